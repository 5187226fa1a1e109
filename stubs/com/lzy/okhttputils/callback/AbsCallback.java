// Stand-in for the okhttputils fork: the callback a request reports to, on the main thread.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    /** Before the request is built, on the calling thread. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns a successful reply into the data; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public void onResponse(boolean isFromCache, T data, Request request, Response response) {
    }

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    /** Last, after onResponse or onError. */
    public void onAfter(boolean isFromCache, T data, Call call, Response response, Exception e) {
    }
}
