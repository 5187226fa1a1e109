/*
 * Carries the data a client resubmits for a shipper application that was sent back. The outer
 * request extends the request base and wraps one body object. Its field set matches
 * AddEntShipperRequestBodyDto field for field, but it is a distinct type, so moving data between
 * the two means copying each field. As in the add request, the body is a non-static inner class
 * and is created through an outer instance. Getters and setters pass the strings through
 * unchecked, so validation of the resubmitted values happens wherever they are read.
 */
package com.lannedor.wuliu.mobile.front.dto.member.shipper;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 发货人退回添加页面
 */
public class ReAddEntShipperRequestDto extends RequestBaseDto implements Serializable {

    /**
     * Fixed serialization id for the outer resubmit request; changing it breaks reading objects
     * serialized earlier.
     */
    private static final long         serialVersionUID = -7149302938210968988L;

    /**
     * The resubmitted payload. It is null until it is set, so readers must check it before use.
     */
    private ReAddEntShipperRequestBodyDto bodyDto;

    public ReAddEntShipperRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ReAddEntShipperRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * This is an inner class, so serializing the body also writes its enclosing request, and
     * building one needs an outer instance.
     */
    public class ReAddEntShipperRequestBodyDto implements Serializable {

        /**
         * This id has the same value as the add request body's id. Because the class names differ,
         * the shared value does not let one class be read as the other.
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
         * Getters hand back whatever was stored, so null means the client did not send that field.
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
         * Setters store the values unchanged. The per-type requirements in the field notes are not
         * enforced here.
         */
        public void setArea(String area) {
            this.area = area;
        }

        /**
         * The same string carries either kind of value described in the field note, so its meaning
         * depends on the applicant type.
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
