/*
 * BaseView contract with a single display for an add-evaluate reply DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.evaluate.AddEvaluateResponseDto;

/**
 * 评价
 */
public interface EvaluateCallback extends BaseView {

    void showEvaluateAdded(AddEvaluateResponseDto responseDto);

}
