/*
 * Returns the result of an order status check. The body has a pass-or-refuse flag, the order's
 * purchase status and its own status code. The body is a non-static inner class, created from an
 * outer response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseOrderStatusDto extends ResponseBase {

	private static final long serialVersionUID = -2611381772898035370L;
	
	private ResponseOrderStatusBodyDto retBodyDto;


	public ResponseOrderStatusBodyDto getRetBodyDto() {
		return retBodyDto;
	}


	public void setRetBodyDto(ResponseOrderStatusBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	/**
	 * 检查订单的合法性、以及订单的当前购买状态
	 */
	public class ResponseOrderStatusBodyDto implements Serializable{

		private static final long serialVersionUID = -6638970088898717379L;
		
		/**
		 * All three fields are primitives, so a body built without calling the setters reports a
		 * refused check and status 0 for both codes.
		 */
		private boolean checkResult;//true：通过、false:拒绝购买
		
		private int orderStatus;//订单购买状态
		
		private int fstatus;//订单本身状态
		
		
		public int getFstatus() {
			return fstatus;
		}
		
		public int getOrderStatus() {
			return orderStatus;
		}
		public boolean isCheckResult() {
			return checkResult;
		}
		
		public void setCheckResult(boolean checkResult) {
			this.checkResult = checkResult;
		}
		public void setFstatus(int fstatus) {
			this.fstatus = fstatus;
		}
		public void setOrderStatus(int orderStatus) {
			this.orderStatus = orderStatus;
		}
		
	}
}
