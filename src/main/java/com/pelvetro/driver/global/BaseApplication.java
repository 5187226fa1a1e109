/*
 * Sets up process-wide state when the application starts: it initializes the map SDK, registers a
 * network-state receiver with a listener, and opens the shared preferences file into static
 * fields. These statics are only assigned in onCreate, so reading sp, editor or getContextObject
 * before the application is created yields null.
 */
package com.pelvetro.driver.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelvetro.driver.netstate.NetChangeObserver;
import com.pay.unionpay.network.NetWorkUtil;
import com.pay.unionpay.network.NetworkStateReceiver;
import com.baidu.mapapi.SDKInitializer;

public class BaseApplication extends Application {
	public static boolean isScreening;// 判断货源界面是不是筛选过
	public static boolean complete;
	public static String city;// 搜索--所在城市
	public static String location;// 搜索-位置
	public static final String SHARED_NAME = "ADWL_Shippers";// SharedPreferences
																// name
	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;
	private static Context mContext;
	private MeNetChangeOberver meNetChangeOberver;
	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(getApplicationContext());// 初始化百度地图
		/**
		 * 注册网络变化receiver，开启服务
		 */
		NetworkStateReceiver.registerNetworkStateReceiver(this);
		/*
		 * 目前没有页面需要注册网络状态变化时使用，这里只是说明使用方法,在第一个页面要注册才会有作用
		 */
		meNetChangeOberver = new MeNetChangeOberver();
		NetworkStateReceiver.setListener(meNetChangeOberver);
		// MODE_PRIVATE keeps the file to this app; the single static editor is shared, so every
		// writer must call commit or apply itself.
		sp = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
		editor = sp.edit();
		mContext=getApplicationContext();
	}


	/**
	 * 监听网络变化
	 * 
	 */
	public class MeNetChangeOberver extends NetChangeObserver {
		@Override
		public void onConnect(NetWorkUtil.NetType retType) {
			super.onConnect(retType);
			// The switch has no cases, so the connection type changes nothing beyond the
			// superclass call.
			switch (retType) {
			}
		}

		@Override
		public void onDisConnect() {
			super.onDisConnect();
		}
	}
	public static Context getContextObject(){
		return mContext;
	}
}
