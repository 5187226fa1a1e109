/*
 * Extends ToggleCallback, so implementers also handle onLoadFailed, finishLoading and reload
 * besides the list display.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;

/**
 * 回传空车资源
 */
public interface DockingResourceListCallback extends ToggleCallback {

    void showDockingResourceList(SearchDockingResourceListResponseDto responseDto);

    /**
     * position is a boxed Integer, as in the cancel and delete hooks below, so null can arrive.
     */
    void showPublishTimeUpdated(String publishTime, Integer position);

    void onDockingCancelled(Integer position);

    void onDockingDeleted(Integer position);

}
