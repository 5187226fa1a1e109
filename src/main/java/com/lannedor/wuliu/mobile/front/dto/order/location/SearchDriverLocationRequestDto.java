/*
 * Request wrapper whose nested body holds a single Long driverAccount, set through setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.order.location;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchDriverLocationRequestDto extends RequestBaseDto {
	
	private static final long serialVersionUID = 2980724158545281927L;
	
	private SearchDriverLocationRequestBodyDto bodyDto;

	public SearchDriverLocationRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SearchDriverLocationRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * Non-static inner class that, as declared, does not implement Serializable; create it through
	 * an outer instance.
	 */
	public class SearchDriverLocationRequestBodyDto {
		
		private Long driverAccount;

		public Long getDriverAccount() {
			return driverAccount;
		}

		public void setDriverAccount(Long driverAccount) {
			this.driverAccount = driverAccount;
		}
		
	}

}
