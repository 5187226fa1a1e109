/*
 * BaseView contract with two separately named update methods: updataUI receives the nested record
 * response body DTO, while updateUI receives a base request DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;

/**
 * 记录验证码
 */

public interface CodeRecordCallback extends BaseView {

    void updataUI(SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto responseBody);

    void updateUI(RequestBaseDto requestBaseDto);

}
