/*
 * Carries one record as a serializable bean of 24 nullable fields, each read and written through a
 * plain getter and setter pair. Date-times, descriptions and the business parameter are kept as
 * raw strings, and the numeric fields as boxed Integer or Long values. Nothing is parsed, checked
 * or defaulted here. Callers fill the bean field by field and read it back the same way, and
 * toString renders every field in one line of text.
 */
package com.pelvetro.driver.dto.common;

import java.io.Serializable;

public class InstationMessage implements Serializable {
	/**
	 * A fixed serialVersionUID lets Java serialization accept streams written before fields were
	 * added or removed; fields missing from a stream come back null.
	 */
	private static final long serialVersionUID = 1540735505792505970L;
	
	/**
	 * Date-time fields here and below are plain strings in whatever format the sender used; this
	 * class never parses or compares them.
	 */
	private String createDatetime;
    private String imAuditDatetime;
    private String  imAuditDesc;
    /**
     * Boxed Integer and Long fields stay null when unset, so unboxing a getter result into an int
     * or long throws NullPointerException.
     */
    private Integer imAuditStatus;
    private String  imAuditor;
    private String  imBeginDatetime;
    private String  imBusinessCode;                                                   //业务标示
    private String  imBusinessName;
    private String  imBusinessType;
    private String  imCheckDatetime;
    private Integer imCheckState;
    private String  imDesc;
    private String  imEndDatetime;
    private Long    imId;
    /**
     * Stored as unparsed text; this class never looks inside it.
     */
    private String  imParameter;                                                  //业务参数
    private Integer imPrescriptionType;                                           
    /**
     * imRid and imId are separate Long fields with independent setters; nothing here ties one to
     * the other.
     */
    private Long    imRid;
    private Integer imSubType;
    private String  imSummary;
    private Integer imType;
    private Integer imYn;
    private String  modifyDatetime;
    private String  operator;
    private String  ssoRpin;
	/**
	 * Getters return the stored reference as is and setters assign without validation, so a field
	 * never set reads back as null.
	 */
	public String getCreateDatetime() {
		return createDatetime;
	}
	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}
	public String getImAuditDatetime() {
		return imAuditDatetime;
	}
	public void setImAuditDatetime(String imAuditDatetime) {
		this.imAuditDatetime = imAuditDatetime;
	}
	public String getImAuditDesc() {
		return imAuditDesc;
	}
	public void setImAuditDesc(String imAuditDesc) {
		this.imAuditDesc = imAuditDesc;
	}
	public Integer getImAuditStatus() {
		return imAuditStatus;
	}
	public void setImAuditStatus(Integer imAuditStatus) {
		this.imAuditStatus = imAuditStatus;
	}
	public String getImAuditor() {
		return imAuditor;
	}
	public void setImAuditor(String imAuditor) {
		this.imAuditor = imAuditor;
	}
	public String getImBeginDatetime() {
		return imBeginDatetime;
	}
	public void setImBeginDatetime(String imBeginDatetime) {
		this.imBeginDatetime = imBeginDatetime;
	}
	public String getImBusinessCode() {
		return imBusinessCode;
	}
	public void setImBusinessCode(String imBusinessCode) {
		this.imBusinessCode = imBusinessCode;
	}
	public String getImBusinessName() {
		return imBusinessName;
	}
	public void setImBusinessName(String imBusinessName) {
		this.imBusinessName = imBusinessName;
	}
	public String getImBusinessType() {
		return imBusinessType;
	}
	public void setImBusinessType(String imBusinessType) {
		this.imBusinessType = imBusinessType;
	}
	public String getImCheckDatetime() {
		return imCheckDatetime;
	}
	public void setImCheckDatetime(String imCheckDatetime) {
		this.imCheckDatetime = imCheckDatetime;
	}
	public Integer getImCheckState() {
		return imCheckState;
	}
	public void setImCheckState(Integer imCheckState) {
		this.imCheckState = imCheckState;
	}
	public String getImDesc() {
		return imDesc;
	}
	public void setImDesc(String imDesc) {
		this.imDesc = imDesc;
	}
	public String getImEndDatetime() {
		return imEndDatetime;
	}
	public void setImEndDatetime(String imEndDatetime) {
		this.imEndDatetime = imEndDatetime;
	}
	public Long getImId() {
		return imId;
	}
	public void setImId(Long imId) {
		this.imId = imId;
	}
	public Integer getImPrescriptionType() {
		return imPrescriptionType;
	}
	public void setImPrescriptionType(Integer imPrescriptionType) {
		this.imPrescriptionType = imPrescriptionType;
	}
	public Long getImRid() {
		return imRid;
	}
	public void setImRid(Long imRid) {
		this.imRid = imRid;
	}
	public Integer getImSubType() {
		return imSubType;
	}
	public void setImSubType(Integer imSubType) {
		this.imSubType = imSubType;
	}
	public String getImSummary() {
		return imSummary;
	}
	public void setImSummary(String imSummary) {
		this.imSummary = imSummary;
	}
	public Integer getImType() {
		return imType;
	}
	public void setImType(Integer imType) {
		this.imType = imType;
	}
	public Integer getImYn() {
		return imYn;
	}
	public void setImYn(Integer imYn) {
		this.imYn = imYn;
	}
	public String getModifyDatetime() {
		return modifyDatetime;
	}
	public void setModifyDatetime(String modifyDatetime) {
		this.modifyDatetime = modifyDatetime;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getSsoRpin() {
		return ssoRpin;
	}
	public void setSsoRpin(String ssoRpin) {
		this.ssoRpin = ssoRpin;
	}
	/**
	 * The imParameter accessors sit after ssoRpin, out of declaration order; toString likewise
	 * prints imParameter last.
	 */
	public String getImParameter() {
		return imParameter;
	}
	public void setImParameter(String imParameter) {
		this.imParameter = imParameter;
	}
	/**
	 * Concatenates all 24 fields in accessor order; string concatenation turns a null into the
	 * text null instead of throwing, and no value is escaped or truncated.
	 */
	@Override
	public String toString() {
		return "InstationMessage [createDatetime=" + createDatetime
				+ ", imAuditDatetime=" + imAuditDatetime + ", imAuditDesc="
				+ imAuditDesc + ", imAuditStatus=" + imAuditStatus
				+ ", imAuditor=" + imAuditor + ", imBeginDatetime="
				+ imBeginDatetime + ", imBusinessCode=" + imBusinessCode
				+ ", imBusinessName=" + imBusinessName + ", imBusinessType="
				+ imBusinessType + ", imCheckDatetime=" + imCheckDatetime
				+ ", imCheckState=" + imCheckState + ", imDesc=" + imDesc
				+ ", imEndDatetime=" + imEndDatetime + ", imId=" + imId
				+ ", imPrescriptionType=" + imPrescriptionType + ", imRid="
				+ imRid + ", imSubType=" + imSubType + ", imSummary="
				+ imSummary + ", imType=" + imType + ", imYn=" + imYn
				+ ", modifyDatetime=" + modifyDatetime + ", operator="
				+ operator + ", ssoRpin=" + ssoRpin + ", imParameter="
				+ imParameter + "]";
	}
	

}
