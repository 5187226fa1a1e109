/*
 * Wraps the body of a driver re-add request inside the shared RequestBaseDto envelope. The body
 * carries the driver's identity and licence numbers, the vehicle's plate, length, type and load,
 * three record keys, and several storage keys that point to uploaded images. A caller builds a
 * body, attaches it with setBodyDto, and the envelope then travels as one object.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class ReAddDriverRequestDto extends RequestBaseDto implements java.io.Serializable{

	/**
	 * The fixed UID keeps the serialized form readable across compatible edits; changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3239988896317900306L;

	/**
	 * Stays null until setBodyDto is called, so readers must handle a request that has no body.
	 */
	private RequestReAddDriverBodyDto bodyDto;

	public RequestReAddDriverBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(RequestReAddDriverBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}




	/**
	 * This is a non-static inner class, so a body can only be created through an existing outer
	 * instance (outer.new RequestReAddDriverBodyDto()). Each body also keeps a hidden reference to
	 * that outer DTO, which Java serialization writes out along with the body.
	 */
	public class RequestReAddDriverBodyDto implements java.io.Serializable{

		private static final long serialVersionUID = -4041056856053820119L;
		
		private String dangerPath;//危险品道路运输许可证 的OSSKEY
		private String driverLicense;//承运人驾驶证编号
		private Long dtiId;//司机运载信息主键
		/**
		 * Numeric fields use wrapper types (Integer, Float, Long), so each one can be null when
		 * the client leaves it out.
		 */
		private Integer entityTonnage;//实载体积
		private String header;//头像路径
		private String idCard;//身份证号
		private Float length;//车辆车长
		private Long mpiId;//司机信息主键Id
		private Long mrqId;//司机资质信息主键Id
		/**
		 * The path fields hold storage object keys, not image bytes.
		 */
		private String onePath;//承运人 卡牌一的OssKey
		private String plateCode;//车牌编号
		private String realName;//承运人姓名
		private String twoPath;//承运人 卡牌二的OssKey
		private String vehicleBack;//车辆后面OSSkey
		private String vehicleFront;//车辆前面OSSkey
		private String vehiclePath;//行驶证OSS的 Key
		private Integer vehicleType;//车型

		/**
		 * These accessors return and assign the fields directly, with no validation.
		 */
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
}
