/*
 * Describes one entry of a cargo-source list: its ids, publish and order state, route and
 * departure date, totals, per-item weight, volume, type and description, and a row of rds values.
 * Unlike the body classes beside it, it is a top-level class, so code can build it with new
 * SelectVehicle() and put it straight into the list of SelectVehicleResponseBodyDto. Every
 * instance field except dtiId is a String, and each accessor stores or returns the value with no
 * check or conversion. It has no toString override, so a printed list shows the default
 * class-name-and-hash form for each entry.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import java.io.Serializable;

/**
 * @describe
 *      货源列表 返回信息
 */
public class SelectVehicle implements Serializable {
	
	private static final long serialVersionUID = -8962079822137642486L;

	/**
	 * Primitive long, so an unset id reads as 0, never null, while every other field here reads
	 * null until set.
	 */
	private long dtiId;
	private String dtiCode;
	private String publishState;	// 发布状态
	private String toolType;		// 工具类型
	private String driverPhone;
	/**
	 * State values are free text, and no set of allowed values is checked here.
	 */
	private String orderedState;
	/**
	 * Dates are strings, so their format is whatever the producer sets, and nothing here parses or
	 * validates them.
	 */
	private String publishedDate;
	
	private String sendPlace;
	private String receivePlace;
	private String goDate;	// 发车日期
	/**
	 * The total weight and price are text, so sums or comparisons need parsing by the caller, and
	 * a blank or non-numeric value is not rejected here.
	 */
	private String totalWeight;	// 总重量
	private String price;	// 总价格
	
	/**
	 * The per-item figures are kept apart from totalWeight above, and nothing here derives one
	 * from the other.
	 */
	private String weight;	// 重量
	private String volume;	// 体积
	private String cargoType;	// 货物类型
	private String desc;	// 货描
	
	/**
	 * Each rds field is a separate String with its own getter and setter, and the values they
	 * carry are neither checked nor converted here.
	 */
	private String rdsReceiveService;
	private String rdsDeliveryService;
	private String rdsPackService;
	private String rdsNoticeAntitilt;
	private String rdsNoticeBreakable;
	private String rdsNoticeAnticollision;
	private String rdsNoticeDonotstack;
	private String rdsNoticeSplit;
	private String rdsNoticeReversed;
	private String rdsReceiptService;
	private String rdsInsuranceService;
	
	
	
	/**
	 * Returns 0 when the id was never set.
	 */
	public long getDtiId() {
		return dtiId;
	}
	public void setDtiId(long dtiId) {
		this.dtiId = dtiId;
	}
	public String getDtiCode() {
		return dtiCode;
	}
	public void setDtiCode(String dtiCode) {
		this.dtiCode = dtiCode;
	}
	public String getPublishState() {
		return publishState;
	}
	public void setPublishState(String publishState) {
		this.publishState = publishState;
	}
	public String getToolType() {
		return toolType;
	}
	public void setToolType(String toolType) {
		this.toolType = toolType;
	}
	public String getDriverPhone() {
		return driverPhone;
	}
	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}
	public String getOrderedState() {
		return orderedState;
	}
	public void setOrderedState(String orderedState) {
		this.orderedState = orderedState;
	}
	public String getPublishedDate() {
		return publishedDate;
	}
	public void setPublishedDate(String publishedDate) {
		this.publishedDate = publishedDate;
	}
	public String getSendPlace() {
		return sendPlace;
	}
	public void setSendPlace(String sendPlace) {
		this.sendPlace = sendPlace;
	}
	public String getReceivePlace() {
		return receivePlace;
	}
	public void setReceivePlace(String receivePlace) {
		this.receivePlace = receivePlace;
	}
	public String getGoDate() {
		return goDate;
	}
	public void setGoDate(String goDate) {
		this.goDate = goDate;
	}
	public String getTotalWeight() {
		return totalWeight;
	}
	public void setTotalWeight(String totalWeight) {
		this.totalWeight = totalWeight;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getVolume() {
		return volume;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getCargoType() {
		return cargoType;
	}
	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getRdsReceiveService() {
		return rdsReceiveService;
	}
	public void setRdsReceiveService(String rdsReceiveService) {
		this.rdsReceiveService = rdsReceiveService;
	}
	public String getRdsDeliveryService() {
		return rdsDeliveryService;
	}
	public void setRdsDeliveryService(String rdsDeliveryService) {
		this.rdsDeliveryService = rdsDeliveryService;
	}
	public String getRdsPackService() {
		return rdsPackService;
	}
	public void setRdsPackService(String rdsPackService) {
		this.rdsPackService = rdsPackService;
	}
	public String getRdsNoticeAntitilt() {
		return rdsNoticeAntitilt;
	}
	public void setRdsNoticeAntitilt(String rdsNoticeAntitilt) {
		this.rdsNoticeAntitilt = rdsNoticeAntitilt;
	}
	public String getRdsNoticeBreakable() {
		return rdsNoticeBreakable;
	}
	public void setRdsNoticeBreakable(String rdsNoticeBreakable) {
		this.rdsNoticeBreakable = rdsNoticeBreakable;
	}
	public String getRdsNoticeAnticollision() {
		return rdsNoticeAnticollision;
	}
	public void setRdsNoticeAnticollision(String rdsNoticeAnticollision) {
		this.rdsNoticeAnticollision = rdsNoticeAnticollision;
	}
	public String getRdsNoticeDonotstack() {
		return rdsNoticeDonotstack;
	}
	public void setRdsNoticeDonotstack(String rdsNoticeDonotstack) {
		this.rdsNoticeDonotstack = rdsNoticeDonotstack;
	}
	public String getRdsNoticeSplit() {
		return rdsNoticeSplit;
	}
	public void setRdsNoticeSplit(String rdsNoticeSplit) {
		this.rdsNoticeSplit = rdsNoticeSplit;
	}
	public String getRdsNoticeReversed() {
		return rdsNoticeReversed;
	}
	public void setRdsNoticeReversed(String rdsNoticeReversed) {
		this.rdsNoticeReversed = rdsNoticeReversed;
	}
	public String getRdsReceiptService() {
		return rdsReceiptService;
	}
	public void setRdsReceiptService(String rdsReceiptService) {
		this.rdsReceiptService = rdsReceiptService;
	}
	public String getRdsInsuranceService() {
		return rdsInsuranceService;
	}
	public void setRdsInsuranceService(String rdsInsuranceService) {
		this.rdsInsuranceService = rdsInsuranceService;
	}
	
}
