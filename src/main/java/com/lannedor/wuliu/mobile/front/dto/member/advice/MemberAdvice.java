/*
 * Holds one member advice entry as a serializable bean: advice and member ids, phone, message
 * text, creation time as a string, a status code and three reserve strings. Getters and setters
 * only return and assign, so no value is checked or derived here.
 */
package com.lannedor.wuliu.mobile.front.dto.member.advice;

import java.io.Serializable;

public class MemberAdvice implements Serializable {

    /**
     * This is the same literal as in ShipperMemberRoleInfoDto; serialization checks the id per
     * class, so the shared number does not link the two types.
     */
    private static final long serialVersionUID = 4190053057851799501L;
    /**
     * ma_id
     */
    private Integer           maId;
    /**
     * ms_id
     */
    private Integer           msId;
    /**
     * ma_phone
     */
    private String            maPhone;
    /**
     * ms_message
     */
    private String            msMessage;

    /**
     * 创建时间
     */
    private String        createDatetime;
    /**
     * 状态
     */
    private Integer    maStatus;//0未读，1已读，2已回复
    /**
     * 预留字段1
     */
    private String     maReserveOne;

    /**
     * 预留字段2
     */
    private String     maReserveTwo;

    /**
     * 预留字段3
     */
    private String     maReserveThree;

    public Integer getMaId() {
        return maId;
    }

    public void setMaId(Integer maId) {
        this.maId = maId;
    }

    public Integer getMsId() {
        return msId;
    }

    public void setMsId(Integer msId) {
        this.msId = msId;
    }

    /**
     * The status is boxed and null until set; a switch on it, or a comparison with an int, unboxes
     * it and throws NullPointerException in that case.
     */
    public Integer getMaStatus() {
        return maStatus;
    }

    public void setMaStatus(Integer maStatus) {
        this.maStatus = maStatus;
    }

    /**
     * Kept as text with no parsing, so sorting entries by this value compares strings, not times.
     */
    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getMaReserveOne() {
        return maReserveOne;
    }

    public void setMaReserveOne(String maReserveOne) {
        this.maReserveOne = maReserveOne;
    }

    public String getMaReserveTwo() {
        return maReserveTwo;
    }

    public void setMaReserveTwo(String maReserveTwo) {
        this.maReserveTwo = maReserveTwo;
    }

    public String getMaReserveThree() {
        return maReserveThree;
    }

    public void setMaReserveThree(String maReserveThree) {
        this.maReserveThree = maReserveThree;
    }

    public String getMsMessage() {
        return msMessage;
    }

    public void setMsMessage(String msMessage) {
        this.msMessage = msMessage;
    }

    public String getMaPhone() {
        return maPhone;
    }

    public void setMaPhone(String maPhone) {
        this.maPhone = maPhone;
    }

}
