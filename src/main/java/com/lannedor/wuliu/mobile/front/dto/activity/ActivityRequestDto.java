/*
 * Request wrapper that adds a body object to the header inherited from RequestBaseDto; the body
 * type declares no data fields.
 */
package com.lannedor.wuliu.mobile.front.dto.activity;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class ActivityRequestDto extends RequestBaseDto implements Serializable {
    private static final long serialVersionUID = 4111179464336968255L;
    private RequestctivitysBodyDto reqBodyDto;

    public RequestctivitysBodyDto getReqBodyDto() {
        return reqBodyDto;
    }

    public void setReqBodyDto(RequestctivitysBodyDto reqBodyDto) {
        this.reqBodyDto = reqBodyDto;
    }

    /**
     * Non-static inner class, so it needs an enclosing request: build it with request.new
     * RequestctivitysBodyDto().
     */
    public class RequestctivitysBodyDto implements Serializable {
        private static final long serialVersionUID = -6148390022286519013L;
    }

}
