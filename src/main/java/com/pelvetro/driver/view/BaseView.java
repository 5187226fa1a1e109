/*
 * Root view contract; every other interface shown except PairCallback and ReloadCallback extends
 * it, directly or indirectly.
 */
package com.pelvetro.driver.view;

/**
 * View基类
 */

public interface BaseView {

    int getLayoutId();

    void initData();

    void initView();

    void showNetwork();

}
