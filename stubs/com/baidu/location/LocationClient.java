// Stand-in for the Baidu location SDK's LocationClient. There is no positioning here: every fix is the same
// fixed point in Beijing, set below, reported to the listeners on the main thread as the SDK does, once per
// start() (a point that never moves has nothing to report again, so the scan span is kept but not repeated).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The fixed point (bd09ll): 北京市朝阳区建国路, near 大望路. */
    private static final double FIXED_LATITUDE = 39.9142;
    private static final double FIXED_LONGITUDE = 116.4840;
    private static final String FIXED_PROVINCE = "北京市";
    private static final String FIXED_CITY = "北京市";
    private static final String FIXED_STREET = "建国路";
    private static final String FIXED_ADDRESS = "北京市朝阳区建国路";
    private static final float FIXED_RADIUS = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = option.needAddress
                    ? new BDLocation(BDLocation.TypeGpsLocation, FIXED_LATITUDE, FIXED_LONGITUDE, FIXED_RADIUS,
                    FIXED_PROVINCE, FIXED_CITY, FIXED_STREET, FIXED_ADDRESS)
                    : new BDLocation(BDLocation.TypeGpsLocation, FIXED_LATITUDE, FIXED_LONGITUDE, FIXED_RADIUS,
                    null, null, null, null);
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
