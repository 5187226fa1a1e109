package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;

/**
 * 拉取活动
 */
public interface ActivityActionCallback extends BaseView {

    void showActivityDetail(ActivityResponseDto responseDto);

    void showUnreadCount(Integer count);

    /**
     * Takes a String plate code plus a primitive boolean, which cannot be null.
     */
    void showPublishState(String plateCode, boolean published);

    void showRollingNotice(String message);

}
