package com.pelvetro.driver.netstate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to connectivity changes for the whole app and tells every registered observer.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static final List<NetChangeObserver> observers = new ArrayList<NetChangeObserver>();
	private static NetworkStateReceiver receiver;

	public static void registerNetworkStateReceiver(Application application) {
		if (receiver == null) {
			receiver = new NetworkStateReceiver();
			application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	public static void registerObserver(NetChangeObserver observer) {
		if (observer != null && !observers.contains(observer)) {
			observers.add(observer);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean connected = NetWorkUtil.isNetworkConnected(context);
		NetWorkUtil.NetType type = NetWorkUtil.getNetType(context);
		for (NetChangeObserver observer : new ArrayList<NetChangeObserver>(observers)) {
			if (connected) {
				observer.onConnect(type);
			} else {
				observer.onDisConnect();
			}
		}
	}
}
