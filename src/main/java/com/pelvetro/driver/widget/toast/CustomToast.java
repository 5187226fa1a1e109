package com.pelvetro.driver.widget.toast;

import android.app.Activity;
import android.widget.Toast;

/**
 * One shared toast for short confirmations: a new message replaces the one still showing.
 */
public class CustomToast {

    private static CustomToast instance;
    private Toast toast;

    public static synchronized CustomToast getInstance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    public void show(Activity activity, String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
