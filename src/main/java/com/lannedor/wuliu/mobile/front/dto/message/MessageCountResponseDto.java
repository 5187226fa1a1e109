/*
 * Unread-count response: the inner body holds one Integer count.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 未读消息数应答
 */
public class MessageCountResponseDto extends ResponseBase {

    private static final long serialVersionUID = -2233773922035801015L;
    private MessageCountResponseBodyDto retBodyDto;

    public MessageCountResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(MessageCountResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Inner class bound to an enclosing response instance.
     */
    public class MessageCountResponseBodyDto implements Serializable {

        private static final long serialVersionUID = -884660895822165385L;
        /**
         * Boxed Integer, so null means unset and differs from 0; handle null before unboxing,
         * since auto-unboxing null throws NullPointerException.
         */
        private Integer count;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
