/*
 * Extends PairActionCallback, so implementers also provide finishLoading and reload beside the
 * read-message and message-list displays.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.message.ReadMessageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto;

/**
 * 消息列表
 */
public interface MessageCallback extends PairActionCallback {

    void showReadMessage(ReadMessageResponseDto responseDto);

    void showMessageList(SelectMessageListResponseDto responseDto);

}
