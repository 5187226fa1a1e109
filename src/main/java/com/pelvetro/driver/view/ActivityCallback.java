/*
 * Extends CargoListCallback, so implementers also handle cargo items, hideLoading, finishLoading
 * and reload.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;

/**
 * 最新活动
 */
public interface ActivityCallback extends CargoListCallback {

    void showActivity(ActivityResponseDto responseDto);

}
