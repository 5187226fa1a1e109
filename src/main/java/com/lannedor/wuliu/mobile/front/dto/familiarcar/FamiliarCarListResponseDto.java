/*
 * Response to a familiar car source list query: the base response wraps a body that pairs a record
 * count with a list of car source records. The three types nest as non-static inner classes, so
 * building a filled response goes in order: create the response, then body = response.new
 * ResponseFamiliarCarListBodyDto(), then record = body.new ResourceFamiliarCar() for each entry.
 * The records are added to a list, and the body is passed to setRetBodyDto. Every field is a plain
 * value with no checks, so anything unset reads null.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 熟悉车源列表响应
 */
public class FamiliarCarListResponseDto extends ResponseBase {

	
    private static final long serialVersionUID = -5130770077641545235L;
    
    /**
     * Exposed as the retBodyDto property, not bodyDto as on the add and update types, so anything
     * mapping by JavaBean property name sees a different key for this response.
     */
    private ResponseFamiliarCarListBodyDto retBodyDto;

	public ResponseFamiliarCarListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseFamiliarCarListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	public class ResponseFamiliarCarListBodyDto implements Serializable{


		private static final long serialVersionUID = -6685135106888660672L;
		/* dataCount	Integer	熟悉车源列表条数 */
		
		private Integer dataCount;
		/**
		 * Set independently of dataCount, and nothing here keeps dataCount equal to this list's
		 * size, so a list holding 10 records may travel with any dataCount, including null.
		 */
		private List<ResourceFamiliarCar> familiarCarList;
		public Integer getDataCount() {
			return dataCount;
		}
		public List<ResourceFamiliarCar> getFamiliarCarList() {
			return familiarCarList;
		}
		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}
		public void setFamiliarCarList(List<ResourceFamiliarCar> familiarCarList) {
			this.familiarCarList = familiarCarList;
		}
		
		/**
		 * One car source record with the same fields as ResponseFamiliarBodyDto, except that it
		 * has locationAddress and showAddress and lacks demo; copying between the two record types
		 * drops those fields.
		 */
		public class ResourceFamiliarCar{
			
			/*rdiId	Long	业务Id
				afcId	Long	车辆Id
				msId	Long	车源id
				driverId	Long	司机id
				afcCarLength	Float	车长
				afcDriverName	String	司机名称
				afcDriverPhone	String	司机手机号
				afcDriverHeader	String	司机头像
				afcBrandCode	String	品牌代码
				afcCarType	String	车型
				afcDriverRole	Integer	司机角色
				afcLatitude	String	纬度
				afcLongitude	String	经度
				locationAddress	String	定位地址
				showAddress	String	显示地址
				currentDate	String	当前日期
				afcDriverAddress	String	司机当前地址
				createDate	String	创建时间
				cancelDate	String	取消时间
				afcYn	Integer	状态
				afcPublishState	Integer	发布状态
				*/
			private Long rdiId;
			private Long afcId;
			private Long msId;
			private Long driverId;
			/**
			 * Boxed Float, so a missing length is null, and a length such as 4.2 is held only
			 * approximately, which matters for exact equality checks.
			 */
			private Float afcCarLength;
			private String afcDriverName;
			private String afcDriverPhone;
			private String afcDriverHeader;
			private String afcBrandCode;
			private String afcCarType;
			/**
			 * Integer role code whose values are not interpreted anywhere in these types.
			 */
			private Integer afcDriverRole;
			/**
			 * Latitude and longitude are kept as strings, so any numeric use must parse them and
			 * handle null or malformed text.
			 */
			private String afcLatitude;
			private String afcLongitude;
			private String locationAddress;
			private String showAddress;
			/**
			 * This and the other dates below are plain strings with no format enforced here;
			 * ordering or comparing them needs parsing on the reading side.
			 */
			private String currentDate;
			private String afcDriverAddress;
			private String createDate;
			private String cancelDate;
			/**
			 * afcYn and afcPublishState are Integer codes passed through unchanged; no value is
			 * checked or mapped in this class.
			 */
			private Integer afcYn;
			private Integer afcPublishState;
			public Long getRdiId() {
				return rdiId;
			}
			public Long getAfcId() {
				return afcId;
			}
			public Long getMsId() {
				return msId;
			}
			public Long getDriverId() {
				return driverId;
			}
			public Float getAfcCarLength() {
				return afcCarLength;
			}
			public String getAfcDriverName() {
				return afcDriverName;
			}
			public String getAfcDriverPhone() {
				return afcDriverPhone;
			}
			public String getAfcDriverHeader() {
				return afcDriverHeader;
			}
			public String getAfcBrandCode() {
				return afcBrandCode;
			}
			public String getAfcCarType() {
				return afcCarType;
			}
			public Integer getAfcDriverRole() {
				return afcDriverRole;
			}
			public String getAfcLatitude() {
				return afcLatitude;
			}
			public String getAfcLongitude() {
				return afcLongitude;
			}
			public String getLocationAddress() {
				return locationAddress;
			}
			public String getShowAddress() {
				return showAddress;
			}
			public String getCurrentDate() {
				return currentDate;
			}
			public String getAfcDriverAddress() {
				return afcDriverAddress;
			}
			public String getCreateDate() {
				return createDate;
			}
			public String getCancelDate() {
				return cancelDate;
			}
			public Integer getAfcYn() {
				return afcYn;
			}
			public Integer getAfcPublishState() {
				return afcPublishState;
			}
			public void setRdiId(Long rdiId) {
				this.rdiId = rdiId;
			}
			public void setAfcId(Long afcId) {
				this.afcId = afcId;
			}
			public void setMsId(Long msId) {
				this.msId = msId;
			}
			public void setDriverId(Long driverId) {
				this.driverId = driverId;
			}
			public void setAfcCarLength(Float afcCarLength) {
				this.afcCarLength = afcCarLength;
			}
			public void setAfcDriverName(String afcDriverName) {
				this.afcDriverName = afcDriverName;
			}
			public void setAfcDriverPhone(String afcDriverPhone) {
				this.afcDriverPhone = afcDriverPhone;
			}
			public void setAfcDriverHeader(String afcDriverHeader) {
				this.afcDriverHeader = afcDriverHeader;
			}
			public void setAfcBrandCode(String afcBrandCode) {
				this.afcBrandCode = afcBrandCode;
			}
			public void setAfcCarType(String afcCarType) {
				this.afcCarType = afcCarType;
			}
			public void setAfcDriverRole(Integer afcDriverRole) {
				this.afcDriverRole = afcDriverRole;
			}
			public void setAfcLatitude(String afcLatitude) {
				this.afcLatitude = afcLatitude;
			}
			public void setAfcLongitude(String afcLongitude) {
				this.afcLongitude = afcLongitude;
			}
			public void setLocationAddress(String locationAddress) {
				this.locationAddress = locationAddress;
			}
			public void setShowAddress(String showAddress) {
				this.showAddress = showAddress;
			}
			public void setCurrentDate(String currentDate) {
				this.currentDate = currentDate;
			}
			public void setAfcDriverAddress(String afcDriverAddress) {
				this.afcDriverAddress = afcDriverAddress;
			}
			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}
			public void setCancelDate(String cancelDate) {
				this.cancelDate = cancelDate;
			}
			public void setAfcYn(Integer afcYn) {
				this.afcYn = afcYn;
			}
			public void setAfcPublishState(Integer afcPublishState) {
				this.afcPublishState = afcPublishState;
			}
			
		}
	}
}
