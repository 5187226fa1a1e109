package com.pelvetro.driver.view;

/**
 * 成对操作回调
 */
public interface PairCallback {

    /**
     * Paired with dismissProgress, and this interface requires no BaseView methods.
     */
    void showEmpty();

    void dismissProgress();

}
