/*
 * A bound service that starts location updates on the first bind and keeps the newest non-null fix
 * in lastLocation. onBind creates the helper only while none exists, so repeat binds share one
 * stream of updates, and onDestroy stops that stream and clears the helper.
 */
package com.pelvetro.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.pelvetro.driver.global.LocationHelper;

/**
 * 定位服务：登录后首页绑定期间持续定位（记下最新位置），解绑后停止
 */
public class LocationService extends Service implements BDLocationListener {

    private final IBinder binder = new Binder();
    private LocationHelper locationHelper;
    private BDLocation lastLocation;

    @Override
    public IBinder onBind(Intent intent) {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
            locationHelper.startLocating(this);
        }
        return binder;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Null fixes are dropped, so lastLocation keeps the previous position.
        if (location != null) {
            lastLocation = location;
        }
    }

    @Override
    public void onDestroy() {
        if (locationHelper != null) {
            locationHelper.stopLocating();
            locationHelper = null;
        }
        super.onDestroy();
    }
}
