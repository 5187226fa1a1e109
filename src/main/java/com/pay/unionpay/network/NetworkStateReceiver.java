/*
 * Keeps process-wide connectivity state in static fields and pushes each change to one
 * NetChangeObserver. registerNetworkStateReceiver registers a single receiver for the system
 * connectivity action plus a custom action. Each matching broadcast recomputes connected and
 * currentNetType through NetWorkUtil and then notifies the listener. Only the last listener passed
 * to setListener is kept, and it hears nothing until the next broadcast.
 */
package com.pay.unionpay.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pelvetro.driver.netstate.NetChangeObserver;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Not cleared on disconnect, so it keeps the type from the last connected broadcast.
     */
    private static NetWorkUtil.NetType currentNetType; // 当前网络类型
    private static Boolean connected = false; // 网络是否可用
    private static NetChangeObserver listener; // 监听器
    private static BroadcastReceiver lastReceiver;

    /** Registers one receiver with the application for the system and the custom connectivity action. */
    public static void registerNetworkStateReceiver(Application application) {
        // Later calls do nothing once a receiver has been stored, so one application registers
        // only one instance.
        if (lastReceiver == null) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("zw.android.net.conn.CONNECTIVITY_CHANGE");
            lastReceiver = new NetworkStateReceiver();
            application.registerReceiver(lastReceiver, filter);
        }
    }

    public static Boolean isConnected() { // 判断是否可用
        return connected;
    }

    public static void setListener(NetChangeObserver listener) {
        NetworkStateReceiver.listener = listener;
    }

    private void notifyListener() { // 监听变化
        if (listener != null) {
            if (isConnected()) {
                listener.onConnect(currentNetType);
            } else {
                listener.onDisConnect();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReceiver = this;
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)
                || intent.getAction().equalsIgnoreCase("zw.android.net.conn.CONNECTIVITY_CHANGE")) {
            // Availability is checked first so the type is refreshed only while connected.
            if (!NetWorkUtil.isActiveNetworkAvailable(context)) { // 判断当前是否有可用的网络
                connected = false;
            } else {
                currentNetType = NetWorkUtil.getNetType(context); // 获取当前的网络类型
                connected = true;
            }
            notifyListener();
        }
    }
}
