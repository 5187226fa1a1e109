/*
 * Carries the details of one cargo listing. The response holds one body that groups cargo measures
 * and price, pickup and delivery places and times, and required vehicle size. The body also holds
 * free-text notes, publisher state and type, and a nested SeekCargoOptionalService of Integer
 * service and handling flags. These are three levels of non-static inner classes, so an
 * optional-service object is created through a body and a body through a response; serializing the
 * innermost object also writes both enclosing ones. Every field is a wrapper type or String, so
 * null marks a value that was not supplied, and no setter checks or converts its input.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * 查看竞标货源详情返回类
 *
 */
public class GoodsDetailsResponseDto extends ResponseDto {

	private static final long serialVersionUID = 234162798225312746L;
	/**
	 * The response's only field; getRetBodyDto returns null until setRetBodyDto is called, so
	 * callers must check for that before reading details.
	 */
	private GoodsDetailsResponseBodyDto retBodyDto;
	
	public GoodsDetailsResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}
	public void setRetBodyDto(GoodsDetailsResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	/**
	 * Embeds the body's full string, so one call prints the whole tree of nested objects.
	 */
	@Override
	public String toString() {
		return "GoodsDetailsResponseDto [retBodyDto=" + retBodyDto + "]";
	}
	
	
	
	/**
	 * Declared inner rather than static, so creating one needs an outer instance, for example
	 * response.new GoodsDetailsResponseBodyDto().
	 */
	public class  GoodsDetailsResponseBodyDto implements Serializable{


		private static final long serialVersionUID = 4421523999008681861L;
	
		/**
		 * Identifier held as Long; it is null when unset, so unboxing it to long without a check
		 * throws NullPointerException.
		 */
		private Long cargoId;
		private String cargoName;
		/**
		 * Weight and volume are kept as Double values with no unit conversion or rounding;
		 * cargoUnit and cargoHeavy are Integer codes whose values are not checked here.
		 */
		private Double cargoWeight;
		private Double cargoCubage;
		private String cargoType;
		private Integer cargoUnit;
		private Integer cargoHeavy;	
		/**
		 * cargoPrice and shippingQuote are separate fields; nothing here derives one from the
		 * other or compares them.
		 */
		private Double cargoPrice;
		
		/**
		 * The two place fields and their Info companions are four independent strings; setting one
		 * never updates another.
		 */
		private String outPlace;
		private String collectDestination;
		private String outPlaceInfo;//交货详细地址
		private String collectDestinationInfo;//装货详细地址
		/**
		 * All three datetimes are Strings, so no date format is enforced and nothing compares
		 * them; any parsing is left to the reader.
		 */
		private String outDatetime;
		private String collectDatetime;
		private String issueDatetime;
		
		/**
		 * Required vehicle type and dimensions; the Double sizes are stored as given, with no unit
		 * or range check.
		 */
		private String truckType;
		private Double vehicleLength;
		private Double vehicleHeight;
		private Double vehicleWidth;
		
		/**
		 * Must hold an instance created through a body object, because the class is an inner class
		 * of the body; the getter returns null if none was set.
		 */
		private SeekCargoOptionalService seekCargoOptionalService;//可选服务
		private String note;//客户要求
		private String valueservice;//增值服务
		private String remark;//备注
		/**
		 * Kept as plain text; nothing here validates it or loads what it points to.
		 */
		private String cargoUrl;//货源截图
		private Integer issueUserState;
		private Integer issueUserType;
		
		private Double shippingQuote; //客户要求的运价

		/**
		 * Integer state code; this class neither defines nor checks its values.
		 */
		private Integer cargoCollectionType; // 揽收状态
		
		/**
		 * 可选服务
		 */
		public class SeekCargoOptionalService implements Serializable {

			private static final long serialVersionUID = -6832023776016201442L;
			/**
			 * Each flag is an Integer, so null, zero and any other number are distinct to a
			 * reader; this class gives no meaning to any value.
			 */
			private Integer packService;
			private Integer receiveService;
			private Integer deliveryService;
			
			/**
			 * The six notice flags are set independently of each other and of the three service
			 * flags; none implies another.
			 */
			private Integer noticeAnticollision;//防碰撞
			private Integer noticeAntitilt;     //防偏移
			private Integer noticeBreakable;	//易碎
			private Integer noticeDonotstack;	//不可叠压
			private Integer noticeSplit;		//可分割
			private Integer noticeReversed;	//不可倒置
			
			public Integer getPackService() {
				return packService;
			}
			public void setPackService(Integer packService) {
				this.packService = packService;
			}
			public Integer getReceiveService() {
				return receiveService;
			}
			public void setReceiveService(Integer receiveService) {
				this.receiveService = receiveService;
			}
			public Integer getDeliveryService() {
				return deliveryService;
			}
			public void setDeliveryService(Integer deliveryService) {
				this.deliveryService = deliveryService;
			}
			
			public Integer getNoticeAnticollision() {
				return noticeAnticollision;
			}
			public void setNoticeAnticollision(Integer noticeAnticollision) {
				this.noticeAnticollision = noticeAnticollision;
			}
			public Integer getNoticeAntitilt() {
				return noticeAntitilt;
			}
			public void setNoticeAntitilt(Integer noticeAntitilt) {
				this.noticeAntitilt = noticeAntitilt;
			}
			public Integer getNoticeBreakable() {
				return noticeBreakable;
			}
			public void setNoticeBreakable(Integer noticeBreakable) {
				this.noticeBreakable = noticeBreakable;
			}
			public Integer getNoticeDonotstack() {
				return noticeDonotstack;
			}
			public void setNoticeDonotstack(Integer noticeDonotstack) {
				this.noticeDonotstack = noticeDonotstack;
			}
			public Integer getNoticeSplit() {
				return noticeSplit;
			}
			public void setNoticeSplit(Integer noticeSplit) {
				this.noticeSplit = noticeSplit;
			}
			public Integer getNoticeReversed() {
				return noticeReversed;
			}
			public void setNoticeReversed(Integer noticeReversed) {
				this.noticeReversed = noticeReversed;
			}
			
			/**
			 * Lists all nine flags in declaration order; unset ones print as null.
			 */
			@Override
			public String toString() {
				return "SeekCargoOptionalService [packService=" + packService
						+ ", receiveService=" + receiveService
						+ ", deliveryService=" + deliveryService
						+ ", noticeAnticollision=" + noticeAnticollision
						+ ", noticeAntitilt=" + noticeAntitilt
						+ ", noticeBreakable=" + noticeBreakable
						+ ", noticeDonotstack=" + noticeDonotstack
						+ ", noticeSplit=" + noticeSplit + ", noticeReversed="
						+ noticeReversed + "]";
			}
			
			
		}

		/**
		 * The accessors below read and write fields directly with no copies or checks, so an
		 * object passed to a setter stays shared with the caller.
		 */
		public Long getCargoId() {
			return cargoId;
		}

		public void setCargoId(Long cargoId) {
			this.cargoId = cargoId;
		}

		public String getCargoName() {
			return cargoName;
		}

		public void setCargoName(String cargoName) {
			this.cargoName = cargoName;
		}

		public Double getCargoWeight() {
			return cargoWeight;
		}

		public void setCargoWeight(Double cargoWeight) {
			this.cargoWeight = cargoWeight;
		}

		public Double getCargoCubage() {
			return cargoCubage;
		}

		public void setCargoCubage(Double cargoCubage) {
			this.cargoCubage = cargoCubage;
		}

		public String getCargoType() {
			return cargoType;
		}

		public void setCargoType(String cargoType) {
			this.cargoType = cargoType;
		}

		public Integer getCargoUnit() {
			return cargoUnit;
		}

		public void setCargoUnit(Integer cargoUnit) {
			this.cargoUnit = cargoUnit;
		}

		public Integer getCargoHeavy() {
			return cargoHeavy;
		}

		public void setCargoHeavy(Integer cargoHeavy) {
			this.cargoHeavy = cargoHeavy;
		}



		public String getOutPlace() {
			return outPlace;
		}

		public void setOutPlace(String outPlace) {
			this.outPlace = outPlace;
		}

		public String getCollectDestination() {
			return collectDestination;
		}

		public void setCollectDestination(String collectDestination) {
			this.collectDestination = collectDestination;
		}


		public String getOutPlaceInfo() {
			return outPlaceInfo;
		}

		public void setOutPlaceInfo(String outPlaceInfo) {
			this.outPlaceInfo = outPlaceInfo;
		}

		public String getCollectDestinationInfo() {
			return collectDestinationInfo;
		}

		public void setCollectDestinationInfo(String collectDestinationInfo) {
			this.collectDestinationInfo = collectDestinationInfo;
		}

		public String getOutDatetime() {
			return outDatetime;
		}

		public void setOutDatetime(String outDatetime) {
			this.outDatetime = outDatetime;
		}

		public String getCollectDatetime() {
			return collectDatetime;
		}

		public void setCollectDatetime(String collectDatetime) {
			this.collectDatetime = collectDatetime;
		}

		public String getIssueDatetime() {
			return issueDatetime;
		}

		public void setIssueDatetime(String issueDatetime) {
			this.issueDatetime = issueDatetime;
		}

		public String getTruckType() {
			return truckType;
		}

		public void setTruckType(String truckType) {
			this.truckType = truckType;
		}

		public Double getVehicleLength() {
			return vehicleLength;
		}

		public void setVehicleLength(Double vehicleLength) {
			this.vehicleLength = vehicleLength;
		}

		public Double getVehicleHeight() {
			return vehicleHeight;
		}

		public void setVehicleHeight(Double vehicleHeight) {
			this.vehicleHeight = vehicleHeight;
		}

		public Double getVehicleWidth() {
			return vehicleWidth;
		}

		public void setVehicleWidth(Double vehicleWidth) {
			this.vehicleWidth = vehicleWidth;
		}

		/**
		 * Returns the same object that was set, so changes made through it show up in this body's
		 * toString.
		 */
		public SeekCargoOptionalService getSeekCargoOptionalService() {
			return seekCargoOptionalService;
		}

		public void setSeekCargoOptionalService(SeekCargoOptionalService seekCargoOptionalService) {
			this.seekCargoOptionalService = seekCargoOptionalService;
		}

		public String getNote() {
			return note;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public String getValueservice() {
			return valueservice;
		}

		public void setValueservice(String valueservice) {
			this.valueservice = valueservice;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		

		public Double getCargoPrice() {
			return cargoPrice;
		}

		public void setCargoPrice(Double cargoPrice) {
			this.cargoPrice = cargoPrice;
		}

		public Double getShippingQuote() {
			return shippingQuote;
		}

		public void setShippingQuote(Double shippingQuote) {
			this.shippingQuote = shippingQuote;
		}

		public String getCargoUrl() {
			return cargoUrl;
		}

		public void setCargoUrl(String cargoUrl) {
			this.cargoUrl = cargoUrl;
		}

		/**货源发布用户状态**/
		public Integer getIssueUserState() {
			return issueUserState;
		}

		public void setIssueUserState(Integer issueUserState) {
			this.issueUserState = issueUserState;
		}

		/**货源发布用户类型**/
		public Integer getIssueUserType() {
			return issueUserType;
		}

		public void setIssueUserType(Integer issueUserType) {
			this.issueUserType = issueUserType;
		}

		
		/**
		 * Returns the collection state code unchanged; null if it was never set.
		 */
		public Integer getCargoCollectionType() {
			return cargoCollectionType;
		}
		public void setCargoCollectionType(Integer cargoCollectionType) {
			this.cargoCollectionType = cargoCollectionType;
		}
		/**
		 * Builds a bracketed list of field names and values; unset fields print as null, and the
		 * optional service contributes its own bracketed list.
		 */
		@Override
		public String toString() {
			return "GoodsDetailsResponseBodyDto [cargoId=" + cargoId
					+ ", cargoName=" + cargoName + ", cargoWeight="
					+ cargoWeight + ", cargoCubage=" + cargoCubage
					+ ", cargoType=" + cargoType + ", cargoUnit=" + cargoUnit
					+ ", cargoHeavy=" + cargoHeavy + ", cargoPrice="
					+ cargoPrice + ", outPlace=" + outPlace
					+ ", collectDestination=" + collectDestination
					+ ", outDatetime=" + outDatetime + ", collectDatetime="
					+ collectDatetime + ", issueDatetime=" + issueDatetime
					+ ", truckType=" + truckType + ", vehicleLength="
					+ vehicleLength + ", vehicleHeight=" + vehicleHeight
					+ ", vehicleWidth=" + vehicleWidth
					+ ", seekCargoOptionalService=" + seekCargoOptionalService
					+ ", note=" + note + ", valueservice=" + valueservice
					+ ", remark=" + remark + ", cargoUrl=" + cargoUrl
					+ ", issueUserState=" + issueUserState + ", issueUserType="
					+ issueUserType + ", cargoCollectionType=" + cargoCollectionType + "]";
		}

		
	}

}
