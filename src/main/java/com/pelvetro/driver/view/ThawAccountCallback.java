/*
 * BaseView contract with a thaw list display, a parameterless empty hook and a first thaw reply;
 * FrozenAccountCallback declares the second thaw display.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;

/**
 * 集合和解冻
 */
public interface ThawAccountCallback extends BaseView {

    void showThawList(ThawListResponseDto responseDto);

    void showThawEmpty();

    void showThawFirst(ThawAccountFirstResponseDto responseDto);

}
