/*
 * Holds the reply to the integral-record query: one body with a list of record entries and a
 * count. Each entry gives an id, a type code, a change amount, a reason text and a time text. All
 * three levels are nested non-static inner classes. A body can only be made from a response
 * instance, and an entry only from a body, as in resp.new SearchIntegralRecordRespBodyDto() and
 * then body.new IntegralRecordDto().
 */
package com.lannedor.wuliu.mobile.front.dto.member.integral;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * <p>积分列表响应报文</p>
 * 
 */
public class SearchIntegralRecordRespDto extends ResponseBase {
	private static final long serialVersionUID = -6585820246032066875L;
	/** 响应体 */
	private SearchIntegralRecordRespBodyDto retBodyDto;
	
	// ----------------------------- 响应体 Content ----------------------------------------------------------
	/**
	 * 响应体
	 */
	public class SearchIntegralRecordRespBodyDto implements Serializable {
		private static final long serialVersionUID = -9057365712736775279L;
		/** 积分记录列表 */
		private List<IntegralRecordDto> records;
		/** 积分记录总数 */
		private Integer count;
		
		/**
		 * 积分记录
		 */
		public class IntegralRecordDto {
			/** 主键 */
			private Long mirId;
			/** 类型 */
			private Integer type;
			/** 改变积分数 */
			private Long changeValue;
			/** 改变原因 */
			private String changeType;
			/** 改变时间 */
			private String timeCreate;
			
			public String getChangeType() {
				return changeType;
			}
			public Long getChangeValue() {
				return changeValue;
			}
			public Long getMirId() {
				return mirId;
			}
			public String getTimeCreate() {
				return timeCreate;
			}
			public Integer getType() {
				return type;
			}
			public void setChangeType(String changeType) {
				this.changeType = changeType;
			}
			public void setChangeValue(Long changeValue) {
				this.changeValue = changeValue;
			}
			public void setMirId(Long mirId) {
				this.mirId = mirId;
			}
			/**
			 * The time is stored as text, and no date format is enforced here.
			 */
			public void setTimeCreate(String timeCreate) {
				this.timeCreate = timeCreate;
			}
			public void setType(Integer type) {
				this.type = type;
			}
		}

		public Integer getCount() {
			return count;
		}
		/**
		 * Returns the stored list reference itself, so changes the caller makes show in this body.
		 * It stays null until setRecords is called.
		 */
		public List<IntegralRecordDto> getRecords() {
			return records;
		}
		public void setCount(Integer count) {
			this.count = count;
		}
		public void setRecords(List<IntegralRecordDto> records) {
			this.records = records;
		}
	}

	public SearchIntegralRecordRespBodyDto getRetBodyDto() {
		return retBodyDto;
	}
	public void setRetBodyDto(SearchIntegralRecordRespBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
