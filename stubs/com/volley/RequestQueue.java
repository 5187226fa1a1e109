// Stand-in for the app's repackaged Volley (com.volley): the queue runs image downloads on background threads
// through okhttp3 and hands the results to the main thread.
package com.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class RequestQueue {
    public final OkHttpClient client = new OkHttpClient();
    public final ExecutorService workers = Executors.newFixedThreadPool(4);
    public final Handler main = new Handler(Looper.getMainLooper());
}
