/*
 * Holds the data shown for one driver's personal page: identity and contact strings, registration
 * time as regDateTime plus separate regYear and regMonth, deposit and order counts, company and
 * location text, and docking details. Docking data exists both as a list of PersonalDockingDto and
 * as five flat docking fields, and the class keeps no link between the two, so a caller must fill
 * whichever the reader expects. With no declared serialVersionUID, Java serialization computes one
 * from the class's shape, so adding or renaming a member changes it and older serialized copies no
 * longer load. All accessors are plain field reads and writes.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;
import java.util.List;

/***
 * 司机个人信息
 */
public class DriverPersonalInfoDto implements Serializable {

	// 司机头像
	private String driverHeader;

	// 司机姓名
	private String driverName;

	// 司机手机
	private String driverPhone;

	// 注册时间
	private String regDateTime;

	// 保证金
	private Integer deposit;

	// 注册年数
	private Integer regYear;

	//注册月数
	private Integer regMonth;
	
	// 公司名称
	private String companyName;

	// 地址
	private String address;

	// 接单数
	private Integer orderNumber;

	// 公司类型
	private String companyType;

	// 定位
	private String location;

	// 对接信息
	private List<PersonalDockingDto> docking;

	/**
	 * Flat docking fields: weight, length and type are Strings, so any units or formatting live in
	 * the text, while dockingNumber is a boxed count, null until set.
	 */
	private String dockingCode;
	private String dockingWeight;
	private String dockingLength;
	private String dockingType;
	private Integer dockingNumber;
	
	/**
	 * Nothing here derives regYear or regMonth from regDateTime or checks that they agree; each is
	 * set only by its own setter.
	 */
	public Integer getRegMonth() {
		return regMonth;
	}

	public void setRegMonth(Integer regMonth) {
		this.regMonth = regMonth;
	}

	public String getDockingCode() {
		return dockingCode;
	}

	public String getDockingWeight() {
		return dockingWeight;
	}

	public String getDockingLength() {
		return dockingLength;
	}

	public String getDockingType() {
		return dockingType;
	}

	public Integer getDockingNumber() {
		return dockingNumber;
	}

	public void setDockingCode(String dockingCode) {
		this.dockingCode = dockingCode;
	}

	public void setDockingWeight(String dockingWeight) {
		this.dockingWeight = dockingWeight;
	}

	public void setDockingLength(String dockingLength) {
		this.dockingLength = dockingLength;
	}

	public void setDockingType(String dockingType) {
		this.dockingType = dockingType;
	}

	public void setDockingNumber(Integer dockingNumber) {
		this.dockingNumber = dockingNumber;
	}

	public String getDriverHeader() {
		return driverHeader;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public String getRegDateTime() {
		return regDateTime;
	}

	public Integer getDeposit() {
		return deposit;
	}

	public Integer getRegYear() {
		return regYear;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getAddress() {
		return address;
	}

	public Integer getOrderNumber() {
		return orderNumber;
	}

	public String getCompanyType() {
		return companyType;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
	 * object; null until setDocking is called.
	 */
	public List<PersonalDockingDto> getDocking() {
		return docking;
	}

	public void setDriverHeader(String driverHeader) {
		this.driverHeader = driverHeader;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public void setRegDateTime(String regDateTime) {
		this.regDateTime = regDateTime;
	}

	public void setDeposit(Integer deposit) {
		this.deposit = deposit;
	}

	public void setRegYear(Integer regYear) {
		this.regYear = regYear;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setOrderNumber(Integer orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setDocking(List<PersonalDockingDto> docking) {
		this.docking = docking;
	}

}
