package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;

/**
 * 货物投诉
 */
public interface OrderComplainCallback extends PairActionCallback {

    void showOrderComplain(ResponseOrderComplainDto responseDto);

    /**
     * Both counts are primitive ints, so neither can be null, unlike the Integer parameters
     * elsewhere.
     */
    void showComplainCounts(int start, int open);

    void showOrderComplainDetail(ReponseOrderComplainDetailDto responseDto);

}
