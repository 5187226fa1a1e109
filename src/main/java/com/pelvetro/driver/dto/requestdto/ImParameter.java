/*
 * Groups eight optional identifiers and status codes into one serializable bean with plain
 * getters, setters and a one-line toString.
 */
package com.pelvetro.driver.dto.requestdto;

import java.io.Serializable;

public class ImParameter  implements Serializable {
	/**
	 * Keeping serialVersionUID at 1L lets streams written before a compatible field change still
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields are boxed Long or Integer, so any unset value reads back null rather than zero.
	 */
	private Long   rpoId ;
    private Long   orderId ;
    private Long   rpdtId ;
    private Long   rciId ;
    private Integer status;
	private Integer mrStatus;
	private Integer accountType; // 帐户类型
	private Long  vehicleId; // 车辆Id
	
	/**
	 * No accessor validates or copies; setting a field to null simply clears it.
	 */
	public Long getRpoId() {
		return rpoId;
	}
	public void setRpoId(Long rpoId) {
		this.rpoId = rpoId;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public Long getRpdtId() {
		return rpdtId;
	}
	public void setRpdtId(Long rpdtId) {
		this.rpdtId = rpdtId;
	}
	public Long getRciId() {
		return rciId;
	}
	public void setRciId(Long rciId) {
		this.rciId = rciId;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getMrStatus() {
		return mrStatus;
	}
	public void setMrStatus(Integer mrStatus) {
		this.mrStatus = mrStatus;
	}
	public Integer getAccountType() {
		return accountType;
	}
	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}
	public Long getVehicleId() {
		return vehicleId;
	}
	public void setVehicleId(Long vehicleId) {
		this.vehicleId = vehicleId;
	}
	
	/**
	 * Prints all eight fields in declaration order, showing null for any left unset.
	 */
	@Override
	public String toString() {
		return "ImParameter [rpoId=" + rpoId + ", orderId=" + orderId
				+ ", rpdtId=" + rpdtId + ", rciId=" + rciId + ", status="
				+ status + ", mrStatus=" + mrStatus + ", accountType="
				+ accountType + ", vehicleId=" + vehicleId + "]";
	}
	
}
