/*
 * Carries the data a client submits to add a shipper. The outer request extends the shared request
 * base and wraps one body object that holds the profile, location, identity and licence fields.
 * The body is a non-static inner class, so code that builds one must do it through an outer
 * instance, as outer.new AddEntShipperRequestBodyDto(). Every field is a plain string passed
 * straight through its getter and setter with no checks. The rules for which fields a company or
 * an individual must supply are therefore applied wherever this object is read.
 */
package com.lannedor.wuliu.mobile.front.dto.member.shipper;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 发货人添加页面<br/>
 */
public class AddEntShipperRequestDto extends RequestBaseDto implements Serializable {

    /**
     * Fixed serialization id: changing it stops this class from reading request objects serialized
     * before the change.
     */
    private static final long serialVersionUID = -2668033137202534691L;

    /**
     * The request payload. It stays null until a setter or a deserializer fills it, so readers
     * must handle its absence.
     */
    private AddEntShipperRequestBodyDto bodyDto;

    public AddEntShipperRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(AddEntShipperRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Because this is an inner class, serializing a body also writes the enclosing request object
     * it belongs to.
     */
    public class AddEntShipperRequestBodyDto implements Serializable {

        /**
         * The body has its own serialization id, kept apart from the outer request's id.
         */
        private static final long serialVersionUID = 1551351087647075159L;

        /** 区 */
        private String            area;

        /** 是否拥有营业执照[非必须] && 如果是个体，则必须。非个人则是营业执照编号 */
        private String            businessCard;

        /** 营业执照照片--#公司才需要 */
        private String            businessLicense;

        /** 市 */
        private String            city;

        /** 公司详细地址--#公司才需要 */
        private String            companyAddress;

        /** 公司名称--不能为个体二字--#公司或者个体才需要 */
        private String            companyName;

        /** 公司门头照片--#公司才需要 */
        private String            companyPhoto;

        /** 头像 */
        private String            header;

        /** 身份证--#公司才需要 */
        private String            idCard;

        /** 身份证照片--#公司才需要 */
        private String            idCardPhoto;

        /** 省 */
        private String            province;

        /** 真实姓名--#公司才需要 */
        private String            realName;

        /**
         * Getters return the stored reference as is, so any field the client left out comes back
         * as null rather than an empty string.
         */
        public String getArea() {
            return area;
        }

        public String getBusinessCard() {
            return businessCard;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getCity() {
            return city;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyPhoto() {
            return companyPhoto;
        }

        public String getHeader() {
            return header;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardPhoto() {
            return idCardPhoto;
        }

        public String getProvince() {
            return province;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Setters store values exactly as given, with no trimming, length or format checks. The
         * constraints in the field notes, such as the limits on the company name, are not applied
         * here and must be checked by the caller.
         */
        public void setArea(String area) {
            this.area = area;
        }

        /**
         * businessCard is one free-text string whose meaning changes with the applicant type, so
         * this setter accepts either kind of value the field note describes.
         */
        public void setBusinessCard(String businessCard) {
            this.businessCard = businessCard;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyPhoto(String companyPhoto) {
            this.companyPhoto = companyPhoto;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdCardPhoto(String idCardPhoto) {
            this.idCardPhoto = idCardPhoto;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

    }
}
