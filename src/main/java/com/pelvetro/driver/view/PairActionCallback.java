/*
 * Adds finishLoading and reload to BaseView; many list callbacks here extend it.
 */
package com.pelvetro.driver.view;

/**
 * 成对界面操作回调
 */
public interface PairActionCallback extends BaseView {

    void finishLoading();

    void reload();

}
