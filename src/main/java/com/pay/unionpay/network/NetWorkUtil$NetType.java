package com.pay.unionpay.network;

public enum NetWorkUtil$NetType {
    WIFI, // wifi网络
    CMNET, // 移动数据网络接入点
    CMWAP, // 移动wap网络接入点
    /**
     * Also the fallback for unrecognised mobile APNs and non-wifi transports.
     */
    noneNet, // 未连接网络
    GWAP_3, // 3gwap网络接入点
    GNET_3, // 3gnet网络接入点
    UNIWAP, // 联通wap网络接入点
    UNINET, // 联通net网络接入点
    CTWAP, // 电信wap网络接入点
    CTNET // 电信net网络接入点
}
