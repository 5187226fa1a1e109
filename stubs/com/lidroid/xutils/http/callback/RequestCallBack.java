// Stand-in for xUtils' request callback (com.lidroid.xutils): the reply's body text, or the failure.
package com.lidroid.xutils.http.callback;

public abstract class RequestCallBack<T> {
    public void onSuccess(T result) {
    }

    public void onFailure(Exception error, String msg) {
    }
}
