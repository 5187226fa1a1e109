/*
 * Holds search parameters: the String pairs xlon/xlat and lon/lat, the fields d and
 * rciShipperAreaG, and Integer level, pageNumber and pageSize. It stores values as given, with no
 * checks, and is Serializable.
 */
package com.lannedor.wuliu.mobile.front.dto.lbs;

import java.io.Serializable;

public class LbsSearchBodyDto implements Serializable {

	private static final long serialVersionUID = 6831359157980776600L;
	/**
	 * These coordinate-named fields stay as text, so no range or format is enforced here.
	 */
	private String xlon;
	private String xlat;
	private String lon;
	private String lat;
	private String d;
	private String rciShipperAreaG;
	/**
	 * level, pageNumber and pageSize are Integer, so an unset value is null rather than 0, and
	 * unboxing it into an int throws NullPointerException.
	 */
	private Integer level;
	private Integer pageNumber;
	private Integer pageSize;
	
	
	public Integer getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public String getXlon() {
		return xlon;
	}
	public String getXlat() {
		return xlat;
	}
	public String getLon() {
		return lon;
	}
	public String getLat() {
		return lat;
	}
	public String getD() {
		return d;
	}
	public String getRciShipperAreaG() {
		return rciShipperAreaG;
	}
	public void setXlon(String xlon) {
		this.xlon = xlon;
	}
	public void setXlat(String xlat) {
		this.xlat = xlat;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setD(String d) {
		this.d = d;
	}
	public void setRciShipperAreaG(String rciShipperAreaG) {
		this.rciShipperAreaG = rciShipperAreaG;
	}
	public Integer getLevel() {
		return level;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	
}
