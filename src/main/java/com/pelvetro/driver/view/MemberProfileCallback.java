/*
 * BaseView contract with two member-profile displays, each taking a different response DTO type
 * from the member package.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.MemberProfileResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchMemberProfileResDto;

/**
 * 展示司机信息
 */
public interface MemberProfileCallback extends BaseView {

    void showMemberProfile(MemberProfileResponseDto responseDto);

    void showMemberProfileSearch(SearchMemberProfileResDto responseDto);

}
