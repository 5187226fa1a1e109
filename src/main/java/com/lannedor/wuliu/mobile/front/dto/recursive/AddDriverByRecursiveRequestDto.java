/*
 * Request for adding a driver. The inner body gathers account data (password, verification code,
 * phone), identity data (name, ID card number) and vehicle data (type, tonnage, length, plate). It
 * also holds string paths of uploaded images for the licences and vehicle photos. Every setter
 * stores its value as given; none validates or converts it.
 */
package com.lannedor.wuliu.mobile.front.dto.recursive;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class AddDriverByRecursiveRequestDto extends RequestBaseDto implements Serializable{
	
	private static final long serialVersionUID = -3553863208402103574L;
	/**
	 * Null until setBodyDto is called, so code reading it must handle a request that arrived
	 * without a body.
	 */
	private AddDriverByRecursiveRequestBodyDto bodyDto;
	

	public AddDriverByRecursiveRequestBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(AddDriverByRecursiveRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * Non-static inner class, so each body keeps a reference to an enclosing
	 * AddDriverByRecursiveRequestDto; Java serialization of a body therefore writes that enclosing
	 * object too.
	 */
	public class AddDriverByRecursiveRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -669844025497981924L;
		
		private String password; // 设置密码
		private String verificationCode; // 验证码
		private String idCard; // 身份证
		/**
		 * Integer wrappers for type and tonnage, so an omitted value stays null instead of
		 * becoming 0.
		 */
		private Integer vehicleType; // 车辆类别
		private Integer entityTonnage; // 车辆荷载（吨）
		/**
		 * Float wrapper: the length may be null, and it holds a single-precision value, so e.g.
		 * 9.6 is stored only approximately.
		 */
		private Float length; // 车长
		/**
		 * onePath and twoPath hold paths of uploaded images as plain strings; nothing here checks
		 * that the files exist.
		 */
		private String onePath; // 上传图片路径
		private String twoPath; // 上传图片路径
		/**
		 * A String rather than a boolean, so any text is accepted and the meaning of its values is
		 * left to whoever reads it.
		 */
		private String header;//上传的是否是头像的一张；
		private String driverLicense;// 驾驶证
		private String dangerPath;// 危化品证
		private String vehiclePath; // 行驶证
		private String plateCode;	// 车牌号
		private String vehicleFront;// 车头照
		private String vehicleBack; // 车尾照
		private String realName;	//驾驶员姓名；
		private String phone; //司机电话


		public String getDangerPath() {
			return dangerPath;
		}

		public void setDangerPath(String dangerPath) {
			this.dangerPath = dangerPath;
		}

		public String getPlateCode() {
			return plateCode;
		}

		public void setPlateCode(String plateCode) {
			this.plateCode = plateCode;
		}

		public String getDriverLicense() {
			return driverLicense;
		}

		public void setDriverLicense(String driverLicense) {
			this.driverLicense = driverLicense;
		}

		public String getVehiclePath() {
			return vehiclePath;
		}

		public void setVehiclePath(String vehiclePath) {
			this.vehiclePath = vehiclePath;
		}

		public String getHeader() {
			return header;
		}

		public void setHeader(String header) {
			this.header = header;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getVehicleBack() {
			return vehicleBack;
		}

		public void setVehicleBack(String vehicleBack) {
			this.vehicleBack = vehicleBack;
		}

		public String getVehicleFront() {
			return vehicleFront;
		}

		public void setVehicleFront(String vehicleFront) {
			this.vehicleFront = vehicleFront;
		}

		public String getOnePath() {
			return onePath;
		}

		public void setOnePath(String onePath) {
			this.onePath = onePath;
		}

		public String getTwoPath() {
			return twoPath;
		}

		public void setTwoPath(String twoPath) {
			this.twoPath = twoPath;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getIdCard() {
			return idCard;
		}

		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		public Integer getVehicleType() {
			return vehicleType;
		}

		public void setVehicleType(Integer vehicleType) {
			this.vehicleType = vehicleType;
		}

		public Integer getEntityTonnage() {
			return entityTonnage;
		}

		/**
		 * Takes an Integer, so passing null clears a tonnage set earlier.
		 */
		public void setEntityTonnage(Integer entityTonnage) {
			this.entityTonnage = entityTonnage;
		}

		public Float getLength() {
			return length;
		}

		public void setLength(Float length) {
			this.length = length;
		}

		public String getVerificationCode() {
			return verificationCode;
		}

		public void setVerificationCode(String verificationCode) {
			this.verificationCode = verificationCode;
		}

	}
}
