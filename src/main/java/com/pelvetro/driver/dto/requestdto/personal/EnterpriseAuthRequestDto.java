/*
 * Request that carries a company authentication submission. The envelope adds one bodyDto to the
 * inherited RequestDto fields. The body holds twelve independent String fields: the user code and
 * name, company registration and tax numbers, a contact phone, bank account and card numbers, and
 * fields named for licences and identity-card images. Callers fill the body through its setters
 * and attach it with setBodyDto. toString on the envelope delegates to the body, so the body's
 * output includes every field.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * C端企业认证请求
 */
public class EnterpriseAuthRequestDto extends RequestDto {

  /**
   * Fixed serialization version, so recompiling after a compatible change does not by itself break
   * deserialization of envelopes written earlier.
   */
  private static final long serialVersionUID = -3491758833519379748L;


  /**
   * Null until setBodyDto is called; the getter returns whatever was set, including null.
   */
  private EnterpriseAuthRequestBodyDto bodyDto;


  public EnterpriseAuthRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(EnterpriseAuthRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // Delegates to the body's toString, giving "EnterpriseAuthRequestDto
    // [bodyDto=EnterpriseAuthRequestBodyDto [userCode=..., ...]]", or bodyDto=null when no body is
    // set.
    return "EnterpriseAuthRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class: it holds an implicit reference to its enclosing
   * EnterpriseAuthRequestDto. Java serialization of a body therefore also writes that enclosing
   * instance, which must itself be serializable.
   */
  public class EnterpriseAuthRequestBodyDto implements Serializable {

    private static final long serialVersionUID = -7271052904688815276L;
    /**
     * 用户编号
     */
    private String userCode;
    /**
     * C端用户名
     */
    private String userName;
    /**
     * 公司机构代码证号
     */
    private String companyBodyCodeNumber;
    /**
     * 公司税务登记证号
     */
    private String companyTaxNumber;
    /**
     * 公司联系方式
     */
    private String companyCellPhone;
    /**
     * 公司开户行
     */
    private String companyBankAccount;
    /**
     * 公司银行账号
     */
    private String companyBankCardNumber;
    /**
     * 公司营业执照
     */
    private String businessLicense;
    /**
     * 公司道路运输证
     */
    private String roadTransportPermit;
    /**
     * 法人身份证正
     */
    private String cardIDImgOne;
    /**
     * 法人身份证反
     */
    private String cardIDImgTwo;
    /**
     * 危险品运输证
     */
    private String dangerousGoodsTransportLicense;

    /**
     * Each accessor in this body is a plain get or set on a String field, with no validation or
     * trimming, so nulls and empty strings pass through unchanged.
     */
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

    /**
     * cardIDImgOne and cardIDImgTwo are independent fields, and nothing here requires both to be
     * set together.
     */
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

    @Override
    public String toString() {
      // Lists all twelve fields in declaration order and concatenates each value as it is, so an
      // unset field appears as the text null, e.g. "userName=null".
      return "EnterpriseAuthRequestBodyDto [userCode=" + userCode + ", userName=" + userName
          + ", companyBodyCodeNumber=" + companyBodyCodeNumber + ", companyTaxNumber="
          + companyTaxNumber + ", companyCellPhone=" + companyCellPhone + ", companyBankAccount="
          + companyBankAccount + ", companyBankCardNumber=" + companyBankCardNumber
          + ", businessLicense=" + businessLicense + ", roadTransportPermit=" + roadTransportPermit
          + ", cardIDImgOne=" + cardIDImgOne + ", cardIDImgTwo=" + cardIDImgTwo
          + ", dangerousGoodsTransportLicense=" + dangerousGoodsTransportLicense + "]";
    }

    
 
  }



}
