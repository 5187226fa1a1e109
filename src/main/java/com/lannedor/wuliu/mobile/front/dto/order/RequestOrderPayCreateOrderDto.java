/*
 * Carries an order-creation request for payment. Its body holds rciId, the freight, guarantee and
 * information fees as BigDecimal amounts, and a description, all under the inherited base request
 * fields. The body is a non-static inner class, created from an outer request instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.math.BigDecimal;

public class RequestOrderPayCreateOrderDto extends RequestBaseDto {

	/**
	 * Null until setBodyDto is called.
	 */
	private RequestOrderPayCreateOrderBodyDto bodyDto;

	public RequestOrderPayCreateOrderBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestOrderPayCreateOrderBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	public class RequestOrderPayCreateOrderBodyDto{
		/**
		 * 求租路线id
		 */
		private Long rciId;
		/**
		 * 运费
		 */
		private BigDecimal freightFee;

		/**
		 * 保险费
		 */
		private BigDecimal omGuaranteeFee;

		/**
		 * 资讯费
		 */
		private BigDecimal omInformationFee;

		/**
		 * 描述
		 */
		private String osDesc;
		
		/**
		 * Each fee getter returns the stored BigDecimal or null, and none is defaulted to zero.
		 * Code that adds fees with BigDecimal.add must handle null first, or it throws
		 * NullPointerException.
		 */
		public BigDecimal getFreightFee() {
			return freightFee;
		}
		public BigDecimal getOmGuaranteeFee() {
			return omGuaranteeFee;
		}
		public BigDecimal getOmInformationFee() {
			return omInformationFee;
		}
		public String getOsDesc() {
			return osDesc;
		}
		public Long getRciId() {
			return rciId;
		}
		public void setFreightFee(BigDecimal freightFee) {
			this.freightFee = freightFee;
		}
		public void setOmGuaranteeFee(BigDecimal omGuaranteeFee) {
			this.omGuaranteeFee = omGuaranteeFee;
		}
		public void setOmInformationFee(BigDecimal omInformationFee) {
			this.omInformationFee = omInformationFee;
		}
		public void setOsDesc(String osDesc) {
			this.osDesc = osDesc;
		}
		public void setRciId(Long rciId) {
			this.rciId = rciId;
		}

	}
}
