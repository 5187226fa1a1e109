/*
 * Response wrapper whose nested body returns a driver location as one plain String; the code sets
 * no format for it.
 */
package com.lannedor.wuliu.mobile.front.dto.order.location;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchDriverLocationResponseDto extends ResponseBase{
	
	private static final long serialVersionUID = 1227288567049732246L;
	
	private SearchDriverLocationResponseBodyDto retBodyDto;

	public SearchDriverLocationResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SearchDriverLocationResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	/**
	 * Non-static inner class, so an instance is made through an outer response and keeps a
	 * reference to it.
	 */
	public class SearchDriverLocationResponseBodyDto implements Serializable{
		
		private static final long serialVersionUID = 8541725276707350579L;
		
		private String location;

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}
	}

}
