/*
 * BaseView contract with three display hooks: a parameterless empty state, a card list DTO and a
 * withdraw-cash reply DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashResponseDto;

/**
 * 展示银行卡
 */
public interface BankCardCallback extends BaseView {

    /**
     * Declared here directly rather than inherited from PairCallback, so it needs its own
     * implementation.
     */
    void showEmpty();

    void showCardList(SearchCardListResponseDto responseDto);

    void showWithdrawCash(WithdrawCashResponseDto responseDto);

}
