/*
 * Carries the full detail of one invoice qualification back to the client. retBodyDto repeats
 * every field of the submitted qualification body and adds audit date-time, audit description,
 * audit status, create date-time and roleType. Status and role are Integer codes whose values are
 * not defined here. All dates are strings, and this class does no conversion on any of them.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.qualification;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class InvoiceQualificationResponseDto extends ResponseBase{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setRetBodyDto is called, so check it before reading any detail.
	 */
	private ResponseInvoiceQualicationBodyDto retBodyDto;

    /**
     * Being non-static, an instance is made through an existing response, as response.new
     * ResponseInvoiceQualicationBodyDto(), and it carries that response with it under Java
     * serialization.
     */
    public class ResponseInvoiceQualicationBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		/**
		 * Stored as given with no parsing, so comparing or ordering these date-times requires
		 * knowing the string format the setter was given.
		 */
		private String auditDatetime;
        private String auditDesc;
        /**
         * Boxed Integer, so null means unset. Code that switches on it must null-check first, or
         * unboxing throws NullPointerException.
         */
        private Integer auditStatus;
        private String bankAccount;
        private String companyLocation;
        private String companyName;
        private String companyTelphone;
        private String createDatetime;
        private String detAddress;
        /**
         * Boxed Long, as in the request body; a null here is not replaced by any default.
         */
        private Long iqId;
        private String licencePic;
        private String openBank;
        private String otherExplainPic;
        private String otherPic;
        /**
         * Boxed Integer code; this class attaches no meaning or range to its values.
         */
        private Integer roleType;
        private String taxerCode;
		public String getAuditDatetime() {
			return auditDatetime;
		}
		public String getAuditDesc() {
			return auditDesc;
		}
		public Integer getAuditStatus() {
			return auditStatus;
		}
		public String getBankAccount() {
			return bankAccount;
		}
		public String getCompanyLocation() {
			return companyLocation;
		}
		public String getCompanyName() {
			return companyName;
		}
		public String getCompanyTelphone() {
			return companyTelphone;
		}
		public String getCreateDatetime() {
			return createDatetime;
		}
		public String getDetAddress() {
			return detAddress;
		}
		public Long getIqId() {
			return iqId;
		}
		public String getLicencePic() {
			return licencePic;
		}
		public String getOpenBank() {
			return openBank;
		}
		public String getOtherExplainPic() {
			return otherExplainPic;
		}
		public String getOtherPic() {
			return otherPic;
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
		public void setAuditDesc(String auditDesc) {
			this.auditDesc = auditDesc;
		}
		public void setAuditStatus(Integer auditStatus) {
			this.auditStatus = auditStatus;
		}
		public void setBankAccount(String bankAccount) {
			this.bankAccount = bankAccount;
		}
		public void setCompanyLocation(String companyLocation) {
			this.companyLocation = companyLocation;
		}
		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}
		public void setCompanyTelphone(String companyTelphone) {
			this.companyTelphone = companyTelphone;
		}
		public void setCreateDatetime(String createDatetime) {
			this.createDatetime = createDatetime;
		}
		public void setDetAddress(String detAddress) {
			this.detAddress = detAddress;
		}
		public void setIqId(Long iqId) {
			this.iqId = iqId;
		}
		public void setLicencePic(String licencePic) {
			this.licencePic = licencePic;
		}
		public void setOpenBank(String openBank) {
			this.openBank = openBank;
		}
		public void setOtherExplainPic(String otherExplainPic) {
			this.otherExplainPic = otherExplainPic;
		}
		public void setOtherPic(String otherPic) {
			this.otherPic = otherPic;
		}
		public void setRoleType(Integer roleType) {
			this.roleType = roleType;
		}
		public void setTaxerCode(String taxerCode) {
			this.taxerCode = taxerCode;
		}
        
        
    }

	public ResponseInvoiceQualicationBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseInvoiceQualicationBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
