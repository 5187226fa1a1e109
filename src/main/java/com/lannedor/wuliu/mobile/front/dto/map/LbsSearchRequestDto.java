/*
 * Wraps a map cargo search request: the shared request base plus a nested body holding
 * coordinates, a query level, an origin area string and paging values. Coordinates are Strings, so
 * any parsing and range checks happen wherever the body is consumed, not here.
 */
package com.lannedor.wuliu.mobile.front.dto.map;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class LbsSearchRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = -4602058928544398125L;
	/**
	 * Null until setBodyDto is called; the getter returns the stored reference, not a copy.
	 */
	private LbsSearchBodyDto bodyDto;

	public LbsSearchBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(LbsSearchBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class: it must be created as request.new LbsSearchBodyDto(), and Java
	 * serialization writes the enclosing request along with it.
	 */
	public class LbsSearchBodyDto implements Serializable{
		
		private static final long serialVersionUID = 2752281046985193211L;
		
		/**
		 * 经度
		 */
		private String lon;
		/**
		 * 纬度
		 */
		private String lat;
		/**
		 * 搜索半径 单位 km
		 */
		private String d;
		/**
		 * 第一次地图查询传1 点击单个货源弹窗传3  
		 */
		private Integer level;
		
		/**
		 * 货源始发地
		 */
		private String rciShipperAreaG;

		/**
		 * 查询第几页
		 */
		private Integer pageNumber;

		/**
		 * 每页查询条数
		 */
		private Integer pageSize;

		public String getD() {
			return d;
		}

		public String getLat() {
			return lat;
		}

		/**
		 * Returns the level exactly as set; no check limits it to the values named on the field.
		 */
		public Integer getLevel() {
			return level;
		}

		public String getLon() {
			return lon;
		}

		/**
		 * pageNumber and pageSize have no defaults and stay null if not set; this class does not
		 * settle whether numbering starts at 0 or 1.
		 */
		public Integer getPageNumber() {
			return pageNumber;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public String getRciShipperAreaG() {
			return rciShipperAreaG;
		}

		public void setD(String d) {
			this.d = d;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLevel(Integer level) {
			this.level = level;
		}

		public void setLon(String lon) {
			this.lon = lon;
		}

		public void setPageNumber(Integer pageNumber) {
			this.pageNumber = pageNumber;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}

		public void setRciShipperAreaG(String rciShipperAreaG) {
			this.rciShipperAreaG = rciShipperAreaG;
		}
	}
}
