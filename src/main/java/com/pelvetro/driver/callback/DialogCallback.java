/*
 * Adds a spinner dialog to JsonCallback. The dialog is built in the constructor, shown before the
 * request in onBefore after the signing step, and closed 500 ms after the request ends through a
 * Handler message.
 */
package com.pelvetro.driver.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Window;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class DialogCallback<T> extends JsonCallback<T>{
    private ProgressDialog progressDialog;

    /**
     * Passes the data class to JsonCallback, then builds the dialog; the activity must be one that
     * can host a dialog.
     */
    public DialogCallback(Activity activity, Class dataClass) {
        super(dataClass);
        initProgressDialog(activity);
    }
    private void initProgressDialog(Activity activity){
        progressDialog = new ProgressDialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("加载中...");
    }
    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // super.onBefore runs first, so the request is signed before the dialog appears. A dialog
        // that is already showing is not shown twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }
    /**
     * Bound to the constructing thread's looper. Any message closes the dialog if it is showing,
     * and a failure to close is only printed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    public void onAfter(boolean isFromCache, @Nullable T data, Call call, @Nullable Response response, @Nullable Exception e) {
        super.onAfter(isFromCache,data, call, response, e);
        // Closing is delayed by 500 ms, so even a very fast response keeps the spinner visible
        // briefly.
        handler.sendEmptyMessageDelayed(1,500);
    }
}
