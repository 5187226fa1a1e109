/*
 * Declares one display method for an add-subscribe-route reply DTO on top of BaseView.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseAddSubscribeRouteDto;

/**
 * 添加线路展示
 */
public interface AddSubscribeRouteCallback extends BaseView {

    void showSubscribeRouteAdded(ResponseAddSubscribeRouteDto responseDto);

}
