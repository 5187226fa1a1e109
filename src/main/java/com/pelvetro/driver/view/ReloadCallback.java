/*
 * Standalone reload hook without BaseView; several order callbacks mix it in.
 */
package com.pelvetro.driver.view;

/**
 * 重新加载
 */
public interface ReloadCallback {

    void reload();

}
