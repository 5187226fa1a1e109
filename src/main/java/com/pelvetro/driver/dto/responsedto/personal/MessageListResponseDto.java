/*
 * Carries the reply for a message list query: a ResponseDto subclass whose body holds a list of
 * InstationMessage objects. The body is a non-static inner class, created through an outer
 * instance and attached with setRetBodyDto.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.common.InstationMessage;
import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */

public class MessageListResponseDto extends ResponseDto {
    private static final long serialVersionUID = -7762099871784603773L;
    private MessageListResponseBodyDto retBodyDto;

    public MessageListResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }
    public void setRetBodyDto(MessageListResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Being non-static, it needs an enclosing MessageListResponseDto, as in outerDto.new
     * MessageListResponseBodyDto().
     */
    public class MessageListResponseBodyDto implements Serializable {
        private static final long serialVersionUID = -4528270943975728670L;
        /**
         * The reference is stored as given, so a null or empty list passes through unchanged.
         */
        private List<InstationMessage> instationMessageList;

        public List<InstationMessage> getInstationMessageList() {
            return instationMessageList;
        }

        public void setInstationMessageList(List<InstationMessage> instationMessageList) {
            this.instationMessageList = instationMessageList;
        }

        /**
         * Labelled "Message" rather than with the class name. The outer class has no toString
         * override, so its output comes from ResponseDto or Object, not from this body.
         */
        @Override
        public String toString() {
            return "Message [instationMessageList=" + instationMessageList + "]";
        }
    }
}
