package com.pay.unionpay.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class NetWorkUtil {
    /*判断是否有网络连接*/
    public static boolean isAnyNetworkConnected(Context context) {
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
    public static NetWorkUtil$NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return NetWorkUtil$NetType.noneNet;
        }
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            // The APN name from getExtraInfo must be non-null on mobile networks or this throws.
            // CMWAP is matched in upper case, the others in lower case.
            if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CMNET)) {
                return NetWorkUtil$NetType.CMNET;
            } else if (info.getExtraInfo().toUpperCase(Locale.getDefault()).equals(NetConstants.APN_CMWAP)) {
                return NetWorkUtil$NetType.CMWAP;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_3GNET)) {
                return NetWorkUtil$NetType.GNET_3;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_3GWAP)) {
                return NetWorkUtil$NetType.GWAP_3;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_UNIWAP)) {
                return NetWorkUtil$NetType.UNIWAP;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_UNINET)) {
                return NetWorkUtil$NetType.UNINET;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CTNET)) {
                return NetWorkUtil$NetType.CTNET;
            } else if (info.getExtraInfo().toLowerCase(Locale.getDefault()).equals(NetConstants.APN_CTNET_ALT)) {
                return NetWorkUtil$NetType.CTNET;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            return NetWorkUtil$NetType.WIFI;
        }
        return NetWorkUtil$NetType.noneNet;
    }
}
