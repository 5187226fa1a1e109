/*
 * Wraps a vehicle-confirmation request whose body carries only an ssoPin string. The body is a
 * non-static inner class, so it is created through an outer instance, and neither class declares a
 * toString.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

/**  
 * Desc: 确认用车
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class SelectVehicleRequestDto extends RequestDto{
	
	private static final long serialVersionUID = 2670793550758273730L;

	private SelectVehicleRequest bodyDto;

	public SelectVehicleRequest getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SelectVehicleRequest bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class SelectVehicleRequest {
		private String ssoPin;

		public String getSsoPin() {
			return ssoPin;
		}

		public void setSsoPin(String ssoPin) {
			this.ssoPin = ssoPin;
		}
		
	}
}
