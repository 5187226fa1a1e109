/*
 * Adds a boxed Integer status display to the OrderStatusCallback chain.
 */
package com.pelvetro.driver.view;

/**
 * 显示参数
 */
public interface IntegerCallback extends OrderStatusCallback {

    void showStatusUpdated(Integer status);

}
