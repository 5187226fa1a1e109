/*
 * Request message asking for a QR code to pay an order's freight. The RequestBaseDto part holds
 * the common request data, and bodyDto carries only the order id omId, which stays null until it
 * is set.
 */
package com.lannedor.wuliu.mobile.front.dto.order.freight;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 用于生成二维码用于支付运费的接口Request请求报文的Dto
 *
 */
public class FreightQrCodeRequestDto extends RequestBaseDto {
    
    private FreightQrCodeRequestBodyDto bodyDto;

    /**getter\setter方法**/
    public FreightQrCodeRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(FreightQrCodeRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    
    public class FreightQrCodeRequestBodyDto {
        
        /* 订单Id */
        private Long omId;

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
        
    }
}
