/*
 * BaseView contract with two methods, each taking one String.
 */
package com.pelvetro.driver.view;

/**
 * 显示文字
 */
public interface TextCallback extends BaseView {

    void showText(String text);

    void showHint(String text);

}
