package com.pelvetro.driver.util;

import android.content.pm.PackageManager;

/**
 * Reads the results of a runtime permission request.
 */
public class PermissionUtil {

    /** True when at least one permission was asked and every one was granted. */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
