package com.pelvetro.driver.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.Window;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class TextDialogCallback extends SignedCallback{

    private ProgressDialog progressDialog;

    public TextDialogCallback(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }
    @Override
    public Object a(Response response) throws IOException {
        return parseBody(response);
    }

    @Override
    public void a(com.lzy.okhttputils.d.a request) {
        super.a(request);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void onTextResponse(boolean isFromCache, @Nullable String body, Call call, Response response, @Nullable Exception e){
        super.a(isFromCache, body, call, response, e);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void a(boolean isFromCache, @Nullable Object data, Call call, Response response, @Nullable Exception e) {
        onTextResponse(isFromCache, (String)data, call, response, e);
    }

    public String parseBody(Response response) throws IOException {
        return response.body().string();
    }
}
