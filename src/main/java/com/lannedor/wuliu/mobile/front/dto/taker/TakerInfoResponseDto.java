/*
 * Response to a query for one pickup person: the shared response base plus one body bean holding
 * the person's ID, name and contact, a province, city and district, each with its matching code,
 * and a street-level detail line. The body type is a non-static inner class, so it can only be
 * created through an enclosing response instance, as in response.new ResponseTakerInfoBodyDto(),
 * and each body keeps a hidden reference to that response.
 */
package com.lannedor.wuliu.mobile.front.dto.taker;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 提货人信息接口应答参数
 */
public class TakerInfoResponseDto extends ResponseBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 应答内容体Bean.
	 */
	private ResponseTakerInfoBodyDto bodyDto;
	
	/**
	 * 内部类 响应内容体.
	 */
	public class ResponseTakerInfoBodyDto {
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
	     * Every field is stored exactly as given. No getter or setter trims or validates a value,
	     * or checks a name against its code, so province and provinceCode can disagree and any
	     * field can be null.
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
	
	/**
	 * This stays null until setBodyDto is called, because the field has no initializer.
	 */
	public ResponseTakerInfoBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(ResponseTakerInfoBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
