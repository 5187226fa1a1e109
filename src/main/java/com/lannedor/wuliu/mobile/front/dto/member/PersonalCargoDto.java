/*
 * Carries one cargo listing as plain text fields: the goods type, the publish time, volume and
 * weight, the vehicle length and type needed, the shipper's and consignee's province, city and
 * area, the shipper's phone, and a numeric record key. Callers fill it through the setters and
 * read it back through the matching getters; nothing is computed, checked or converted. Because it
 * implements Serializable, instances can be written out with standard Java serialization.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

public class PersonalCargoDto implements Serializable{

	/**
	 * Every measure and the timestamp are held as String, so this class never parses or
	 * range-checks them; a blank, null or non-numeric value is stored exactly as given.
	 */
	private String cargoType     ;           //货物类型
	private String createDatetime     ;           //发布时间
	/**
	 * Unlike maxCubage and maxWeight, cubage and weight carry no unit note here.
	 */
	private String cubage    ;   //体积 
	private String maxCubage   ;        //最大体积/单位方
	private String maxWeight  ;       //最大重量/单位吨
	private String needVehicleLength  ;        //所需车长
	private String needVehicleType  ;        //所需车辆类型
	private String rciConsigneeArea;       //城市信息-收货方 县区
	private String rciConsigneeCity ;       //城市信息-收货方 城市
	private String rciConsigneeProvince ;  //城市信息-收货方 省份
	/**
	 * The record key is the only field that is not a String; as a Long it stays null until
	 * setRciId is called.
	 */
	private Long rciId  ;       //货源信息主键
	private String rciShipperArea;           //城市信息-发货方 县区
	private String rciShipperCity ;         //城市信息-发货方 城市
	private String rciShipperProvince;      //城市信息-发货方 省份
	private String shipperPhone  ;      //货方联系方式
	private String weight;            //重量 
	/**
	 * No serialVersionUID is declared, so Java derives one from the class's structure; adding,
	 * removing or retyping a field changes it, and data serialized before the change can then no
	 * longer be read.
	 */
	public String getCargoType() {
		return cargoType;
	}
	public String getCreateDatetime() {
		return createDatetime;
	}
	public String getCubage() {
		return cubage;
	}
	public String getMaxCubage() {
		return maxCubage;
	}
	public String getMaxWeight() {
		return maxWeight;
	}
	public String getNeedVehicleLength() {
		return needVehicleLength;
	}
	public String getNeedVehicleType() {
		return needVehicleType;
	}
	public String getRciConsigneeArea() {
		return rciConsigneeArea;
	}
	public String getRciConsigneeCity() {
		return rciConsigneeCity;
	}
	public String getRciConsigneeProvince() {
		return rciConsigneeProvince;
	}
	public Long getRciId() {
		return rciId;
	}
	public String getRciShipperArea() {
		return rciShipperArea;
	}
	public String getRciShipperCity() {
		return rciShipperCity;
	}
	public String getRciShipperProvince() {
		return rciShipperProvince;
	}
	public String getShipperPhone() {
		return shipperPhone;
	}
	public String getWeight() {
		return weight;
	}
	/**
	 * Each setter stores its argument unchanged, with no null or format check and no defensive
	 * copy.
	 */
	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}
	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}
	public void setCubage(String cubage) {
		this.cubage = cubage;
	}
	public void setMaxCubage(String maxCubage) {
		this.maxCubage = maxCubage;
	}
	public void setMaxWeight(String maxWeight) {
		this.maxWeight = maxWeight;
	}
	public void setNeedVehicleLength(String needVehicleLength) {
		this.needVehicleLength = needVehicleLength;
	}
	public void setNeedVehicleType(String needVehicleType) {
		this.needVehicleType = needVehicleType;
	}
	public void setRciConsigneeArea(String rciConsigneeArea) {
		this.rciConsigneeArea = rciConsigneeArea;
	}
	public void setRciConsigneeCity(String rciConsigneeCity) {
		this.rciConsigneeCity = rciConsigneeCity;
	}
	public void setRciConsigneeProvince(String rciConsigneeProvince) {
		this.rciConsigneeProvince = rciConsigneeProvince;
	}
	public void setRciId(Long rciId) {
		this.rciId = rciId;
	}
	public void setRciShipperArea(String rciShipperArea) {
		this.rciShipperArea = rciShipperArea;
	}
	public void setRciShipperCity(String rciShipperCity) {
		this.rciShipperCity = rciShipperCity;
	}
	public void setRciShipperProvince(String rciShipperProvince) {
		this.rciShipperProvince = rciShipperProvince;
	}
	public void setShipperPhone(String shipperPhone) {
		this.shipperPhone = shipperPhone;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	
	
}
