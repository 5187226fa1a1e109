/*
 * Extends EmptyStateCallback with two displays: one for a docking resource search reply and one
 * for a back-fill reply DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;

/**
 * 对接信息
 */
public interface DockingResourceCallback extends EmptyStateCallback {

    void showDockingResource(SearchDockingResourceResponseDto responseDto);

    void showBackFill(BackFillResponeDto responeDto);

}
