/*
 * BaseView contract with two displays: a frozen-account reply and a second thaw reply;
 * ThawAccountCallback declares the first thaw display.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.security.FrozenAccountResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountSecondResponseDto;

/**
 * 冻结账户
 */
public interface FrozenAccountCallback extends BaseView {

    void showFrozenAccount(FrozenAccountResponseDto responseDto);

    void showThawSecond(ThawAccountSecondResponseDto responseDto);

}
