package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;

/**
 * 货物投诉
 */
public interface OrderComplainCallback extends PairActionCallback {

    void showOrderComplain(ResponseOrderComplainDto responseDto);

    /**
     * Both are primitive ints, so neither can be null, unlike the Integer parameters
     * elsewhere.
     */
    void showComplainStatusChanged(int status, int position);

    void showOrderComplainDetail(ReponseOrderComplainDetailDto responseDto);

}
