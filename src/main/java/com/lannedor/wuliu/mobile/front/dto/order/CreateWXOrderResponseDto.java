/*
 * WeChat Pay order response: the server returns, in retBodyDto, the parameter set a mobile client
 * hands to the WeChat SDK to open the payment sheet.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 微信支付下单应答: 调起微信支付的参数
 */
public class CreateWXOrderResponseDto extends ResponseBase {

    private static final long serialVersionUID = 4292331027916046110L;
    private CreateWXOrderResponseBodyDto retBodyDto;

    public CreateWXOrderResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(CreateWXOrderResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Field names are lower-case to mirror WeChat Pay's app-payment keys appid, partnerid,
     * prepayid, noncestr, timestamp and sign; renaming them changes the bean property names
     * clients read.
     */
    public class CreateWXOrderResponseBodyDto implements Serializable {

        private static final long serialVersionUID = 3681876417149596699L;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A String, not a number, matching how WeChat Pay expects the seconds timestamp to be
         * passed.
         */
        private String timestamp;
        /**
         * Stored as given; this class computes nothing, so the signature must already be computed
         * before setSign is called.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
