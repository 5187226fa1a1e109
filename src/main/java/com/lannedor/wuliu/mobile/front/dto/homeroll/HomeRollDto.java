/*
 * Scrolling-news response despite the Dto-only name: it extends ResponseBase and returns the news
 * text in retBodyDto.message.
 */
package com.lannedor.wuliu.mobile.front.dto.homeroll;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 滚动资讯应答
 */
public class HomeRollDto extends ResponseBase {

    private static final long serialVersionUID = 836108197481316509L;
    private HomeRollBodyDto retBodyDto;

    public HomeRollBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(HomeRollBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class HomeRollBodyDto implements Serializable {

        private static final long serialVersionUID = -6239126826259159462L;
        /**
         * A single String, so all rolling text arrives as one message rather than a list of items.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
