package com.pelvetro.driver.netstate;

import com.pay.unionpay.network.NetWorkUtil;

public class NetChangeObserver {
	/**
	 * 网络变化
	 * @param type
	 */
	public void onConnect(NetWorkUtil.NetType type) {

	}

	/**
	 * 网络断开
	 */
	public void onDisConnect() {
	// 网络断开不做处理
	}

}
