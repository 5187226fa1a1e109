/*
 * Returns a list of invoice titles: retBodyDto holds a dataCount and a list of InvoiceTitleDto
 * rows, each with companyName, createDate, itId and taxerCode. The classes nest three deep, so a
 * row is created from a body and a body from a response. Data is attached outward through
 * setInvoiceTitleDtoList and setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.title;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class InvoiceTitleListResponseDto extends ResponseBase{
	private static final long serialVersionUID = 1L;
	private ResponseInvoiceTitleListBodyDto retBodyDto;

	public ResponseInvoiceTitleListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseInvoiceTitleListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}


	/**
	 * Each body keeps a hidden reference to the response it was created from, so Java
	 * serialization of the body also writes that response.
	 */
	public class ResponseInvoiceTitleListBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * Not derived from the list. Nothing here keeps it equal to invoiceTitleDtoList.size(), so
		 * a value of 30 with 10 rows is accepted unchanged.
		 */
		private Integer dataCount;
        private List<InvoiceTitleDto> invoiceTitleDtoList;
		public Integer getDataCount() {
			return dataCount;
		}
		public List<InvoiceTitleDto> getInvoiceTitleDtoList() {
			return invoiceTitleDtoList;
		}
		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}
		/**
		 * Keeps the caller's list reference without a copy, so changes the caller makes to that
		 * list later show through the getter.
		 */
		public void setInvoiceTitleDtoList(List<InvoiceTitleDto> invoiceTitleDtoList) {
			this.invoiceTitleDtoList = invoiceTitleDtoList;
		}
        
        /**
         * Created as body.new InvoiceTitleDto(). The row holds a reference to that body, and
         * through it to the response.
         */
        public class InvoiceTitleDto implements Serializable{
			private static final long serialVersionUID = 1L;
			private String companyName;
            private String createDate;
            /**
             * Boxed Long, so it reads as null when unset; unboxing without a check throws
             * NullPointerException.
             */
            private Long itId;
            private String taxerCode;
			public String getCompanyName() {
				return companyName;
			}
			public String getCreateDate() {
				return createDate;
			}
			public Long getItId() {
				return itId;
			}
			public String getTaxerCode() {
				return taxerCode;
			}
			public void setCompanyName(String companyName) {
				this.companyName = companyName;
			}
			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}
			public void setItId(Long itId) {
				this.itId = itId;
			}
			public void setTaxerCode(String taxerCode) {
				this.taxerCode = taxerCode;
			}
			
            
        }
    }
	
}
