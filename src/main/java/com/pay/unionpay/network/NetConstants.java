package com.pay.unionpay.network;

/**
 * Access point names that NetWorkUtil.getNetType matches the mobile network's extra info against.
 * APN_CMWAP is compared with the upper-cased name, the others with the lower-cased one.
 */
public class NetConstants {
    public static final String APN_CMNET = "cmnet";
    public static final String APN_CMWAP = "CMWAP";
    public static final String APN_3GNET = "3gnet";
    public static final String APN_3GWAP = "3gwap";
    public static final String APN_UNIWAP = "uniwap";
    public static final String APN_UNINET = "uninet";
    public static final String APN_CTNET = "ctnet";
    /** The CDMA dial-up name that China Telecom's data access point also goes by. */
    public static final String APN_CTNET_ALT = "#777";
}
