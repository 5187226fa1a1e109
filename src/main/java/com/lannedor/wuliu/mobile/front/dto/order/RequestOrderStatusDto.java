/*
 * Carries an order status check: a body with omId, the current status and the requested new
 * status, under the inherited base request fields. The body is a non-static inner class built from
 * an outer request.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 检查订单的合法性、以及订单的当前购买状态
 */
public class RequestOrderStatusDto extends RequestBaseDto {
	
	private RequestOrderStatusBodyDto bodyDto;
	
	
	public RequestOrderStatusBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestOrderStatusBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class RequestOrderStatusBodyDto{
		
		/**
		 * Primitive long with package access, so it reads 0 when never set, and classes in this
		 * package can write it without the setter.
		 */
		long omId;
		/**
		 * 当前状态
		 */
		private int currentStatus;
		
		/**
		 * 变更状态
		 */
		private int changeStatus;
		
		
		/**
		 * Both status values are primitive ints, so an unset status reads 0 and cannot be told
		 * apart from an explicit 0.
		 */
		public int getChangeStatus() {
			return changeStatus;
		}
		public int getCurrentStatus() {
			return currentStatus;
		}
		public long getOmId() {
			return omId;
		}
		public void setChangeStatus(int changeStatus) {
			this.changeStatus = changeStatus;
		}
		public void setCurrentStatus(int currentStatus) {
			this.currentStatus = currentStatus;
		}
		public void setOmId(long omId) {
			this.omId = omId;
		}
	}
}
