/*
 * Returns the outcome of a freight entry: the inherited base response fields plus a body holding
 * one success flag. The body is a non-static inner class, created from an outer response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 运费填写
 */
public class ResponseFillFreightDto extends ResponseBase {

    private static final long serialVersionUID = 69081644984864866L;

    private ResponseFillFreightBodyDto retBodyDto;

    public ResponseFillFreightBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseFillFreightBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseFillFreightBodyDto implements Serializable {

        private static final long serialVersionUID = 5771536314376282887L;
        /**
         * Primitive boolean, so a body built without setSuccess reports false.
         */
        private boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
