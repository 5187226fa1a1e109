/*
 * Callback that receives a single long id as its result.
 */
package com.pelvetro.driver.presenter;

public interface OnIdResultListener {
    void onResult(long id);
}
