// Stand-in for the okhttputils fork: no network and no cached reply for a request.
package com.lzy.okhttputils.exception;

public class NoNetworkException extends RuntimeException {
    public NoNetworkException(String message) {
        super(message);
    }
}
