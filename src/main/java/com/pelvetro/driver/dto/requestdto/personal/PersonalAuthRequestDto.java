/*
 * Request that carries a personal and driver authentication submission in a nested body. The body
 * groups user identity, contact and location strings, a vehicle plate, type and dimensions, driver
 * account credentials, two int flags, paired document-image strings and a payload. Every field is
 * filled through a plain setter, with no cross-field rules. Both levels override toString, and the
 * body's version masks the driver password, so the envelope's printed form never shows it.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class PersonalAuthRequestDto extends RequestDto {

  private static final long serialVersionUID = 7539961627834768926L;


  private PersonalAuthRequestBodyDto bodyDto;


  public PersonalAuthRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(PersonalAuthRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // Delegates to the body's toString, so the password mask applied there also covers the
    // envelope's output.
    return "PersonalAuthRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class: instances carry an implicit reference to the enclosing request. Java
   * serialization of a body also writes that request, so the request must be serializable too.
   */
  public class PersonalAuthRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -135235554327726043L;

    /**
     * 用户编号
     */
    private String userCode;
    /**
     * C端用户名
     */
    private String userName;
    /**
     * 号码
     */
    private String cellPhone;
    /**
     * 区域
     */
    private String area;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 车牌号码
     */
    private String plateNum;
    /**
     * 司机账号
     */
    private String driverAccount;
    /**
     * 司机密码
     */
    private String driverPwd;
    /**
     * 司机姓名
     */
    private String driverName;
    /**
     * 司机手机号
     */
    private String driverPhoneNum;
    /**
     * 车辆类型
     */
    private Integer vehicleType;
    /**
     * 车长
     */
    private Double carLength;
    /**
     * 车高
     */
    private Double carHeight;
    /**
     * 车宽
     */
    private Double carWidth;
    /**
     * 是否能够发布
     */
     private int canPublish;
     /**
      * 能否被派单
      */
     private int canOrder;
     /**
      * 司机行驶证正
      */
     private String drlImgOne;
     /**
      * 司机行驶证反
      */
     private String drlImgTwo;
    /**
     * 车照片证
     */
    private String carImg;
    /**
     *车驾照正
     */
    private String dilImgOne;
    /**车驾照反
     * 
     */
    private String dlImgTwo;
    /**
     * 身份证正
     */
    private String cardIDImgOne;
    /**
     * 身份证反
     */
    private String cardIDImgTwo;
    /**
     * 载量
     */
    private Double payload;
    
    /**
     * Accessors in this body only read or assign their field, with no validation, trimming or
     * normalisation, so whatever the caller sets, null included, is what is later read.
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
    public String getCellPhone() {
      return cellPhone;
    }
    public void setCellPhone(String cellPhone) {
      this.cellPhone = cellPhone;
    }
    public String getArea() {
      return area;
    }
    public void setArea(String area) {
      this.area = area;
    }
    public String getProvince() {
      return province;
    }
    public void setProvince(String province) {
      this.province = province;
    }
    public String getCity() {
      return city;
    }
    public void setCity(String city) {
      this.city = city;
    }
    public String getPlateNum() {
      return plateNum;
    }
    public void setPlateNum(String plateNum) {
      this.plateNum = plateNum;
    }
    public String getDriverAccount() {
      return driverAccount;
    }
    public void setDriverAccount(String driverAccount) {
      this.driverAccount = driverAccount;
    }
    /**
     * getDriverPwd returns the stored value unmasked; only toString hides it.
     */
    public String getDriverPwd() {
      return driverPwd;
    }
    public void setDriverPwd(String driverPwd) {
      this.driverPwd = driverPwd;
    }
    public String getDriverName() {
      return driverName;
    }
    public void setDriverName(String driverName) {
      this.driverName = driverName;
    }
    public String getDriverPhoneNum() {
      return driverPhoneNum;
    }
    public void setDriverPhoneNum(String driverPhoneNum) {
      this.driverPhoneNum = driverPhoneNum;
    }
    /**
     * vehicleType is a boxed Integer, so it can be null when unset, unlike the int flags below;
     * unboxing it without a check would throw.
     */
    public Integer getVehicleType() {
      return vehicleType;
    }
    public void setVehicleType(Integer vehicleType) {
      this.vehicleType = vehicleType;
    }
    /**
     * The dimension fields are boxed Doubles: null means not set, and this class enforces no range
     * or unit.
     */
    public Double getCarLength() {
      return carLength;
    }
    public void setCarLength(Double carLength) {
      this.carLength = carLength;
    }
    public Double getCarHeight() {
      return carHeight;
    }
    public void setCarHeight(Double carHeight) {
      this.carHeight = carHeight;
    }
    public Double getCarWidth() {
      return carWidth;
    }
    public void setCarWidth(Double carWidth) {
      this.carWidth = carWidth;
    }
    /**
     * canPublish and canOrder are primitive ints, so they default to 0 and can never be null;
     * nothing in this class limits them to particular values.
     */
    public int getCanPublish() {
      return canPublish;
    }
    public void setCanPublish(int canPublish) {
      this.canPublish = canPublish;
    }
    public int getCanOrder() {
      return canOrder;
    }
    public void setCanOrder(int canOrder) {
      this.canOrder = canOrder;
    }
    /**
     * The image fields are plain strings, and nothing here checks their content or requires both
     * fields of a One/Two pair to be set.
     */
    public String getDrlImgOne() {
      return drlImgOne;
    }
    public void setDrlImgOne(String drlImgOne) {
      this.drlImgOne = drlImgOne;
    }
    public String getDrlImgTwo() {
      return drlImgTwo;
    }
    public void setDrlImgTwo(String drlImgTwo) {
      this.drlImgTwo = drlImgTwo;
    }
    public String getCarImg() {
      return carImg;
    }
    public void setCarImg(String carImg) {
      this.carImg = carImg;
    }
    public String getDilImgOne() {
      return dilImgOne;
    }
    public void setDilImgOne(String dilImgOne) {
      this.dilImgOne = dilImgOne;
    }
    public String getDlImgTwo() {
      return dlImgTwo;
    }
    public void setDlImgTwo(String dlImgTwo) {
      this.dlImgTwo = dlImgTwo;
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
    
    /**
     * payload is a boxed Double that stays null until set, with no range check.
     */
    public Double getPayload() {
      return payload;
    }
    public void setPayload(Double payload) {
      this.payload = payload;
    }
    @Override
    public String toString() {
      // Prints every field, but driverPwd is masked: null stays null, and any other value prints
      // as ******, so "abc123" appears as driverPwd=****** and its length is not revealed.
      return "PersonalAuthRequestBodyDto [userCode=" + userCode + ", userName=" + userName
          + ", cellPhone=" + cellPhone + ", area=" + area + ", province=" + province + ", city="
          + city + ", plateNum=" + plateNum + ", driverAccount=" + driverAccount + ", driverPwd="
          + (driverPwd == null ? null : "******") + ", driverName=" + driverName + ", driverPhoneNum=" + driverPhoneNum
          + ", vehicleType=" + vehicleType + ", carLength=" + carLength + ", carHeight="
          + carHeight + ", carWidth=" + carWidth + ", canPublish=" + canPublish + ", canOrder="
          + canOrder + ", drlImgOne=" + drlImgOne + ", drlImgTwo=" + drlImgTwo + ", carImg="
          + carImg + ", dilImgOne=" + dilImgOne + ", dlImgTwo=" + dlImgTwo + ", cardIDImgOne="
          + cardIDImgOne + ", cardIDImgTwo=" + cardIDImgTwo + ", payload=" + payload + "]";
    }

   
    
   
  }


}
