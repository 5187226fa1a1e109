/*
 * Holds one message record as a flat bean, on top of whatever RequestBaseDto contributes: ids,
 * merchant id ssoRpin, subject and content text, audit details, read state, time window and
 * business tags. Every field has a plain getter and setter with no validation, defaults or derived
 * values. The object therefore carries exactly what the caller put in, and any field never set
 * stays null.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 消息
 */
public class InstationMessageDto extends RequestBaseDto implements Serializable {
    /**
     * Fixed at 1 rather than computed, so Java serialization keeps treating instances as
     * compatible after fields are added or removed. Bytes written before such a change still load,
     * and any new fields are left null.
     */
    private static final long serialVersionUID = 1L;

    /** 主键id */
    private Long imId;

    /** 交易Id */
    private Long imRid;

    /** 商户Id */
    private String ssoRpin;

    /** 消息主题 */
    private String imSummary;

    /** 消息内容 */
    private String imDesc;

    /** 参数 */
    private String imParameter;

    /** 是否有效 */
    private Integer imYn;

    /** 消息类别 */
    private Integer imType;

    /** 先审后发状态 */
    private Integer imAuditStatus;

    /** 审核人 */
    private String imAuditor;

    /** 审核时间 */
    private String imAuditDatetime;

    /** 消息投放截止时间 */
    private String imEndDatetime;

    /** 审核描述 */
    private String imAuditDesc;

    /** 该消息是否查看 */
    private Integer imCheckState;

    /** 确认是否查看该消息时间 */
    private String imCheckDatetime;

    /** 创建者 */
    private String operator;

    /** 创建时间 */
    private String createDatetime;

    /** 修改时间 */
    private String modifyDatetime;

    /**
     * Has no description; like the other boxed numeric fields it is null until its setter runs.
     */
    private Integer imPrescriptionType;

    /** 开始时间 */
    private String imBeginDatetime;

    /** 消息子类型 */
    private Integer imSubType;

    /** 业务类型 */
    private String imBusinessType;

    /** 业务名称 */
    private String imBusinessName;

    /** 业务Code */
    private String imBusinessCode;

    /**
     * Getters return the field value and setters store the argument as given. Nothing is trimmed,
     * copied or checked, so a null or blank string passes straight through.
     */
    public String getCreateDatetime() {
        return createDatetime;
    }

    /**
     * The audit, check, begin, end, create and modify times are all kept as plain strings. Nothing
     * here parses them or checks their format, so sorting or comparing them is up to the caller.
     */
    public String getImAuditDatetime() {
        return imAuditDatetime;
    }

    public String getImAuditDesc() {
        return imAuditDesc;
    }

    /**
     * Returns a boxed Integer; unboxing it to int when it was never set throws
     * NullPointerException.
     */
    public Integer getImAuditStatus() {
        return imAuditStatus;
    }

    public String getImAuditor() {
        return imAuditor;
    }

    public String getImBeginDatetime() {
        return imBeginDatetime;
    }

    public String getImBusinessCode() {
        return imBusinessCode;
    }

    public String getImBusinessName() {
        return imBusinessName;
    }

    public String getImBusinessType() {
        return imBusinessType;
    }

    public String getImCheckDatetime() {
        return imCheckDatetime;
    }

    public Integer getImCheckState() {
        return imCheckState;
    }

    public String getImDesc() {
        return imDesc;
    }

    public String getImEndDatetime() {
        return imEndDatetime;
    }

    /**
     * Null until setImId runs. Compare two ids with equals rather than ==, because == on boxed
     * Long only matches cached values from -128 to 127.
     */
    public Long getImId() {
        return imId;
    }

    public String getImParameter() {
        return imParameter;
    }

    public Integer getImPrescriptionType() {
        return imPrescriptionType;
    }

    public Long getImRid() {
        return imRid;
    }

    public Integer getImSubType() {
        return imSubType;
    }

    public String getImSummary() {
        return imSummary;
    }

    public Integer getImType() {
        return imType;
    }

    public Integer getImYn() {
        return imYn;
    }

    public String getModifyDatetime() {
        return modifyDatetime;
    }

    public String getOperator() {
        return operator;
    }

    public String getSsoRpin() {
        return ssoRpin;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setImAuditDatetime(String imAuditDatetime) {
        this.imAuditDatetime = imAuditDatetime;
    }

    public void setImAuditDesc(String imAuditDesc) {
        this.imAuditDesc = imAuditDesc;
    }

    public void setImAuditStatus(Integer imAuditStatus) {
        this.imAuditStatus = imAuditStatus;
    }

    public void setImAuditor(String imAuditor) {
        this.imAuditor = imAuditor;
    }

    public void setImBeginDatetime(String imBeginDatetime) {
        this.imBeginDatetime = imBeginDatetime;
    }

    public void setImBusinessCode(String imBusinessCode) {
        this.imBusinessCode = imBusinessCode;
    }

    public void setImBusinessName(String imBusinessName) {
        this.imBusinessName = imBusinessName;
    }

    public void setImBusinessType(String imBusinessType) {
        this.imBusinessType = imBusinessType;
    }

    public void setImCheckDatetime(String imCheckDatetime) {
        this.imCheckDatetime = imCheckDatetime;
    }

    public void setImCheckState(Integer imCheckState) {
        this.imCheckState = imCheckState;
    }

    public void setImDesc(String imDesc) {
        this.imDesc = imDesc;
    }

    public void setImEndDatetime(String imEndDatetime) {
        this.imEndDatetime = imEndDatetime;
    }

    /**
     * Overwrites any earlier id; nothing prevents the id from changing after it has been set.
     */
    public void setImId(Long imId) {
        this.imId = imId;
    }

    public void setImParameter(String imParameter) {
        this.imParameter = imParameter;
    }

    public void setImPrescriptionType(Integer imPrescriptionType) {
        this.imPrescriptionType = imPrescriptionType;
    }

    public void setImRid(Long imRid) {
        this.imRid = imRid;
    }

    public void setImSubType(Integer imSubType) {
        this.imSubType = imSubType;
    }

    public void setImSummary(String imSummary) {
        this.imSummary = imSummary;
    }

    public void setImType(Integer imType) {
        this.imType = imType;
    }

    public void setImYn(Integer imYn) {
        this.imYn = imYn;
    }

    public void setModifyDatetime(String modifyDatetime) {
        this.modifyDatetime = modifyDatetime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Stores the merchant id string unchanged; an empty string and null are kept distinct.
     */
    public void setSsoRpin(String ssoRpin) {
        this.ssoRpin = ssoRpin;
    }
}
