/*
 * Carries the reply for a personal certification details query: a ResponseDto subclass holding one
 * body with the user's contact and region data, ID card images, review description, driver login
 * and contact data, vehicle type, dimensions, payload, publish/order permission flags, and licence
 * and vehicle images. Callers create the outer DTO, build the body through it (the body is a
 * non-static inner class), fill it with setters and attach it with setRetBodyDto. The outer
 * toString nests the body's toString, and the body masks only the driver password there.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * 个人认证详情
 */

public class PersonalAuthDetailsResponseDto extends ResponseDto {

    /**
     * Fixed serial version that keeps serialized instances compatible; changing it makes older
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1509493396751711370L;
    /**
     * Null until setRetBodyDto is called; no default body is created.
     */
    private PersobalAuthResponseBodyDto retBodyDto;

    public PersobalAuthResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(PersobalAuthResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * The printed label is "PersobalAuthResponseDto [bodyDto=", not the class or field name, so
     * log searches must use that text.
     */
    @Override
    public String toString() {
        return "PersobalAuthResponseDto [bodyDto=" + retBodyDto + "]";
    }

    /**
     * Non-static inner class: every instance holds a reference to an enclosing
     * PersonalAuthDetailsResponseDto and must be built as outerDto.new
     * PersobalAuthResponseBodyDto().
     */
    public class PersobalAuthResponseBodyDto implements Serializable {
        /**
         * Separate serial version, because serialization checks each class's UID on its own.
         */
        private static final long serialVersionUID = -3977140190795384590L;
        // 用户编码
        private String userCode;
        // 用户名
        private String userName;
        // 用户电话号
        private String cellPhone;
        // 区域
        private String area;
        // 身份证正面
        private String cardIDImgOne;
        // 身份证反面
        private String cardIDImgTwo;
        // 审核描述
        private String aduitDesc;
        // 省份
        private String province;
        // 城市
        private String city;
        // 司机ssoPin
        private String driverSsoPin;
        // 司机登录密码
        private String driverPass;
        // 司机名称
        private String driverName;
        // 司机电话号
        private String driverPhone;
        // 车牌号
        private String plateNum;
        // 车辆类型编码
        private Integer vehicleType;
        // 车辆类型名称
        private String vehicleTypeName;
        // 车长
        private Double carLength;
        // 车高
        private Double carHeight;
        // 车宽
        private Double carWidth;
        // 载重
        private Double payload;
        // 是否可以下单
        private Integer canPublish;
        // 是否可以接单
        private Integer canOrder;
        // 司机正面证件照（驾驶证）
        private String drlImgOne;
        // 司机反面证件照（驾驶证）
        private String drlImgTwo;
        // 车身照
        private String carImg;
        // 行驶证正面
        private String dilImgOne;
        // 行驶证反面
        private String dilImgTwo;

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

        public String getAduitDesc() {
            return aduitDesc;
        }

        public void setAduitDesc(String aduitDesc) {
            this.aduitDesc = aduitDesc;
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

        public String getDriverSsoPin() {
            return driverSsoPin;
        }

        public void setDriverSsoPin(String driverSsoPin) {
            this.driverSsoPin = driverSsoPin;
        }

        /**
         * The getter returns the stored password unchanged; masking happens only inside toString.
         */
        public String getDriverPass() {
            return driverPass;
        }

        public void setDriverPass(String driverPass) {
            this.driverPass = driverPass;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public Integer getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(Integer vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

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

        public Double getPayload() {
            return payload;
        }

        public void setPayload(Double payload) {
            this.payload = payload;
        }

        public Integer getCanPublish() {
            return canPublish;
        }

        public void setCanPublish(Integer canPublish) {
            this.canPublish = canPublish;
        }

        public Integer getCanOrder() {
            return canOrder;
        }

        public void setCanOrder(Integer canOrder) {
            this.canOrder = canOrder;
        }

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

        public String getDilImgTwo() {
            return dilImgTwo;
        }

        public void setDilImgTwo(String dilImgTwo) {
            this.dilImgTwo = dilImgTwo;
        }

        /**
         * Prints every field in declaration order, raw, except driverPass, which prints as null
         * when unset and as the fixed text ****** otherwise. Worked cases: "abc" and
         * "longerSecret" both print ******, so the length is hidden, and an empty string "" also
         * prints ****** because only null is tested.
         */
        @Override
        public String toString() {
            return "PersobalAuthResponseBodyDto [userCode=" + userCode + ", userName=" + userName + ", cellPhone="
                    + cellPhone + ", area=" + area + ", cardIDImgOne=" + cardIDImgOne + ", cardIDImgTwo=" + cardIDImgTwo
                    + ", aduitDesc=" + aduitDesc + ", province=" + province + ", city=" + city + ", driverSsoPin="
                    + driverSsoPin + ", driverPass=" + (driverPass == null ? null : "******") + ", driverName=" + driverName + ", driverPhone="
                    + driverPhone + ", plateNum=" + plateNum + ", vehicleType=" + vehicleType + ", vehicleTypeName="
                    + vehicleTypeName + ", carLength=" + carLength + ", carHeight=" + carHeight + ", carWidth="
                    + carWidth + ", payload=" + payload + ", canPublish=" + canPublish + ", canOrder=" + canOrder
                    + ", drlImgOne=" + drlImgOne + ", drlImgTwo=" + drlImgTwo + ", carImg=" + carImg + ", dilImgOne="
                    + dilImgOne + ", dilImgTwo=" + dilImgTwo + "]";
        }
    }
}
