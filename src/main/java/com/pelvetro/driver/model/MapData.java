package com.pelvetro.driver.model;

import com.baidu.mapapi.model.LatLng;

/**
 * A map place with name, address, phone, a Baidu LatLng location and an int distance.
 */
public class MapData {
	private String name;
	private String address;
	private String telphone;
	private LatLng location;
	private int distance;//距离
	
	/**
	 * 获取name
	 * @return name name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param distance the distance to set
	 */
	public void setDistance(int distance) {
		// distance is an int, so it cannot hold a fractional value.
		this.distance = distance;
	}
	/**
	 * @param location the location to set
	 */
	public void setLocation(LatLng location) {
		this.location = location;
	}
	/**
	 * @param string the name to set
	 */
	public void setName(String string) {
		this.name = string;
	}
	/**
	 * 获取address
	 * @return address address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param string the address to set
	 */
	public void setAddress(String string) {
		this.address = string;
	}
	/**
	 * 获取telphone
	 * @return telphone telphone
	 */
	public String getTelphone() {
		return telphone;
	}
	/**
	 * @param string the telphone to set
	 */
	public void setTelphone(String string) {
		this.telphone = string;
	}
	/**
	 * 获取location
	 * @return location location
	 */
	public LatLng getLocation() {
		return location;
	}
	/**
	 * 获取distance
	 * @return distance distance
	 */
	public int getDistance() {
		return distance;
	}
	@Override
	public String toString() {
		// location is printed through LatLng's own toString.
		return "MapData [name=" + name + ", address=" + address + ", telphone=" + telphone + ", location=" + location
				+ ", diatance=" + distance + "]";
	}
	
	
}
