// Stand-in for the okhttputils fork: a POST request. A DTO given to upJson goes as a JSON body; without
// one, the params go as a form, or as multipart when a file is among them.
package com.lzy.okhttputils.request;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.exception.NoNetworkException;
import com.lzy.okhttputils.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /** The last reply to each request sent with executeWithCache, by url and body. */
    private static final Map<String, String> cache = new ConcurrentHashMap<>();

    private final String url;
    private final HttpParams params = new HttpParams();
    private Object tag;
    private String json;

    public BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public BaseRequest params(String key, File file) {
        params.put(key, file);
        return this;
    }

    public BaseRequest upJson(Object dto) {
        json = new Gson().toJson(dto);
        return this;
    }

    public HttpParams getParams() {
        return params;
    }

    public <T> void execute(AbsCallback<T> callback) {
        callback.onBefore(this);
        send(callback, null);
    }

    /** online: send, and keep the reply; offline: answer with the kept reply, or NoNetworkException. */
    public <T> void executeWithCache(final AbsCallback<T> callback, boolean online) {
        callback.onBefore(this);
        final String key = url + "\n" + json;
        if (online) {
            send(callback, key);
            return;
        }
        final Request request = buildRequest();
        final Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        String body = cache.get(key);
        if (body == null) {
            fail(callback, true, call, null, new NoNetworkException("no network"));
            return;
        }
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create(JSON, body)).build();
        deliver(callback, true, call, response);
    }

    private Request buildRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
                File file = entry.getValue();
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(STREAM, file));
            }
            body = multipart.build();
        }
        if (OkHttpUtils.getInstance().getDebugTag() != null) {
            Log.d(OkHttpUtils.getInstance().getDebugTag(), "POST " + url + (json == null ? "" : " " + json));
        }
        return new Request.Builder().url(url).tag(tag).post(body).build();
    }

    private <T> void send(final AbsCallback<T> callback, final String cacheKey) {
        Call call;
        try {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest());
        } catch (IllegalArgumentException e) {
            fail(callback, false, null, null, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, false, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    fail(callback, false, call, response, null);
                    return;
                }
                if (cacheKey != null) {
                    String body = response.body().string();
                    cache.put(cacheKey, body);
                    response = response.newBuilder().body(ResponseBody.create(JSON, body)).build();
                }
                deliver(callback, false, call, response);
            }
        });
    }

    private <T> void deliver(final AbsCallback<T> callback, final boolean fromCache, final Call call,
                             final Response response) {
        final T data;
        try {
            data = callback.parseNetworkResponse(response);
        } catch (Exception e) {
            fail(callback, fromCache, call, response, e);
            return;
        }
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(fromCache, data, response.request(), response);
                callback.onAfter(fromCache, data, call, response, null);
            }
        });
    }

    private <T> void fail(final AbsCallback<T> callback, final boolean fromCache, final Call call,
                          final Response response, final Exception e) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(fromCache, call, response, e);
                callback.onAfter(fromCache, null, call, response, e);
            }
        });
    }
}
