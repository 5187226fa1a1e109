/*
 * Carries the reply to a query for the drivers taking part in a bid. The outer response holds one
 * body. The body holds a list of bidder entries and a countdown string, and each entry holds one
 * driver's vehicle details and bid details. All three classes are plain holders with getters,
 * setters and toString, and nothing is computed. The body and entry classes are non-static inner
 * classes, so outside code must create them from an existing instance, as outer.new
 * OthersBiddingVehicleListResponseBodyDto() and then body.new BidPersonnel().
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @describe
 *      查询参与竞标司机列表 返回信息
 */
public class OthersBiddingVehicleListResponseDto extends ResponseDto {
	
	private static final long serialVersionUID = -3118892034631232613L;
	
	// 返回的业务数据
    private OthersBiddingVehicleListResponseBodyDto retBodyDto;

    /**
     * Returns null until setRetBodyDto is called, and toString then prints retBodyDto=null.
     */
    public OthersBiddingVehicleListResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(OthersBiddingVehicleListResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

	@Override
	public String toString() {
		// String concatenation calls the body's own toString, so the text nests the body, its list
		// and each BidPersonnel down to the fields.
		return "OthersBiddingVehicleListResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	/**
	 * As an inner class, each body instance keeps a hidden reference to the response that created
	 * it.
	 */
	public class OthersBiddingVehicleListResponseBodyDto implements Serializable {
		
		/**
		 * Fixed serial version, so objects written before a change to this value fail to
		 * deserialize afterwards.
		 */
		private static final long serialVersionUID = 8632746746644429554L;
		
		// 参与竞标司机信息
		private ArrayList<BidPersonnel> bidPersonnelList;
		/**
		 * The countdown is held as text exactly as set, with no parsing or unit applied here.
		 */
		private String bidCountdown;
		
		
		
		
		/**
		 * Returns the stored list itself, not a copy, so changes made through it show in this
		 * body; null until set.
		 */
		public ArrayList<BidPersonnel> getBidPersonnelList() {
			return bidPersonnelList;
		}

		/**
		 * The parameter type is ArrayList, not List, so a caller holding another List type must
		 * copy it into an ArrayList first.
		 */
		public void setBidPersonnelList(ArrayList<BidPersonnel> bidPersonnelList) {
			this.bidPersonnelList = bidPersonnelList;
		}

		public String getBidCountdown() {
			return bidCountdown;
		}

		public void setBidCountdown(String bidCountdown) {
			this.bidCountdown = bidCountdown;
		}

		@Override
		public String toString() {
			// A null list prints as null, and an empty one prints as [].
			return "OthersBiddingVehicleListResponseBodyDto [bidPersonnelList=" + bidPersonnelList + ", bidCountdown="
					+ bidCountdown + "]";
		}

		

		/**
		 * Nested two levels deep, so creating an entry needs a body instance, which in turn needs
		 * an outer response.
		 */
		public class BidPersonnel implements Serializable {
			
			private static final long serialVersionUID = -1369580330533382028L;

			// 司机信息
			private String plateNum;
			/**
			 * Kept apart from vehicleState below; each has its own accessors and toString prints
			 * both, so setting one leaves the other unchanged.
			 */
			private String vehicleStarte;	// 车辆状态
			private String driverName;
			private String driverCell;
			/**
			 * This numeric code is set independently of the readable carTypeName, and nothing here
			 * keeps the two matching.
			 */
			private Integer carType;
			private String carTypeName;
			/**
			 * Dimensions are text, so no unit or number format is enforced here.
			 */
			private String vehicleLength;
			private String vehicleHeight;
			private String vehicleWidth;
			
			// 竞标信息
			private String quote;
			private String bidTime;
			private String bidCode;
			private String vehicleState;
			
			
			public String getPlateNum() {
				return plateNum;
			}
			public void setPlateNum(String plateNum) {
				this.plateNum = plateNum;
			}
			public String getVehicleStarte() {
				return vehicleStarte;
			}
			public void setVehicleStarte(String vehicleStarte) {
				this.vehicleStarte = vehicleStarte;
			}
			public String getDriverName() {
				return driverName;
			}
			public void setDriverName(String driverName) {
				this.driverName = driverName;
			}
			public String getDriverCell() {
				return driverCell;
			}
			public void setDriverCell(String driverCell) {
				this.driverCell = driverCell;
			}
			public Integer getCarType() {
				return carType;
			}
			public void setCarType(Integer carType) {
				this.carType = carType;
			}
			public String getVehicleLength() {
				return vehicleLength;
			}
			public void setVehicleLength(String vehicleLength) {
				this.vehicleLength = vehicleLength;
			}
			public String getVehicleHeight() {
				return vehicleHeight;
			}
			public void setVehicleHeight(String vehicleHeight) {
				this.vehicleHeight = vehicleHeight;
			}
			public String getVehicleWidth() {
				return vehicleWidth;
			}
			public void setVehicleWidth(String vehicleWidth) {
				this.vehicleWidth = vehicleWidth;
			}
			public String getQuote() {
				return quote;
			}
			public void setQuote(String quote) {
				this.quote = quote;
			}
			public String getBidTime() {
				return bidTime;
			}
			public void setBidTime(String bidTime) {
				this.bidTime = bidTime;
			}
			public String getBidCode() {
				return bidCode;
			}
			public void setBidCode(String bidCode) {
				this.bidCode = bidCode;
			}
			public String getCarTypeName() {
				return carTypeName;
			}
			public void setCarTypeName(String carTypeName) {
				this.carTypeName = carTypeName;
			}
			public String getVehicleState() {
				return vehicleState;
			}
			public void setVehicleState(String vehicleState) {
				this.vehicleState = vehicleState;
			}
			
			@Override
			public String toString() {
				return "BidPersonnel [plateNum=" + plateNum + ", vehicleStarte=" + vehicleStarte + ", driverName="
						+ driverName + ", driverCell=" + driverCell + ", carType=" + carType + ", carTypeName="
						+ carTypeName + ", vehicleLength=" + vehicleLength + ", vehicleHeight=" + vehicleHeight
						+ ", vehicleWidth=" + vehicleWidth + ", quote=" + quote + ", bidTime=" + bidTime + ", bidCode="
						+ bidCode + ", vehicleState=" + vehicleState + "]";
			}
			
		}
	}
}
