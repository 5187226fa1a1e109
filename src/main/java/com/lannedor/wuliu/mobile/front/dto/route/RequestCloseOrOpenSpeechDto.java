/*
 * Request envelope that switches voice announcements for one subscribed route: the inherited
 * RequestBaseDto fields plus a bodyDto with the route's id and a status.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 订阅路线语音播报开关请求
 */
public class RequestCloseOrOpenSpeechDto extends RequestBaseDto {

    private static final long serialVersionUID = -2725440896835458329L;
    private RequestCloseOrOpenSpeechBodyDto bodyDto;

    public RequestCloseOrOpenSpeechBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestCloseOrOpenSpeechBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner, not static, so a body is built from an outer request instance.
     */
    public class RequestCloseOrOpenSpeechBodyDto implements Serializable {

        private static final long serialVersionUID = 1702285364175894715L;
        private Long id;
        /**
         * Boxed Integer whose values are not defined here; null when never set, since there is no
         * 0 default.
         */
        private Integer status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
