/*
 * Returns a driver's stored profile inside the ResponseBase envelope. The body holds the same
 * identity, vehicle, record-key and image-key fields, with the same names and types, as the re-add
 * driver request body. It adds an audit description and a join status, so values can be copied
 * field by field between the two classes. The outer class only holds the body and exposes it
 * through getBodyDto and setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchDriverInfoResponseDto extends ResponseBase implements Serializable {

	private static final long serialVersionUID = 3939350290800591295L;
	/**
	 * Stays null until setBodyDto is called.
	 */
	private ResponseSearchDriverInfoBodyDto retBodyDto;

	/**
	 * This is a non-static inner class, so building one requires an outer instance; serializing it
	 * also writes that outer response.
	 */
	public class ResponseSearchDriverInfoBodyDto implements Serializable {
		
		private static final long serialVersionUID = 7441855338452900870L;
		
		private String auditDesc;//审核描述
		private String dangerPath;//危险品道路运输许可证 的OSSKEY
		private String driverLicense;//承运人驾驶证编号
		private Long dtiId;//司机运载信息主键
		private Integer entityTonnage;//实载体积
		private String header;//头像路径  context
		private String idCard;//身份证号
		/**
		 * joinStatus is an Integer, so null is possible alongside the documented codes, and
		 * nothing here rejects other values.
		 */
		private Integer joinStatus;//几入驻状态 0未 入驻,1审核中   2 审核失败，3 审核成功
		private Float length;//车辆车长
		private Long mpiId;//司机信息主键Id
		private Long mrqId;//司机资质信息主键Id
		private String onePath;//承运人 卡牌一的OssKey
		private String plateCode;//车牌编号
		private String realName;//承运人姓名
		private String twoPath;//承运人 卡牌二的OssKey
		private String vehicleBack;//车辆后面OSSkey
		private String vehicleFront;//车辆前面OSSkey
		private String vehiclePath;//行驶证OSS的 Key
		private Integer vehicleType;//车型
		/**
		 * These getters and setters pass values straight through, with no checks.
		 */
		public String getAuditDesc() {
			return auditDesc;
		}
		public String getDangerPath() {
			return dangerPath;
		}
		public String getDriverLicense() {
			return driverLicense;
		}
		public Long getDtiId() {
			return dtiId;
		}
		public Integer getEntityTonnage() {
			return entityTonnage;
		}
		public String getHeader() {
			return header;
		}
		public String getIdCard() {
			return idCard;
		}
		public Integer getJoinStatus() {
			return joinStatus;
		}
		public Float getLength() {
			return length;
		}
		public Long getMpiId() {
			return mpiId;
		}
		public Long getMrqId() {
			return mrqId;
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
		public void setAuditDesc(String auditDesc) {
			this.auditDesc = auditDesc;
		}
		public void setDangerPath(String dangerPath) {
			this.dangerPath = dangerPath;
		}
		public void setDriverLicense(String driverLicense) {
			this.driverLicense = driverLicense;
		}
		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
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
		public void setJoinStatus(Integer joinStatus) {
			this.joinStatus = joinStatus;
		}
		public void setLength(Float length) {
			this.length = length;
		}
		public void setMpiId(Long mpiId) {
			this.mpiId = mpiId;
		}
		public void setMrqId(Long mrqId) {
			this.mrqId = mrqId;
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

	/**
	 * The accessors are declared after the inner class but still expose retBodyDto under the
	 * property name bodyDto.
	 */
	public ResponseSearchDriverInfoBodyDto getBodyDto() {
		return retBodyDto;
	}

	public void setBodyDto(ResponseSearchDriverInfoBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
