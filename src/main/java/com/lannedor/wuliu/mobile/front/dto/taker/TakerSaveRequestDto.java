/*
 * Request to save a pickup person's details: the shared request base carries one body bean with
 * the person's ID, name and contact, a province, city and district, each with its code, and a
 * street-level detail line. The body is a non-static inner class, so it must be built from an
 * enclosing request, as in request.new RequestTakerSaveBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.taker;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 保存提货人信息接口请求参数
 */
public class TakerSaveRequestDto extends RequestBaseDto {
	
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * 请求内容体Bean.
	 */
	private RequestTakerSaveBodyDto bodyDto;

	/**
	 * This stays null until setBodyDto is called, because no default body is created.
	 */
	public RequestTakerSaveBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(RequestTakerSaveBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * 内部类 请求内容体.
	 */
	public class RequestTakerSaveBodyDto {
		/**
		 * 提货人ID
		 */
		private Long   itiId;
		/**
		 * 提货人姓名
		 */
	    private String takerName;
	    /**
		 * 提货人联系方式
		 */
	    private String takerContact;
	    /**
		 * 省
		 */
	    private String province;
	    /**
		 *  省编码
		 */
	    private String provinceCode;
	    /**
		 *  市
		 */
	    private String city;
	    /**
		 *  市编码
		 */
	    private String cityCode;
	    /**
		 *  区
		 */
	    private String area;
	    /**
		 *  区编码
		 */
	    private String areaCode;
	    /**
		 *  详细地址（街道乡镇）
		 */
	    private String detAddress;
		
	    /**
	     * Every field is a nullable wrapper or String kept exactly as set. The getters apply no
	     * defaults and the setters no validation, so any required-field checks fall to the code
	     * that handles this request.
	     */
	    public Long getItiId() {
			return itiId;
		}
		public String getTakerName() {
			return takerName;
		}
		public String getTakerContact() {
			return takerContact;
		}
		public String getProvince() {
			return province;
		}
		public String getProvinceCode() {
			return provinceCode;
		}
		public String getCity() {
			return city;
		}
		public String getCityCode() {
			return cityCode;
		}
		public String getArea() {
			return area;
		}
		public String getAreaCode() {
			return areaCode;
		}
		public String getDetAddress() {
			return detAddress;
		}
		
		/**
		 * itiId is a boxed Long, so it stays null when the caller leaves it unset.
		 */
		public void setItiId(Long itiId) {
			this.itiId = itiId;
		}
		public void setTakerName(String takerName) {
			this.takerName = takerName;
		}
		public void setTakerContact(String takerContact) {
			this.takerContact = takerContact;
		}
		public void setProvince(String province) {
			this.province = province;
		}
		public void setProvinceCode(String provinceCode) {
			this.provinceCode = provinceCode;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}
		public void setArea(String area) {
			this.area = area;
		}
		public void setAreaCode(String areaCode) {
			this.areaCode = areaCode;
		}
		public void setDetAddress(String detAddress) {
			this.detAddress = detAddress;
		}
	}
}
