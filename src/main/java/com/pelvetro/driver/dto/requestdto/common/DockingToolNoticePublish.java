/*
 * Serializable bean carrying an order-type choice, two return-service flags and a remark, with
 * plain accessors and a toString.
 */
package com.pelvetro.driver.dto.requestdto.common;

import java.io.Serializable;

public class DockingToolNoticePublish implements Serializable{
	
	private static final long serialVersionUID = -2341232279907158570L;
	// 用户选择的订单类型（零担：1 整车：0 ） TruckVoyage_ShareFlag
	private int rdsType;
	// 签单返回服务：1需要 0不需要 RdS_ReceiveService
	private int rdsReceiveService;
	// 回单返回服务： 1需要 0不需要 RdS_DeliveryService
	private int rdsDeliveryService;
	// 备注 Remarks
	private String Remarks;

	/**
	 * The field is a primitive int, so an object never given a type reads 0, which the field
	 * comment maps to a full-truck order, not to "unset"; the two service flags likewise read 0 by
	 * default.
	 */
	public int getRdsType() {
		return rdsType;
	}

	public void setRdsType(int rdsType) {
		this.rdsType = rdsType;
	}

	public int getRdsReceiveService() {
		return rdsReceiveService;
	}

	public void setRdsReceiveService(int rdsReceiveService) {
		this.rdsReceiveService = rdsReceiveService;
	}

	public int getRdsDeliveryService() {
		return rdsDeliveryService;
	}

	public void setRdsDeliveryService(int rdsDeliveryService) {
		this.rdsDeliveryService = rdsDeliveryService;
	}

	public String getRemarks() {
		return Remarks;
	}

	/**
	 * The field is spelled Remarks with a capital R, so the lowercase parameter does not shadow it
	 * and the assignment needs no this.
	 */
	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	@Override
	public String toString() {
		return "DockingToolNoticePublish [rdsType=" + rdsType + ", rdsReceiveService=" + rdsReceiveService + ", rdsDeliveryService=" + rdsDeliveryService + ", Remarks=" + Remarks + "]";
	}

}
