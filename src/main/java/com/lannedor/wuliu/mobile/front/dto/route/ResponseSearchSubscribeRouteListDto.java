/*
 * Carries one page of route subscriptions back from a search. The outer ResponseBase subclass
 * holds a body with a count, the current page, the page size and a list of route entries. Each
 * entry repeats the departure and destination, split into province, city and area, and adds an id,
 * a code and a listen flag. All three levels are non-static inner classes, so a producer creates
 * the response first, then the body from it, then each entry from the body.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class ResponseSearchSubscribeRouteListDto extends ResponseBase {

	private static final long serialVersionUID = -69255732099632650L;
	
	private ResponseSearchSubscribeRouteListBodyDto retBodyDto;

	public ResponseSearchSubscribeRouteListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseSearchSubscribeRouteListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseSearchSubscribeRouteListBodyDto implements Serializable {
		private static final long serialVersionUID = 7528273601900687920L;
		
		/**
		 * Primitive int, unlike the Integer paging fields beside it, so it reads 0 rather than
		 * null when never set; an unset count therefore looks the same as a count of zero.
		 */
		private int count;
		
		/** 当前页数 */
		private Integer currentPage;
		
		/** 页大小 */
		private Integer pageSize;
		
		/** 订阅路线 */
		private List<SubscribeRouteDto> list;
		
		/**
		 * Declared inside the body class, so each entry must be created from an existing body
		 * instance, as body.new SubscribeRouteDto().
		 */
		public class SubscribeRouteDto implements Serializable {
			
			private static final long serialVersionUID = 2065447686429874908L;

			/** 订阅路线id */
			private Long id;
			
			/** 返回码 */
			private String code;
			
			/** 路线出发地市 */
			private String departureCity;
			
			/** 路线出发地省 */
			private String departureProvince;
			
			/** 路线出发地区 */
			private String departureArea;
			
			/** 路线目的地市 */
			private String destinationCity;
			
			/** 路线目的地省 */
			private String destinationProvince;
			
			/** 路线目的地区 */
			private String detinationArea;
			
			/** 聆听路线 */
			private Integer listen;

			public String getCode() {
				return code;
			}

			public String getDepartureArea() {
				return departureArea;
			}

			public String getDepartureCity() {
				return departureCity;
			}

			public String getDepartureProvince() {
				return departureProvince;
			}

			public String getDestinationCity() {
				return destinationCity;
			}

			public String getDestinationProvince() {
				return destinationProvince;
			}

			public String getDetinationArea() {
				return detinationArea;
			}

			public Long getId() {
				return id;
			}

			public Integer getListen() {
				return listen;
			}

			public void setCode(String code) {
				this.code = code;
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

			public void setDestinationCity(String destinationCity) {
				this.destinationCity = destinationCity;
			}

			public void setDestinationProvince(String destinationProvince) {
				this.destinationProvince = destinationProvince;
			}

			public void setDetinationArea(String detinationArea) {
				this.detinationArea = detinationArea;
			}

			public void setId(Long id) {
				this.id = id;
			}

			public void setListen(Integer listen) {
				this.listen = listen;
			}
		}

		public int getCount() {
			return count;
		}

		public Integer getCurrentPage() {
			return currentPage;
		}

		public List<SubscribeRouteDto> getList() {
			return list;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}

		/**
		 * Stores the caller's list reference as is, without copying, so later changes the caller
		 * makes to that list show through getList. The count field is set separately and is not
		 * derived from this list.
		 */
		public void setList(List<SubscribeRouteDto> list) {
			this.list = list;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
	}
}
