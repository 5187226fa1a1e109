package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseDto;

/**
 * 显示账户流水记录
 */
public interface BalanceLogCallback extends PairActionCallback {

    /**
     * finishLoading and reload are inherited through PairActionCallback, besides the
     * BaseView methods.
     */
    void showBalanceLog(QueryBalanceLogResponseDto responseDto);

}
