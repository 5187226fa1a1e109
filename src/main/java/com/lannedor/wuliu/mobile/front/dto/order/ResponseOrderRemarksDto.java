/*
 * Returns the result of an order remark: a body holding only an omId, kept in retBodyDto under the
 * inherited base response fields. The body is a non-static inner class, created from an outer
 * response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 订单备注 返回
 */
public class ResponseOrderRemarksDto extends ResponseBase implements Serializable {
	private static final long serialVersionUID = 2613259550311887290L;
	private ResponseRemarksBodyDto retBodyDto;
	
	public ResponseRemarksBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseRemarksBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseRemarksBodyDto implements Serializable{
		private static final long serialVersionUID = 9048293740855788180L;
	    private Long omId;

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
	}

}
