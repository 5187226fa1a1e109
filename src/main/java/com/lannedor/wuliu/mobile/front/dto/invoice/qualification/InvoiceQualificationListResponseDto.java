/*
 * Carries the reply to a qualification list query. retBodyDto holds a dataCount and a list of
 * InvoiceQualificationDto rows, each with ids, names, audit state and timestamps kept as strings.
 * The three classes nest, so a row is built from a body instance and a body from a response
 * instance. Data is attached outward: rows go into the list, the list into the body, and the body
 * into the response.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.qualification;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class InvoiceQualificationListResponseDto extends ResponseBase{
	private static final long serialVersionUID = 1L;
	
	private ResponseQualificationListBodyDto retBodyDto;

	public ResponseQualificationListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseQualificationListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Each instance holds a hidden reference to its enclosing response, so serializing a body also
	 * writes that response.
	 */
	public class ResponseQualificationListBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		/**
		 * Set independently of the list. Nothing here keeps it equal to
		 * invoiceQualificationList.size(), so dataCount 25 with a list of 10 rows is accepted
		 * unchanged.
		 */
		private Integer dataCount;
        private List<InvoiceQualificationDto> invoiceQualificationList;
		public Integer getDataCount() {
			return dataCount;
		}
		public List<InvoiceQualificationDto> getInvoiceQualificationList() {
			return invoiceQualificationList;
		}
		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}
		/**
		 * Stores the caller's list reference without copying, so later adds or removes on that
		 * list show through getInvoiceQualificationList. Passing null leaves the getter returning
		 * null.
		 */
		public void setInvoiceQualificationList(List<InvoiceQualificationDto> invoiceQualificationList) {
			this.invoiceQualificationList = invoiceQualificationList;
		}
        
        
        /**
         * Nested two levels deep, so creating a row needs a body instance: body.new
         * InvoiceQualificationDto(). The row in turn holds a reference to that body.
         */
        public class InvoiceQualificationDto implements Serializable{
			private static final long serialVersionUID = 1L;
			/**
			 * Date-times are kept as plain strings with no parsing or format check, so their
			 * format is whatever the setter was given.
			 */
			private String auditDatetime;
            private Integer auditStatus;
            private String companyName;
            private String createDatetime;
            /**
             * Boxed Long, so an unset id reads as null rather than 0; unboxing it without a check
             * throws NullPointerException.
             */
            private Long iqId;
            private Integer roleType;
            private String taxerCode;
			public String getAuditDatetime() {
				return auditDatetime;
			}
			public Integer getAuditStatus() {
				return auditStatus;
			}
			public String getCompanyName() {
				return companyName;
			}
			public String getCreateDatetime() {
				return createDatetime;
			}
			public Long getIqId() {
				return iqId;
			}
			public Integer getRoleType() {
				return roleType;
			}
			public String getTaxerCode() {
				return taxerCode;
			}
			public void setAuditDatetime(String auditDatetime) {
				this.auditDatetime = auditDatetime;
			}
			public void setAuditStatus(Integer auditStatus) {
				this.auditStatus = auditStatus;
			}
			public void setCompanyName(String companyName) {
				this.companyName = companyName;
			}
			public void setCreateDatetime(String createDatetime) {
				this.createDatetime = createDatetime;
			}
			public void setIqId(Long iqId) {
				this.iqId = iqId;
			}
			public void setRoleType(Integer roleType) {
				this.roleType = roleType;
			}
			public void setTaxerCode(String taxerCode) {
				this.taxerCode = taxerCode;
			}
            
            
        }
    }
}
