package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;

/**
 * 拉取活动
 */
public interface ActivityActionCallback extends BaseView {

    void showActivityDetail(ActivityResponseDto responseDto);

    void showActivityCount(Integer activityCount);

    /**
     * Takes a String flag plus a primitive boolean readFlag, which cannot be null.
     */
    void showActivityFlag(String activityFlag, boolean readFlag);

    void hideActivity(String headerText);

}
