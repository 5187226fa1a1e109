package com.pelvetro.driver.view;

/**
 * 成对操作回调
 */
public interface PairCallback {

    /**
     * Paired with onActionStop, and this interface requires no BaseView methods.
     */
    void onActionStart();

    void onActionStop();

}
