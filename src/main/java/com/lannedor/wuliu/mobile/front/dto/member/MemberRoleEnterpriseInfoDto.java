/*
 * Gathers a member's personal details (name, header, phone, idCard, client, mrqRoleType) and
 * enterprise details (meiId, meiName, meiLicenseNumberPath, legalPersonAddress, province, city,
 * area) into one serializable bean. Fields are declared in several groups between the accessors;
 * Java does not use declaration position for instance fields, and default serialization orders
 * fields by name, so this layout has no effect on behaviour or the stream.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

public class MemberRoleEnterpriseInfoDto implements Serializable {

    private static final long serialVersionUID = -7137454782138103211L;

    /** 真实姓名 */
    private String realName;
    /** 头像 */
    private String header;
    /** 电话号码 */
    private String phone;

    /** 会员角色类型 */
    private Integer mrqRoleType;

    /**
     * mrqRoleType is a boxed code with no range check; null when not set.
     */
    public Integer getMrqRoleType() {
        return mrqRoleType;
    }

    public void setMrqRoleType(Integer mrqRoleType) {
        this.mrqRoleType = mrqRoleType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** 身份证号码 */
    private String idCard;
    /**client*/
    private String client;
    /**
     * No format check on idCard; the string is kept exactly as given, including any surrounding
     * spaces.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }


    /**
     * meiId is boxed, so null marks it unset; the three strings after it are plain text stored as
     * given.
     */
    private Long meiId;

    private String meiName;

    private String meiLicenseNumberPath;

    private String legalPersonAddress;


    /** 省 */
    private String province;
    /** 市 */
    private String city;

    /**
     * 区
     */
    private String area;


    /**
     * province, city and area are independent strings; nothing here combines them with
     * legalPersonAddress or checks that they agree.
     */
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Long getMeiId() {
        return meiId;
    }

    public void setMeiId(Long meiId) {
        this.meiId = meiId;
    }


    public String getMeiName() {
        return meiName;
    }

    public void setMeiName(String meiName) {
        this.meiName = meiName;
    }

    public String getMeiLicenseNumberPath() {
        return meiLicenseNumberPath;
    }

    public void setMeiLicenseNumberPath(String meiLicenseNumberPath) {
        this.meiLicenseNumberPath = meiLicenseNumberPath;
    }


    public String getLegalPersonAddress() {
        return legalPersonAddress;
    }

    public void setLegalPersonAddress(String legalPersonAddress) {
        this.legalPersonAddress = legalPersonAddress;
    }
}
