/*
 * Serves as the base OkHttp callback for API requests. onError sorts the exception into network,
 * I/O, server-state and request failures, and sends each to a hook that a subclass can override.
 * By default a network failure shows a network-error toast, a server-state error calls
 * ActivityStack's logout, a request error shows the exception message, and an I/O error does
 * nothing.
 */
package com.pelvetro.driver.callback;

import android.support.annotation.Nullable;

import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.ToastUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.exception.NoNetworkException;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ApiCallback<T> extends AbsCallback<T>{
    /**
     * Does nothing by default, so plain I/O failures are silent unless a subclass overrides this
     * method.
     */
    public void onIoError(){

    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }
    /**
     *  Description : Network Exception
     */
    public void onNetworkException(@Nullable Exception e) {
        ToastUtils.showNetworkError(BaseApp.getContext());
    }
    /**
     *  Description : Server State error
     */
    public void onServerStateError(@Nullable String errorMsg) {
        ActivityStack.getInstance().logout(errorMsg);
    }
    /**
     *  Description : The Request Failed
     */
    public void onRequestError(Call call, @Nullable Exception error) {
        // The toast shows error.getMessage(), so a null error fails here with a
        // NullPointerException.
        ToastUtils.showLongToast(BaseApp.getContext(), error.getMessage());
    }
    /**
     *  Description : Dispatches the error by exception type
     */
    @Override
    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
        // When e is null, no instanceof test matches, so onRequestError runs and throws a
        // NullPointerException, which the empty catch swallows.
        try {
            // Socket timeouts and refused connections are checked before IOException, because both
            // are IOExceptions and would otherwise go to onIoError.
            if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                onNetworkException(e);
            } else if (e instanceof IOException) {
                onIoError();
            } else if (e instanceof IllegalStateException) {
                // JsonCallback throws IllegalStateException with the message "308" or "503" for
                // those state codes. Those messages trigger logout, and any other message is shown
                // as a request error.
                if ("308".equals(e.getMessage()) || "503".equals(e.getMessage())) {
                    onServerStateError(e.getMessage());
                } else {
                    onRequestError(call, e);
                }
            } else if (e instanceof NoNetworkException) {
                onNetworkException(e);
            } else {
                onRequestError(call, e);
            }
        } catch (NullPointerException exception) {
        }
    }
}
