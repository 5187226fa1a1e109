/*
 * Response message for the freight-payment QR code request. The ResponseBase part holds the common
 * response data, and the body returns the QR code URL, the total freight of the linked orders, the
 * order id omViewId and an MD5 check string. All of these are Strings passed through unchanged.
 */
package com.lannedor.wuliu.mobile.front.dto.order.freight;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 用于生成二维码用于支付运费的接口Response响应报文的Dto
 *
 */
public class FreightQrCodeResponseDto extends ResponseBase implements Serializable{

    private static final long serialVersionUID = 1595098780838635775L;

    /**
     * The accessor pair is named getBodyDto and setBodyDto, so JavaBeans-based tools see this
     * property as bodyDto rather than retBodyDto.
     */
    private FreightQrCodeResponseBodyDto retBodyDto;

    /**getter\setter方法**/
    public FreightQrCodeResponseBodyDto getBodyDto() {
        return retBodyDto;
    }

    public void setBodyDto(FreightQrCodeResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class FreightQrCodeResponseBodyDto implements Serializable{
        
        private static final long serialVersionUID = 2611128807477231340L;
        
        /* md5验证字符串 */
        private String md5Data;

        /* 关联订单的总运费 */
        private String ofFee;

        /* 订单Id */
        private String omViewId;

        /* 二维码URL */
        private String qrCodeUrl;

		public String getMd5Data() {
			return md5Data;
		}

		public String getOfFee() {
			return ofFee;
		}

		public String getOmViewId() {
			return omViewId;
		}

		public String getQrCodeUrl() {
			return qrCodeUrl;
		}

		public void setMd5Data(String md5Data) {
			this.md5Data = md5Data;
		}

		public void setOfFee(String ofFee) {
			this.ofFee = ofFee;
		}

		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}

		public void setQrCodeUrl(String qrCodeUrl) {
			this.qrCodeUrl = qrCodeUrl;
		}
    }
}
