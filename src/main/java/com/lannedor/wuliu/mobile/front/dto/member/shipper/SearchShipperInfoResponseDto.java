/*
 * Returns a shipper's stored details to the client. The outer response extends the response base
 * and carries one body in retBodyDto. The body repeats the fields of the add and resubmit requests
 * and adds address, desc, roleType and status. roleType and status are boxed Integer codes, so
 * each may be null and must be compared with equals or unboxed only after a null check. Every
 * accessor is a plain pass-through, so whatever codes the server sets reach the client unchanged.
 */
package com.lannedor.wuliu.mobile.front.dto.member.shipper;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 查询发货人详细页面
 */
public class SearchShipperInfoResponseDto extends ResponseBase implements Serializable {
    /**
     * Fixed serialization id for the response wrapper; changing it breaks reading responses
     * serialized earlier.
     */
    private static final long serialVersionUID = -2681019035161469844L;

    /**
     * The reply payload. It is null until set, for example when the response carries only the base
     * fields.
     */
    private SearchShipperInfoResponseBodyDto retBodyDto;

    public SearchShipperInfoResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SearchShipperInfoResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * This is an inner class, so creating a body requires an outer response instance, and
     * serializing it also writes that instance.
     */
    public class SearchShipperInfoResponseBodyDto implements Serializable {

        /**
         * The body has its own serialization id, separate from the wrapper's.
         */
        private static final long serialVersionUID = 8747085638881510632L;

        /** 地址 */
        private String            address;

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

        /** 描述 */
        private String            desc;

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

        /** 角色信息:2 物流公司 5 司机 7 货主  */
        private Integer           roleType;

        /** 审核状态 0 添加成功；1 通过；2 未通过；3 审核中；4 重新提交请求; */
        private Integer           status;

        /**
         * address is a separate field from companyAddress. Each getter returns only its own value,
         * and neither falls back to the other.
         */
        public String getAddress() {
            return address;
        }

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

        /**
         * The description is passed through as stored, and it is null when none was set.
         */
        public String getDesc() {
            return desc;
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
         * The return type is a boxed Integer, so assigning it to an int while it is null throws
         * NullPointerException.
         */
        public Integer getRoleType() {
            return roleType;
        }

        /**
         * A switch on getStatus() with int cases unboxes the value, so a null status throws before
         * any case is tested.
         */
        public Integer getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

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

        public void setDesc(String desc) {
            this.desc = desc;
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

        /**
         * Any integer is accepted and stored. Codes outside the listed roles are not rejected
         * here.
         */
        public void setRoleType(Integer roleType) {
            this.roleType = roleType;
        }

        /**
         * The status code is stored without a range check, so a value such as 9 would reach the
         * client unchanged.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

    }
}
