/*
 * Wraps a list of CargoDetailInfo entries in one body object inside the response. The body is a
 * non-static inner class, so it needs a CargoPageListResponseDto instance, and neither class here
 * overrides toString.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

public class CargoPageListResponseDto extends ResponseDto{
	private static final long serialVersionUID = 8502499056026470806L;
	
	private CargoPageListResponse retBodyDto;

	public CargoPageListResponse getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(CargoPageListResponse retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class CargoPageListResponse implements Serializable{
		
		private static final long serialVersionUID = -4734481590488171718L;
		
		/**
		 * Set and returned by reference; no copy is made.
		 */
		private List<CargoDetailInfo> list;

		public List<CargoDetailInfo> getList() {
			return list;
		}

		public void setList(List<CargoDetailInfo> list) {
			this.list = list;
		}

	}
}
