/*
 * Carries the reply for an enterprise certification details query: a ResponseDto subclass that
 * holds a single body object, whose string fields give the enterprise's registration, tax, phone
 * and bank details, image references for its licences and ID card, and the review description.
 * Callers build the outer DTO, create the body through that outer instance (the body class is a
 * non-static inner class), fill the body with setters and attach it with setRetBodyDto. The outer
 * toString embeds the body's toString, so one call on the outer object prints every body field.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * 企业认证详情
 */

public class EnterpriseAuthDetailsResponseDto extends ResponseDto {
    /**
     * Fixed serial version so that serialized instances stay readable after compatible edits;
     * changing it makes previously serialized forms fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4170107333857251079L;
    /**
     * Stays null until setRetBodyDto is called; nothing here creates a default body, so callers
     * must check for null before reading fields through getRetBodyDto.
     */
    private EnterpriseAuthDetailsResponseBodyDto retBodyDto;

    public EnterpriseAuthDetailsResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(EnterpriseAuthDetailsResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Output depends on the body: a missing body prints as "EnterpriseAuthDetailsResponseDto
     * [retBodyDto=null]", otherwise the body's own bracketed listing is nested inside.
     */
    @Override
    public String toString() {
        return "EnterpriseAuthDetailsResponseDto [retBodyDto=" + retBodyDto + "]";
    }

    /**
     * Non-static inner class, so every instance holds an implicit reference to an enclosing
     * EnterpriseAuthDetailsResponseDto and must be created as outerDto.new
     * EnterpriseAuthDetailsResponseBodyDto(); plain new EnterpriseAuthDetailsResponseBodyDto()
     * does not compile outside the outer class.
     */
    public class EnterpriseAuthDetailsResponseBodyDto implements Serializable {
        /**
         * Has its own serial version, separate from the outer class, because Java serialization
         * checks each class's UID on its own.
         */
        private static final long serialVersionUID = -4970106105220998941L;
        // 用户编码
        private String userCode;
        // 用户名
        private String userName;
        // 企业注册号
        private String companyBodyCodeNumber;
        // 企业税码
        private String companyTaxNumber;
        // 企业添加的电话号
        private String companyCellPhone;
        // 企业银行开户名
        private String companyBankAccount;
        // 企业银行卡号
        private String companyBankCardNumber;
        // 营业执照
        private String businessLicense;
        // 道路运输许可证
        private String roadTransportPermit;
        // 身份证正面
        private String cardIDImgOne;
        // 身份证反面
        private String cardIDImgTwo;
        // 危险品运输许可证
        private String dangerousGoodsTransportLicense;
        // 审核描述
        private String aduitDesc;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCompanyBodyCodeNumber() {
            return companyBodyCodeNumber;
        }

        public void setCompanyBodyCodeNumber(String companyBodyCodeNumber) {
            this.companyBodyCodeNumber = companyBodyCodeNumber;
        }

        public String getCompanyTaxNumber() {
            return companyTaxNumber;
        }

        public void setCompanyTaxNumber(String companyTaxNumber) {
            this.companyTaxNumber = companyTaxNumber;
        }

        public String getCompanyCellPhone() {
            return companyCellPhone;
        }

        public void setCompanyCellPhone(String companyCellPhone) {
            this.companyCellPhone = companyCellPhone;
        }

        public String getCompanyBankAccount() {
            return companyBankAccount;
        }

        public void setCompanyBankAccount(String companyBankAccount) {
            this.companyBankAccount = companyBankAccount;
        }

        public String getCompanyBankCardNumber() {
            return companyBankCardNumber;
        }

        public void setCompanyBankCardNumber(String companyBankCardNumber) {
            this.companyBankCardNumber = companyBankCardNumber;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getRoadTransportPermit() {
            return roadTransportPermit;
        }

        public void setRoadTransportPermit(String roadTransportPermit) {
            this.roadTransportPermit = roadTransportPermit;
        }

        public String getCardIDImgOne() {
            return cardIDImgOne;
        }

        public void setCardIDImgOne(String cardIDImgOne) {
            this.cardIDImgOne = cardIDImgOne;
        }

        public String getCardIDImgTwo() {
            return cardIDImgTwo;
        }

        public void setCardIDImgTwo(String cardIDImgTwo) {
            this.cardIDImgTwo = cardIDImgTwo;
        }

        public String getDangerousGoodsTransportLicense() {
            return dangerousGoodsTransportLicense;
        }

        public void setDangerousGoodsTransportLicense(String dangerousGoodsTransportLicense) {
            this.dangerousGoodsTransportLicense = dangerousGoodsTransportLicense;
        }

        public String getAduitDesc() {
            return aduitDesc;
        }

        public void setAduitDesc(String aduitDesc) {
            this.aduitDesc = aduitDesc;
        }

        /**
         * Lists all thirteen fields in declaration order with their raw values, including the bank
         * account name and card number, and prints unset fields as the text "null"; nothing here
         * is masked, unlike the password in the personal certification body.
         */
        @Override
        public String toString() {
            return "EnterpriseAuthDetailsResponseBodyDto [userCode=" + userCode + ", userName=" + userName
                    + ", companyBodyCodeNumber=" + companyBodyCodeNumber + ", companyTaxNumber=" + companyTaxNumber
                    + ", companyCellPhone=" + companyCellPhone + ", companyBankAccount=" + companyBankAccount
                    + ", companyBankCardNumber=" + companyBankCardNumber + ", businessLicense=" + businessLicense
                    + ", roadTransportPermit=" + roadTransportPermit + ", cardIDImgOne=" + cardIDImgOne
                    + ", cardIDImgTwo=" + cardIDImgTwo + ", dangerousGoodsTransportLicense="
                    + dangerousGoodsTransportLicense + ", aduitDesc=" + aduitDesc + "]";
        }
    }
}
