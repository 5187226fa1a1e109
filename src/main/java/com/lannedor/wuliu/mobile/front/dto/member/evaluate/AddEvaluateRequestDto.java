/*
 * Rating request for a shipper: the body names the order by omId and holds three Integer scores
 * plus a free-text remark.
 */
package com.lannedor.wuliu.mobile.front.dto.member.evaluate;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 评价货主请求
 */
public class AddEvaluateRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -4493745715369594495L;
    private AddEvaluateRequestBodyDto bodyDto;

    public AddEvaluateRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(AddEvaluateRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class, so it needs an enclosing request: req.new
     * AddEvaluateRequestBodyDto().
     */
    public class AddEvaluateRequestBodyDto implements Serializable {

        private static final long serialVersionUID = -720397151704326553L;
        /**
         * Long order id, the same field name and type SelectRequestDto uses.
         */
        private Long omId;
        /**
         * The three score fields are boxed Integers with no range enforced here, so null, 0 or
         * values outside any rating scale pass through unchanged.
         */
        private Integer loadingSpeed;
        private Integer serviceAttitude;
        private Integer freightSpeed;
        /**
         * Free text; null, empty and any length are accepted by this class.
         */
        private String evaluateRemarks;

        public Long getOmId() {
            return omId;
        }

        public void setOmId(Long omId) {
            this.omId = omId;
        }

        public Integer getLoadingSpeed() {
            return loadingSpeed;
        }

        public void setLoadingSpeed(Integer loadingSpeed) {
            this.loadingSpeed = loadingSpeed;
        }

        public Integer getServiceAttitude() {
            return serviceAttitude;
        }

        public void setServiceAttitude(Integer serviceAttitude) {
            this.serviceAttitude = serviceAttitude;
        }

        public Integer getFreightSpeed() {
            return freightSpeed;
        }

        public void setFreightSpeed(Integer freightSpeed) {
            this.freightSpeed = freightSpeed;
        }

        public String getEvaluateRemarks() {
            return evaluateRemarks;
        }

        public void setEvaluateRemarks(String evaluateRemarks) {
            this.evaluateRemarks = evaluateRemarks;
        }
    }
}
