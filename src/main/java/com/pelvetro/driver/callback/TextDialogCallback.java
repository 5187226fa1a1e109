/*
 * Handles signed requests whose result is the raw response text. A spinner dialog is built in the
 * constructor, shown in onBefore after signing, and closed at once when the request ends.
 */
package com.pelvetro.driver.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.Window;

import com.lzy.okhttputils.request.BaseRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class TextDialogCallback extends SignedCallback<String>{

    private ProgressDialog progressDialog;

    /**
     * Builds the dialog up front; the activity passed in must be able to host it.
     */
    public TextDialogCallback(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }
    @Override
    public String parseNetworkResponse(Response response) throws IOException {
        // Returns the body unparsed, so state codes are not checked here as they are in
        // JsonCallback.
        return parseBody(response);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Closes the dialog with no delay. A subclass that overrides this must call super, or the
     * dialog stays open.
     */
    public void onTextResponse(boolean isFromCache, @Nullable String body, Call call, Response response, @Nullable Exception e){
        super.onAfter(isFromCache, body, call, response, e);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAfter(boolean isFromCache, @Nullable String data, Call call, Response response, @Nullable Exception e) {
        // Every request end is routed through onTextResponse, which subclasses override to handle
        // the text.
        onTextResponse(isFromCache, data, call, response, e);
    }

    public String parseBody(Response response) throws IOException {
        return response.body().string();
    }
}
