/*
 * Reads connectivity from the Android ConnectivityManager, which each method fetches from the
 * given Context on every call, and keeps no state between calls. The two boolean checks answer
 * different questions: whether any interface reports CONNECTED, and whether the active network is
 * available. getNetType maps the active network to a NetType. For mobile networks it uses the APN
 * name from getExtraInfo, and it returns noneNet for anything it cannot classify.
 * NetworkStateReceiver calls the availability check first and asks for the type only when that
 * check passes.
 */
package com.pay.unionpay.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class NetWorkUtil {
    /**
     * noneNet covers both the absence of an active network and any network whose type or APN name
     * is not recognized.
     */
    public enum NetType {
        WIFI, // wifi网络
        CMNET, // 移动数据网络接入点
        CMWAP, // 移动wap网络接入点
        noneNet, // 未连接网络
        GWAP_3, // 3gwap网络接入点
        GNET_3, // 3gnet网络接入点
        UNIWAP, // 联通wap网络接入点
        UNINET, // 联通net网络接入点
        CTWAP, // 电信wap网络接入点
        CTNET // 电信net网络接入点
    }

    /*判断是否有网络连接*/
    public static boolean isAnyNetworkConnected(Context context) {
        // Scans every interface rather than just the active one and stops at the first in state
        // CONNECTED; a null array or no connected entry yields false. The context must be non-null
        // here.
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = cm.getAllNetworkInfo();
        if (infos != null) {
            for (int i = 0; i < infos.length; i++) {
                if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                    break;
                }
            }
        }
        return isConnected;
    }

    /*判断网络有效*/
    public static boolean isActiveNetworkAvailable(Context context) {
        // A null context or no active network both give false instead of throwing.
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /*获取网络类型*/
    public static NetType getNetType(Context context) {
        // The context must be non-null; a null active network info short-circuits to noneNet.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return NetType.noneNet;
        }
        // Only mobile and wifi types are classified; any other type, such as ethernet, falls
        // through to the final noneNet.
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            // A mobile network with no APN name from getExtraInfo falls back to noneNet.
            // CMWAP is matched in upper case, the others in lower case.
            if (info.getExtraInfo() == null) {
                return NetType.noneNet;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CMNET)) {
                return NetType.CMNET;
            } else if (info.getExtraInfo().toUpperCase(Locale.getDefault()).equals(NetConstants.APN_CMWAP)) {
                return NetType.CMWAP;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_3GNET)) {
                return NetType.GNET_3;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_3GWAP)) {
                return NetType.GWAP_3;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_UNIWAP)) {
                return NetType.UNIWAP;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_UNINET)) {
                return NetType.UNINET;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CTNET)) {
                return NetType.CTNET;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CTNET_ALT)) {
                return NetType.CTNET;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Also reached by a mobile network whose APN name matches none of the NetConstants values.
        return NetType.noneNet;
    }
}
