/*
 * BaseView contract with one method receiving a String message.
 */
package com.pelvetro.driver.view;

/**
 * 隐藏字符串
 */
public interface StringCallback extends BaseView {

    void showMessage(String message);

}
