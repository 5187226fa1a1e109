/*
 * Carries the data a client submits for an invoice qualification. bodyDto holds company, bank,
 * address and tax fields, four picture fields as strings, and an iqId. Every value is stored as
 * given with no validation, trimming or required-field check, so any rules on these values must be
 * applied by whoever reads the request.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.qualification;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class InvoiceQualificationRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;

	private RequestQualificationBodyDto bodyDto;

    /**
     * Non-static inner class, built with request.new RequestQualificationBodyDto(). It then
     * references that request, which Java serialization writes along with it.
     */
    public class RequestQualificationBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		private String bankAccount;
        private String companyLocation;
        private String companyName;
        private String companyTelphone;
        private String detAddress;
        /**
         * The only non-string field. Being a boxed Long it can be left null, and nothing here ties
         * its presence to the other fields.
         */
        private Long iqId;
        /**
         * The picture fields are plain strings; this class neither loads nor checks their
         * contents.
         */
        private String licencePic;
        private String openBank;
        private String otherExplainPic;
        private String otherPic;
        private String taxerCode;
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
		public String getTaxerCode() {
			return taxerCode;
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
		public void setTaxerCode(String taxerCode) {
			this.taxerCode = taxerCode;
		}
        
        
    }

	public RequestQualificationBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestQualificationBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
    
}
