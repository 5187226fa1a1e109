/*
 * Carries one cargo id in the body of this request; nothing in these classes reads a set value
 * back.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Request wrapper that fetches one cargo's details. */
public class GoodsDetailsRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private GoodsDetailsRequestBodyDto bodyDto;

	public void setBodyDto(GoodsDetailsRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Not static: a body is made through a request, as request.new GoodsDetailsRequestBodyDto().
	 */
	public class GoodsDetailsRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * A boxed Long, so it stays null if never set.
		 */
		private Long cargoId;

		public void setCargoId(Long cargoId) {
			this.cargoId = cargoId;
		}
	}
}
