/*
 * Models the map search response: the shared response base plus a body holding grouped location
 * summaries, a list of individual Cargo entries and a PageData block. All three nested classes are
 * non-static inner classes, so each instance is tied to an enclosing LbsSearchResponseDto and must
 * be created through one, for example response.new PageData(). Nothing here fills or checks the
 * lists, so consumers must handle null for any part that was not set.
 */
package com.lannedor.wuliu.mobile.front.dto.map;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class LbsSearchResponseDto extends ResponseBase {

	private static final long serialVersionUID = 4666489052294462383L;

	/**
	 * The field is named retBodyDto, but the accessors are getBodyDto and setBodyDto, so
	 * bean-based tools see the property as bodyDto, the same name the request DTO uses.
	 */
	private LbsSearchResponseBodyDto retBodyDto;

	public LbsSearchResponseBodyDto getBodyDto() {
		return retBodyDto;
	}

	public void setBodyDto(LbsSearchResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Prints only the body, not the fields of the response base, and shows null when no body was
	 * set.
	 */
	@Override
	public String toString() {
		return "LbsSearchResponseDto{" +
				"retBodyDto=" + retBodyDto +
				'}';
	}

	public class LbsSearchResponseBodyDto implements Serializable {
		private static final long serialVersionUID = 5860372592932461051L;
		/**
		 * Lists are held by reference; the setters do not copy them, so later changes to a passed
		 * list show up here.
		 */
		private List<LbsGroupMsg> lbsGroupMsgs;
		private List<Cargo> list;
		private PageData pageData;

		public List<LbsGroupMsg> getLbsGroupMsgs() {
			return lbsGroupMsgs;
		}

		public List<Cargo> getList() {
			return list;
		}

		public PageData getPageData() {
			return pageData;
		}

		public void setLbsGroupMsgs(List<LbsGroupMsg> lbsGroupMsgs) {
			this.lbsGroupMsgs = lbsGroupMsgs;
		}

		public void setList(List<Cargo> list) {
			this.list = list;
		}

		public void setPageData(PageData pageData) {
			this.pageData = pageData;
		}

		/**
		 * Leaves out the Cargo list, so logging a body prints only the group summaries and page
		 * data, not every cargo entry.
		 */
		@Override
		public String toString() {
			return "LbsSearchResponseBodyDto [lbsGroupMsgs=" + lbsGroupMsgs
					+ ", pageData=" + pageData + "]";
		}
	}

	/**
	 * size is a primitive long and reads 0 when never set; data is a String that is stored as
	 * given, with no parsing.
	 */
	public class PageData implements Serializable {
		private static final long serialVersionUID = 23616136692171592L;
		private long size;
		private String data;

		public String getData() {
			return data;
		}

		public long getSize() {
			return size;
		}

		public void setData(String data) {
			this.data = data;
		}

		public void setSize(long size) {
			this.size = size;
		}

		@Override
		public String toString() {
			return "PageData [size=" + size + ", data=" + data + "]";
		}
	}

	public class LbsGroupMsg implements Serializable {
		private static final long serialVersionUID = 2064856408055953267L;
		/**
		 * count is a Long and may be null, while cubageCount and weightCount are primitive doubles
		 * that read 0.0 when never set, so a zero total and a missing one look the same.
		 */
		private Long count;
		private String address;
		private double cubageCount;
		/**
		 * Coordinates are Strings here but Double in Cargo, so moving between the two needs
		 * conversion.
		 */
		private String lat;
		private String lon;
		private String rciShipperAreaG;
		private double weightCount;
		private String rciShipperPrivince;
		private String rciShipperCity;
		private String rciShipperArea;

		public String getAddress() {
			return address;
		}

		public Long getCount() {
			return count;
		}

		public double getCubageCount() {
			return cubageCount;
		}

		public String getLat() {
			return lat;
		}

		public String getLon() {
			return lon;
		}

		public String getRciShipperArea() {
			return rciShipperArea;
		}

		public String getRciShipperAreaG() {
			return rciShipperAreaG;
		}

		public String getRciShipperCity() {
			return rciShipperCity;
		}

		public String getRciShipperPrivince() {
			return rciShipperPrivince;
		}

		public double getWeightCount() {
			return weightCount;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCount(Long count) {
			this.count = count;
		}

		public void setCubageCount(double cubageCount) {
			this.cubageCount = cubageCount;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLon(String lon) {
			this.lon = lon;
		}

		public void setRciShipperArea(String rciShipperArea) {
			this.rciShipperArea = rciShipperArea;
		}

		public void setRciShipperAreaG(String rciShipperAreaG) {
			this.rciShipperAreaG = rciShipperAreaG;
		}

		public void setRciShipperCity(String rciShipperCity) {
			this.rciShipperCity = rciShipperCity;
		}

		public void setRciShipperPrivince(String rciShipperPrivince) {
			this.rciShipperPrivince = rciShipperPrivince;
		}

		public void setWeightCount(double weightCount) {
			this.weightCount = weightCount;
		}

		/**
		 * String fields are wrapped in single quotes, so a null field prints as 'null', which
		 * looks the same as the literal text null.
		 */
		@Override
		public String toString() {
			return "LbsGroupMsg{" +
					"count=" + count +
					", address='" + address + '\'' +
					", cubageCount=" + cubageCount +
					", lat='" + lat + '\'' +
					", lon='" + lon + '\'' +
					", rciShipperAreaG='" + rciShipperAreaG + '\'' +
					", weightCount=" + weightCount +
					", rciShipperPrivince='" + rciShipperPrivince + '\'' +
					", rciShipperCity='" + rciShipperCity + '\'' +
					", rciShipperArea='" + rciShipperArea + '\'' +
					'}';
		}
	}
}
