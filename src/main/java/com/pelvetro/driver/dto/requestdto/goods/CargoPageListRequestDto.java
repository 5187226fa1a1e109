/*
 * Wraps a paged-list query whose body carries only a dtiId. The body is a non-static inner class
 * created through an outer instance. The outer toString embeds the body's text and prints
 * bodyDto=null when no body has been set.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * Desc:  根据司机id查询我的订单列表
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class CargoPageListRequestDto extends RequestDto{

	private static final long serialVersionUID = 524267159159891748L;

	private CargoPageListRequest bodyDto;

	public CargoPageListRequest getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(CargoPageListRequest bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class CargoPageListRequest implements Serializable {

		private static final long serialVersionUID = 3698879353782159455L;

		/**
		 * The id is a boxed Long, so null marks an id that was never set.
		 */
		private Long dtiId;

		public Long getDtiId() {
			return dtiId;
		}

		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}

		@Override
		public String toString() {
			return "CargoPageListRequest [dtiId=" + dtiId + "]";
		}

	}

	@Override
	public String toString() {
		return "CargoPageListRequestDto [bodyDto=" + bodyDto + "]";
	}

}
