/*
 * Holds one cargo's sender, destination, position, size, price and send date. Each of its sixteen
 * fields has a getter and none has a setter, so this class never changes a value once the object
 * is filled.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import java.io.Serializable;

/** One cargo of a recommended-cargo or map list. */
public class CargoDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rciId;
	private String rciType;
	private String shipperName;
	private String shipperType;
	private String shipperProvince;
	private String shipperCity;
	/**
	 * The sender side has province, city and area; the receiving side below has only province and
	 * city.
	 */
	private String shipperArea;
	private String consigneeProvince;
	private String consigneeCity;
	/**
	 * The number fields are boxed Doubles and are null when absent, so unboxing one for arithmetic
	 * or formatting needs a null check first.
	 */
	private Double latitude;
	private Double longitude;
	private Double weight;
	private Double volume;
	private Double price;
	private String sendDate;
	private String desc;

	public Long getRciId() {
		return rciId;
	}

	public String getRciType() {
		return rciType;
	}

	public String getShipperName() {
		return shipperName;
	}

	public String getShipperType() {
		return shipperType;
	}

	public String getShipperProvince() {
		return shipperProvince;
	}

	public String getShipperCity() {
		return shipperCity;
	}

	public String getShipperArea() {
		return shipperArea;
	}

	public String getConsigneeProvince() {
		return consigneeProvince;
	}

	public String getConsigneeCity() {
		return consigneeCity;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Double getWeight() {
		return weight;
	}

	public Double getVolume() {
		return volume;
	}

	public Double getPrice() {
		return price;
	}

	public String getSendDate() {
		return sendDate;
	}

	public String getDesc() {
		return desc;
	}
}
