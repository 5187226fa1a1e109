package com.pelvetro.driver.view;

/**
 * 切换
 */
public interface ToggleCallback extends PairActionCallback {

    /**
     * finishLoading and reload also come along through PairActionCallback.
     */
    void onLoadFailed();

}
