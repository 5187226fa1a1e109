/*
 * BaseView contract with one method that receives message text as a String.
 */
package com.pelvetro.driver.view;

/**
 * 显示详情界面
 */
public interface MessageTextCallback extends BaseView {

    void showMessageText(String message);

}
