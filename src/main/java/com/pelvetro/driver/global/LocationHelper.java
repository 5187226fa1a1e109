/*
 * Wraps one location client set up once in the constructor: GPS on, address and device direction
 * included, "bd09ll" coordinates, and a repeating fix every 1000 ms. Callers then start and stop
 * that same client.
 */
package com.pelvetro.driver.global;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    LocationClient client;
    LocationClientOption clientOption;

    public LocationHelper(Context context){
        client = new LocationClient(context);
        clientOption = new LocationClientOption();
        clientOption.setAddrType("all");

        clientOption.setOpenGps(true);
        clientOption.setCoorType("bd09ll");
        clientOption.setIsNeedAddress(true);
        clientOption.setNeedDeviceDirect(true);
        clientOption.setScanSpan(1000);
        client.setLocOption(clientOption);
    }

    public void stopLocating() {
        if (client != null) {
            client.stop();
        }
    }

    public void startLocating(BDLocationListener bdLocationListener){
        if (client != null) {
            // Each call registers the given listener again before starting, so calling this twice
            // adds a second listener to the same client.
            client.registerLocationListener(bdLocationListener);
            client.start();
        }
    }

}
