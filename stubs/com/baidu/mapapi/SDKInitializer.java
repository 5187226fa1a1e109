// Stand-in for the Baidu map SDK (com.baidu.mapapi): maps, location and search are replaced by plain stand-ins.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
