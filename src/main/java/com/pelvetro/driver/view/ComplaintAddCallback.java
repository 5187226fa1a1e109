/*
 * BaseView contract that shows a complaint select DTO and declares a parameterless clearSelection
 * hook.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectResponseDto;

/**
 * 添加投诉
 */
public interface ComplaintAddCallback extends BaseView {

    void showComplaintSelect(SelectResponseDto responseDto);

    void clearSelection();

}
