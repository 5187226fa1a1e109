/*
 * Carries a request to add a route subscription. The outer class extends RequestBaseDto and holds
 * a nested body. The body holds a departure and a destination, each split into province, city and
 * area strings, plus a routeTarget string. A caller builds the outer request, creates the body
 * from it, fills the body through setters and attaches it with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RequestAddSubscribeRouteDto extends RequestBaseDto {

	private static final long serialVersionUID = -4283479142843549864L;

	/**
	 * Null until setBodyDto is called, because nothing in this class creates a body on its own.
	 */
	private RequestAddSubscribeRouteBodyDto bodyDto;
	
	/**
	 * As a non-static inner class, each body is tied to an enclosing request instance, so outside
	 * code must create it as request.new RequestAddSubscribeRouteBodyDto().
	 */
	public class RequestAddSubscribeRouteBodyDto implements Serializable {
		private static final long serialVersionUID = -8035815453065589137L;

		/** 出发地市 */
		private String departureCity;
		
		/** 出发地省 */
		private String departureProvince;
		
		/** 出发地区 */
		private String departureArea;
		
		/** 目的地市 */
		private String destinationCity;
		
		/** 目的地省 */
		private String destinationProvince;
		
		/** 目的地区 */
		private String destinationArea;
		
		/**
		 * Free-form string with no format imposed here; the accessors store and return it exactly
		 * as given, null included.
		 */
		private String routeTarget;
		
		public String getDepartureArea() {
			return departureArea;
		}
		public String getDepartureCity() {
			return departureCity;
		}
		public String getDepartureProvince() {
			return departureProvince;
		}
		public String getDestinationArea() {
			return destinationArea;
		}
		public String getDestinationCity() {
			return destinationCity;
		}
		public String getDestinationProvince() {
			return destinationProvince;
		}
		public String getRouteTarget() {
			return routeTarget;
		}
		public void setDepartureArea(String departureArea) {
			this.departureArea = departureArea;
		}
		public void setDepartureCity(String departureCity) {
			this.departureCity = departureCity;
		}
		public void setDepartureProvince(String departureProvince) {
			this.departureProvince = departureProvince;
		}
		public void setDestinationArea(String destinationArea) {
			this.destinationArea = destinationArea;
		}
		public void setDestinationCity(String destinationCity) {
			this.destinationCity = destinationCity;
		}
		public void setDestinationProvince(String destinationProvince) {
			this.destinationProvince = destinationProvince;
		}
		public void setRouteTarget(String routeTarget) {
			this.routeTarget = routeTarget;
		}
	}

	public RequestAddSubscribeRouteBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestAddSubscribeRouteBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
