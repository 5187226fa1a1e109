/*
 * Carries one grouped result: an address, lat and lon, three count fields and the rciShipper
 * province, city and area fields. All of them are Strings with no parsing or validation. It is
 * Serializable with a fixed serialVersionUID and has no behaviour beyond its accessors.
 */
package com.lannedor.wuliu.mobile.front.dto.lbs;

import java.io.Serializable;

public class LbsGroupMsg implements Serializable{

	private static final long serialVersionUID = 3634247211515768621L;
	
	private String address;
	/**
	 * lat and lon are Strings, so callers must parse them for any arithmetic, and a null or
	 * malformed value only surfaces then.
	 */
	private String lat;
	private String lon;
	/**
	 * count, cubageCount and weigthtCount are Strings too, so totals taken from them need parsing,
	 * and no check here keeps them numeric.
	 */
	private String count;
	private String cubageCount;
	private String weigthtCount;
	private String rciShipperCity;
	private String rciShipperArea;
	/**
	 * rciShipperAreaG is a separate field from rciShipperArea, and neither setter touches the
	 * other.
	 */
	private String rciShipperAreaG;
	private String rciShipperPrivince;
	
	public String getRciShipperPrivince() {
		return rciShipperPrivince;
	}
	public void setRciShipperPrivince(String rciShipperPrivince) {
		this.rciShipperPrivince = rciShipperPrivince;
	}
	public String getAddress() {
		return address;
	}
	public String getLat() {
		return lat;
	}
	public String getLon() {
		return lon;
	}
	public String getCount() {
		return count;
	}
	public String getCubageCount() {
		return cubageCount;
	}
	public String getWeigthtCount() {
		return weigthtCount;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCubageCount(String cubageCount) {
		this.cubageCount = cubageCount;
	}
	public void setWeigthtCount(String weigthtCount) {
		this.weigthtCount = weigthtCount;
	}
	public String getRciShipperCity() {
		return rciShipperCity;
	}
	public String getRciShipperAreaG() {
		return rciShipperAreaG;
	}
	public void setRciShipperCity(String rciShipperCity) {
		this.rciShipperCity = rciShipperCity;
	}
	public void setRciShipperAreaG(String rciShipperAreaG) {
		this.rciShipperAreaG = rciShipperAreaG;
	}
	public String getRciShipperArea() {
		return rciShipperArea;
	}
	public void setRciShipperArea(String rciShipperArea) {
		this.rciShipperArea = rciShipperArea;
	}
	
}
