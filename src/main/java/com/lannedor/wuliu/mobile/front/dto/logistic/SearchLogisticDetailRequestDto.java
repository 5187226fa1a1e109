/*
 * Request for one logistics entry's details, identified by llId in a non-static inner body class;
 * the shared request fields come from RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchLogisticDetailRequestDto extends RequestBaseDto {
	
	private static final long serialVersionUID = -9192355229010990515L;
	
	private SearchLogisticDetailRequestBodyDto bodyDto;

	public SearchLogisticDetailRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SearchLogisticDetailRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * No serialVersionUID is declared, so Java serialization computes one from the class shape,
	 * and it changes whenever the members change.
	 */
	public class SearchLogisticDetailRequestBodyDto implements Serializable {
		
		/**
		 * Defaults to 0 when unset, the same as an explicit id of 0.
		 */
		private int llId;

		public int getLlId() {
			return llId;
		}

		public void setLlId(int llId) {
			this.llId = llId;
		}

	}
	
}
