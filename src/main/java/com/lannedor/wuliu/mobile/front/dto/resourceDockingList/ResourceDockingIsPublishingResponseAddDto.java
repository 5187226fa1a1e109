/*
 * Response to a publish call, returning one inner body with a plate code, a Long rdiId and an
 * Integer status on top of the fields ResponseBase supplies. The body can only be created from an
 * existing response instance, and all three of its values are null until set.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResourceDockingIsPublishingResponseAddDto extends ResponseBase{


	private static final long serialVersionUID = 1L;
	private ResourceDockingIsPublishingResponseAddBodyDto retBodyDto;

	public ResourceDockingIsPublishingResponseAddBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResourceDockingIsPublishingResponseAddBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResourceDockingIsPublishingResponseAddBodyDto implements Serializable {

		private static final long serialVersionUID = -1905181662656658903L;
		/**
		 * 车牌号
		 */
		private String plateCode;
		/**
		 * 资源编号
		 */
		private Long rdiId;
		/**
		 * 状态
		 */
		private Integer status;

		public String getPlateCode() {
			return plateCode;
		}

		/**
		 * rdiId is a Long here, while the body of ResourceDockingRePublishRequestDto takes an
		 * Integer rdiId, so passing this value there needs an explicit narrowing such as
		 * intValue().
		 */
		public Long getRdiId() {
			return rdiId;
		}

		public Integer getStatus() {
			return status;
		}

		public void setPlateCode(String plateCode) {
			this.plateCode = plateCode;
		}

		public void setRdiId(Long rdiId) {
			this.rdiId = rdiId;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}
	}



}
