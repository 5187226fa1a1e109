/*
 * Response listing pickup persons: the shared response base wraps a body that pairs a record count
 * with a list of entries. Each entry carries the same ID, name, contact and coded address fields
 * as the single-person response. The body and entry types are non-static inner classes nested two
 * levels deep. An entry therefore needs a body instance to be created, and a body needs a response
 * instance.
 */
package com.lannedor.wuliu.mobile.front.dto.taker;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class TakerListResponseDto extends ResponseBase {

	private static final long							serialVersionUID	= 1L;

	/**
	 * 应答内容体Bean.
	 */
	private ResponseTakerListBodyDto	retBodyDto;

	public ResponseTakerListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseTakerListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * 内部类 响应内容体.
	 */
	public class ResponseTakerListBodyDto {
		/**
		 * 记录数量
		 */
		private Integer						dataCount;

		/**
		 * 提货人信息列表
		 */
		private List<TakerInfoDto>	takerInfoList;

		/**
		 * dataCount is set separately from takerInfoList, and nothing here ties it to
		 * takerInfoList.size(), so the two values can differ. Read the list itself to get the
		 * entries actually present.
		 */
		public Integer getDataCount() {
			return dataCount;
		}

		/**
		 * Returns the stored list reference itself, so changes made through it affect this body.
		 * Returns null if the list was never set.
		 */
		public List<TakerInfoDto> getTakerInfoList() {
			return takerInfoList;
		}

		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}

		/**
		 * Stores the caller's list without copying it, so later changes to that list show through
		 * this body.
		 */
		public void setTakerInfoList(List<TakerInfoDto> takerInfoList) {
			this.takerInfoList = takerInfoList;
		}

		/**
		 * 内部类-提货人信息.
		 */
		public class TakerInfoDto implements Serializable {
			private static final long	serialVersionUID	= 1L;

			/**
			 * 提货人ID
			 */
			private Long							itiId;
			/**
			 * 提货人姓名
			 */
			private String						takerName;
			/**
			 * 提货人联系方式
			 */
			private String						takerContact;
			/**
			 * 省
			 */
			private String						province;
			/**
			 * 省编码
			 */
			private String						provinceCode;
			/**
			 * 市
			 */
			private String						city;
			/**
			 * 市编码
			 */
			private String						cityCode;
			/**
			 * 区
			 */
			private String						area;
			/**
			 * 区编码
			 */
			private String						areaCode;
			/**
			 * 详细地址（街道乡镇）
			 */
			private String						detAddress;

			/**
			 * Creating an entry requires a body instance, as in body.new TakerInfoDto(), because
			 * the class is not static.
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
	}
}
