/*
 * Wraps an empty body for a vehicle re-auth request: the body declares no fields, so the request
 * carries only what RequestDto holds plus the body reference.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class ReAuthVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = -8227910501172618955L;
	private ReAuthVehicleRequestBodyDto bodyDto;

	public ReAuthVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ReAuthVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	@Override
	public String toString() {
		// The body overrides no toString, so a set body prints as its class name and hash code
		// from Object, and an unset one prints null.
		return "ReAuthVehicleRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class ReAuthVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 804792227371152146L;
		public ReAuthVehicleRequestBodyDto() {
			super();
		}
		
	}
}
