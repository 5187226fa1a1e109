package com.lannedor.wuliu.mobile.front.dto.sso.code;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper whose body and record types are inner classes. A body is built from a response
 * (response.new SearchMSCRecordResponseBodyDto()) and a record from a body (body.new
 * MSCodeRecord()). Each keeps a reference to its enclosing instance.
 */
public class SearchMSCRecordResponseDto extends ResponseBase implements Serializable {
	private static final long			serialVersionUID	= 4562472475244540983L;

	/**
	 * body信息 {@link SearchMSCRecordResponseBodyDto}
	 */
	private SearchMSCRecordResponseBodyDto	retBodyDto;

	/**
	 * @return the retBodyDto
	 */
	public SearchMSCRecordResponseBodyDto getRetBodyDto() {
		// Null until setRetBodyDto is called, because nothing here creates a default body.
		return retBodyDto;
	}

	/**
	 * @param retBodyDto the retBodyDto to set
	 */
	public void setRetBodyDto(SearchMSCRecordResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * 搜索短信验证码记录-返回内容
	 */
	public class SearchMSCRecordResponseBodyDto implements Serializable {
		private static final long	serialVersionUID	= 2083355098402155340L;

		/**
		 * 记录总数
		 */
		private Integer				count;

		/**
		 * 短信验证码记录列表
		 */
		private List<MSCodeRecord>	msCodeRecordList;

		/**
		 * @return the count
		 */
		public Integer getCount() {
			// The count is set independently of msCodeRecordList and is not checked against its
			// size.
			return count;
		}

		/**
		 * @return the msCodeRecordList
		 */
		public List<MSCodeRecord> getMsCodeRecordList() {
			return msCodeRecordList;
		}

		/**
		 * @param count the count to set
		 */
		public void setCount(Integer count) {
			this.count = count;
		}

		/**
		 * @param msCodeRecordList the msCodeRecordList to set
		 */
		public void setMsCodeRecordList(List<MSCodeRecord> msCodeRecordList) {
			this.msCodeRecordList = msCodeRecordList;
		}

		/**
		 * 短信验证码记录
		 * 
		 */
		public class MSCodeRecord implements Serializable {
			private static final long	serialVersionUID	= 2508875255555735786L;

			/**
			 * 手机号码
			 */
			private String				phone;

			/**
			 * 登录时间
			 */
			private String				time;

			/**
			 * 注册状态(True代表已注册，false代表未注册)
			 */
			private String				registerStatus;

			/**
			 * @return the phone
			 */
			public String getPhone() {
				return phone;
			}

			/**
			 * @return the registerStatus
			 */
			public String getRegisterStatus() {
				// This is held as text, so compare the string value rather than expecting a
				// boolean.
				return registerStatus;
			}

			/**
			 * @return the time
			 */
			public String getTime() {
				return time;
			}

			/**
			 * @param phone the phone to set
			 */
			public void setPhone(String phone) {
				this.phone = phone;
			}

			/**
			 * @param registerStatus the registerStatus to set
			 */
			public void setRegisterStatus(String registerStatus) {
				this.registerStatus = registerStatus;
			}

			/**
			 * @param time the time to set
			 */
			public void setTime(String time) {
				this.time = time;
			}
		}
	}
}
