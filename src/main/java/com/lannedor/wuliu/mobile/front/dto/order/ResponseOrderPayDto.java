/*
 * Returns payment data for an order: a body holding omId and the amount due as a BigDecimal, under
 * the inherited base response fields. The body is a non-static inner class, created from an outer
 * response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResponseOrderPayDto extends ResponseBase {

	private static final long serialVersionUID = -5695067641430324964L;
	
	
	private ResponseOrderPayBodyDto retBodyDto;


	public ResponseOrderPayBodyDto getRetBodyDto() {
		return retBodyDto;
	}


	public void setRetBodyDto(ResponseOrderPayBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	public class ResponseOrderPayBodyDto implements Serializable{

		private static final long serialVersionUID = 4316525254891561633L;
		
		private Long omId;

		/**
		 * Null until set. Compare with compareTo rather than equals, which also compares scale.
		 */
		private BigDecimal omDues;

		public BigDecimal getOmDues() {
			return omDues;
		}

		public Long getOmId() {
			return omId;
		}

		public void setOmDues(BigDecimal omDues) {
			this.omDues = omDues;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}

	}
}
