/*
 * Writes error-level messages to the Android log under one shared tag, gated by a static switch
 * that starts enabled.
 */
package com.pelvetro.driver.util;

import android.util.Log;

public class AppLog {

    public static String TAG = "ADWL_TAG";
    private static boolean enabled = true;

    public static void logError(String s) {
        if (enabled) {
            Log.e(TAG, s);
        }
    }
}
