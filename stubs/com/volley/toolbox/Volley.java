// Stand-in for the app's repackaged Volley (com.volley): makes a request queue.
package com.volley.toolbox;

import android.content.Context;

import com.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
