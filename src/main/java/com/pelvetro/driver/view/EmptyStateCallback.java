/*
 * Base for several screen callbacks that add showEmptyState to BaseView.
 */
package com.pelvetro.driver.view;

/**
 * 空背景
 */
public interface EmptyStateCallback extends BaseView {

    void showEmptyState();

}
