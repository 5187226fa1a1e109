/*
 * Carries the result of a cargo search back to the mobile front end in three nested holders. The
 * outer response extends ResponseBase and holds one body. The body holds a currentTime string and
 * a list of entries. Each entry describes one listing with its publish time, load, origin,
 * destination, vehicle and driver details. None of the classes has logic beyond getters and
 * setters. Because the nested classes are non-static inner classes, a body can only be created
 * through an outer instance, and an entry only through a body instance.
 */
package com.lannedor.wuliu.mobile.front.dto.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
    * 查询在线货源信息
    */
public class SearchDockingListResponseDto extends ResponseBase{

	/**
	 * This fixed version id for Java serialization of the outer response must stay unchanged while
	 * older serialized forms still need to be read.
	 */
	private static final long serialVersionUID = -295333104896736714L;
	
	/**
	 * Stays null until setRetBodyDto is called, so a response built without a body carries only
	 * what ResponseBase holds.
	 */
	private ResponseSearchDockingListBodyoDto retBodyDto;

	public ResponseSearchDockingListBodyoDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseSearchDockingListBodyoDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}


	/**
	 * Java needs an enclosing SearchDockingListResponseDto to construct this class, as in
	 * response.new ResponseSearchDockingListBodyoDto(). Each instance keeps a hidden reference to
	 * that outer object, and Java serialization writes it along with the body.
	 */
	public class ResponseSearchDockingListBodyoDto implements Serializable {

		private static final long serialVersionUID = 7986200978579317350L;
		
		//当前时间
		private String currentTime;
		
		//返回货源信息
		private List<ResourceDockingList> resourceCargoList;

		public String getCurrentTime() {
			return currentTime;
		}

		/**
		 * Returns the stored list itself rather than a copy, so changes made through the returned
		 * list show up in this body; it is null if never set.
		 */
		public List<ResourceDockingList> getResourceCargoList() {
			return resourceCargoList;
		}

		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}

		/**
		 * Stores the caller's list reference without copying or checking it, so null and an empty
		 * list are both kept exactly as given.
		 */
		public void setResourceCargoList(List<ResourceDockingList> resourceCargoList) {
			this.resourceCargoList = resourceCargoList;
		}



		 /**
		  * An entry is created through a body instance, as in body.new ResourceDockingList(). It
		  * implements Serializable but declares no serialVersionUID, so Java computes one from the
		  * class structure, and adding, removing or retyping a field changes it.
		  */
		 public class ResourceDockingList implements Serializable {

			//源货运Id
				private Integer rdiId;
				//发布时间
				private String rdiPublishDatetime;
				//载货重量
				private Float rdiTotalWeight;
				//载货体积 
				private Float rdiTotalCubage;
				//货车类型
				private String rdiToolTypename;
				//始发省：
				private String rdiDepartProvince;
				//始发市：
				private String rdiDepartCity;
				//始发县：
				private String rdiDepartArea;
				//目的地：
				private String rdiDestinationPlace;
				//货车种类 ：司机类型
				private String driverTypeName;
				//船长名称：
				private String captainName;
				//是否交押金
				private boolean rdiDeposit;
				//货车详细地址
				private String showAddress;
				//司机头像
				private String rdiDriverHeader;

				/**
				 * 货源管理id
				 */
				private String dockingCode;

				private String companyName;
				
				/**
				 * Declared as Integer rather than int, so it stays null when never set; this class
				 * does not define which values it may take.
				 */
				private Integer joinStatus;
				/**
				 * 0.停运 1，空闲，2，忙碌
				 */
				private Integer rdiAvalibaleStatus;

				//司机电话
				private String rdiDriverPhone;

				/**
				 * 司机ID
				 */
				private Long driverId;
				/**
				 * 最大载重
				 */
				private Float rdiMaxTotalWeight;
				/**
				 * 最大载重体积
				 */
				private Float rdiMaxTotalCubage;
				/**
				 * 车长
				 */
				private Float rdiCarriageLenght;
				/**
				 * 司机身份类型（自由，船长）
				 */
				private String driverType;
				/**
				 * 司机姓名
				 */
				private String rdiDriverName;
				
				/**
				 * 是否常跑车  0，不常跑 1，常跑车
				 */
				private Integer isFamiliarCar;
				/**
				 * 标签：司机的位置
				 */
				private String location;
				
				/**
				 * 标签：司机位置所在省份地址
				 */
				private String locationAddress;
				
				public String getRdiDriverName() {
					return rdiDriverName;
				}

				public void setRdiDriverName(String rdiDriverName) {
					this.rdiDriverName = rdiDriverName;
				}

				public Integer getJoinStatus() {
					return joinStatus;
				}

				public void setJoinStatus(Integer joinStatus) {
					this.joinStatus = joinStatus;
				}

				public String getShowAddress() {
					return showAddress;
				}

				public void setShowAddress(String showAddress) {
					this.showAddress = showAddress;
				}

				public String getRdiDriverHeader() {
					return rdiDriverHeader;
				}

				public void setRdiDriverHeader(String rdiDriverHeader) {
					this.rdiDriverHeader = rdiDriverHeader;
				}

				public String getDockingCode() {
					return dockingCode;
				}

				public void setDockingCode(String dockingCode) {
					this.dockingCode = dockingCode;
				}

				public String getCompanyName() {
					return companyName;
				}

				public void setCompanyName(String companyName) {
					this.companyName = companyName;
				}

				public Integer getRdiId() {
					return rdiId;
				}

				public void setRdiId(Integer rdiId) {
					this.rdiId = rdiId;
				}

				public String getRdiPublishDatetime() {
					return rdiPublishDatetime;
				}

				public void setRdiPublishDatetime(String rdiPublishDatetime) {
					this.rdiPublishDatetime = rdiPublishDatetime;
				}

				/**
				 * The weight, cubage and length fields are boxed Floats, so each of these getters
				 * may return null. Unboxing that null into a float throws NullPointerException.
				 */
				public Float getRdiTotalWeight() {
					return rdiTotalWeight;
				}

				public void setRdiTotalWeight(Float rdiTotalWeight) {
					this.rdiTotalWeight = rdiTotalWeight;
				}

				public Float getRdiTotalCubage() {
					return rdiTotalCubage;
				}

				public void setRdiTotalCubage(Float rdiTotalCubage) {
					this.rdiTotalCubage = rdiTotalCubage;
				}

				public String getRdiToolTypename() {
					return rdiToolTypename;
				}

				public void setRdiToolTypename(String rdiToolTypename) {
					this.rdiToolTypename = rdiToolTypename;
				}

				public String getRdiDepartProvince() {
					return rdiDepartProvince;
				}

				public void setRdiDepartProvince(String rdiDepartProvince) {
					this.rdiDepartProvince = rdiDepartProvince;
				}

				public String getRdiDepartCity() {
					return rdiDepartCity;
				}

				public void setRdiDepartCity(String rdiDepartCity) {
					this.rdiDepartCity = rdiDepartCity;
				}

				public String getRdiDepartArea() {
					return rdiDepartArea;
				}

				public void setRdiDepartArea(String rdiDepartArea) {
					this.rdiDepartArea = rdiDepartArea;
				}

				public String getRdiDestinationPlace() {
					return rdiDestinationPlace;
				}

				public void setRdiDestinationPlace(String rdiDestinationPlace) {
					this.rdiDestinationPlace = rdiDestinationPlace;
				}


				public String getDriverTypeName() {
					return driverTypeName;
				}

				public void setDriverTypeName(String driverTypeName) {
					this.driverTypeName = driverTypeName;
				}

				public String getCaptainName() {
					return captainName;
				}

				public void setCaptainName(String captainName) {
					this.captainName = captainName;
				}

				/**
				 * Named isRdiDeposit rather than getRdiDeposit, following the JavaBeans rule for
				 * primitive boolean properties. The field defaults to false when never set, so an
				 * unset flag cannot be told apart from an explicit false.
				 */
				public boolean isRdiDeposit() {
					return rdiDeposit;
				}

				public void setRdiDeposit(boolean rdiDeposit) {
					this.rdiDeposit = rdiDeposit;
				}

				public String getRdiDriverPhone() {
					return rdiDriverPhone;
				}

				public void setRdiDriverPhone(String rdiDriverPhone) {
					this.rdiDriverPhone = rdiDriverPhone;
				}

				/**
				 * Returns null when unset, so check for null before comparing with the 0/1/2
				 * status codes as ints.
				 */
				public Integer getRdiAvalibaleStatus() {
					return rdiAvalibaleStatus;
				}

				public void setRdiAvalibaleStatus(Integer rdiAvalibaleStatus) {
					this.rdiAvalibaleStatus = rdiAvalibaleStatus;
				}

				public Long getDriverId() {
					return driverId;
				}

				public void setDriverId(Long driverId) {
					this.driverId = driverId;
				}

				public Float getRdiMaxTotalWeight() {
					return rdiMaxTotalWeight;
				}

				public void setRdiMaxTotalWeight(Float rdiMaxTotalWeight) {
					this.rdiMaxTotalWeight = rdiMaxTotalWeight;
				}

				public Float getRdiMaxTotalCubage() {
					return rdiMaxTotalCubage;
				}

				public void setRdiMaxTotalCubage(Float rdiMaxTotalCubage) {
					this.rdiMaxTotalCubage = rdiMaxTotalCubage;
				}

				public Float getRdiCarriageLenght() {
					return rdiCarriageLenght;
				}

				public void setRdiCarriageLenght(Float rdiCarriageLenght) {
					this.rdiCarriageLenght = rdiCarriageLenght;
				}

				public String getDriverType() {
					return driverType;
				}

				public void setDriverType(String driverType) {
					this.driverType = driverType;
				}

				/**
				 * Uses the Integer codes 0 and 1 instead of a boolean, so null is a third possible
				 * value when the field is never set.
				 */
				public Integer getIsFamiliarCar() {
					return isFamiliarCar;
				}

				public void setIsFamiliarCar(Integer isFamiliarCar) {
					this.isFamiliarCar = isFamiliarCar;
				}

				public String getLocation() {
					return location;
				}

				public void setLocation(String location) {
					this.location = location;
				}

				/**
				 * Kept apart from location, which holds the driver's position label while this
				 * holds its province-level address; nothing in this class keeps the two
				 * consistent.
				 */
				public String getLocationAddress() {
					return locationAddress;
				}

				public void setLocationAddress(String locationAddress) {
					this.locationAddress = locationAddress;
				}
		 }  
		
		
	}

}
