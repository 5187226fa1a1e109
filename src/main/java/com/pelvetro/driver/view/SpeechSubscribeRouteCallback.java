/*
 * Extends PairActionCallback with a speech toggle reply and a subscribed-route list; LoginCallback
 * builds on it, so its implementers must provide these too.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;

/**
 * 开启关闭语音播报
 */
public interface SpeechSubscribeRouteCallback extends PairActionCallback {

    void showSpeechToggle(ResponseCloseOrOpenSpeechDto responseDto);

    void showSubscribeRouteList(ResponseSearchSubscribeRouteListDto responseDto);

}
