/*
 * Carries a driver-registration request: the inherited RequestBaseDto part plus one nested body
 * holding the driver's name, plate, ID card and document strings, and the vehicle's length, type
 * and tonnage. Callers build the outer object, create the body through it, fill the body with
 * setters and attach it with setBodyDto. Every accessor just reads or writes its field with no
 * checks, so any field may be null.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/***
 * 认证用户认证
 */
public class AddDriverRequestDto extends RequestBaseDto implements Serializable{

	/**
	 * Fixed version stamp for Java serialization; changing it makes previously serialized
	 * AddDriverRequestDto data fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -9064844183686977380L;

	/**
	 * Stays null until setBodyDto is called; nothing in this class creates the body.
	 */
	private RequestAddDriverBodyDto bodyDto;

	public RequestAddDriverBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestAddDriverBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * A non-static inner class, so an instance can only be made through an enclosing request, as
	 * request.new RequestAddDriverBodyDto(), and Java serialization of the body also writes that
	 * enclosing request through the hidden outer reference.
	 */
	public class RequestAddDriverBodyDto implements Serializable {

		private static final long serialVersionUID = -8657651939624682620L;

		/**
		 * 车牌号
		 */
		private String plateCode;

		/**
		 * 司机真实姓名
		 */
		private String realName;

		/**
		 * 司机头像
		 */
		private String header;

		/**
		 * 司机驾驶证
		 */
		private String driverLicense;

		/**
		 * 头像
		 */
		private String onePath;

		/**
		 * 头像
		 */
		private String twoPath;

		/**
		 * 危险品驾驶证
		 */
		private String dangerPath;

		/**
		 * 车辆头
		 */
		private String vehicleFront;

		/**
		 * 车辆尾
		 */
		private String vehicleBack;

		/**
		 * 车辆运营证
		 */
		private String vehiclePath;

		/**
		 * 车长
		 */
		private Float length;

		/**
		 * 车型
		 */
		private Integer vehicleType;

		/**
		 * 车载
		 */
		private Integer entityTonnage;

		/**
		 * 身份证
		 */
		private String idCard;

		public String getDangerPath() {
			return dangerPath;
		}

		public String getDriverLicense() {
			return driverLicense;
		}

		/**
		 * Whole numbers only, so a value such as 2.5 cannot be held; null means the tonnage was
		 * not given.
		 */
		public Integer getEntityTonnage() {
			return entityTonnage;
		}

		public String getHeader() {
			return header;
		}

		public String getIdCard() {
			return idCard;
		}

		/**
		 * Boxed Float, so 4.2 is held as 4.2f; null means unset, and unboxing a null into a float
		 * throws NullPointerException.
		 */
		public Float getLength() {
			return length;
		}

		public String getOnePath() {
			return onePath;
		}

		public String getPlateCode() {
			return plateCode;
		}

		public String getRealName() {
			return realName;
		}

		public String getTwoPath() {
			return twoPath;
		}

		public String getVehicleBack() {
			return vehicleBack;
		}

		public String getVehicleFront() {
			return vehicleFront;
		}

		public String getVehiclePath() {
			return vehiclePath;
		}

		public Integer getVehicleType() {
			return vehicleType;
		}

		public void setDangerPath(String dangerPath) {
			this.dangerPath = dangerPath;
		}

		public void setDriverLicense(String driverLicense) {
			this.driverLicense = driverLicense;
		}

		public void setEntityTonnage(Integer entityTonnage) {
			this.entityTonnage = entityTonnage;
		}

		public void setHeader(String header) {
			this.header = header;
		}

		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		public void setLength(Float length) {
			this.length = length;
		}

		public void setOnePath(String onePath) {
			this.onePath = onePath;
		}

		public void setPlateCode(String plateCode) {
			this.plateCode = plateCode;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public void setTwoPath(String twoPath) {
			this.twoPath = twoPath;
		}

		public void setVehicleBack(String vehicleBack) {
			this.vehicleBack = vehicleBack;
		}

		public void setVehicleFront(String vehicleFront) {
			this.vehicleFront = vehicleFront;
		}

		public void setVehiclePath(String vehiclePath) {
			this.vehiclePath = vehiclePath;
		}

		public void setVehicleType(Integer vehicleType) {
			this.vehicleType = vehicleType;
		}
	}

}
