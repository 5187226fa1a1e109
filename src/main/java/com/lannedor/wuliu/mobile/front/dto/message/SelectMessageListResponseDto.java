/*
 * Response shape for a message list: on top of ResponseBase it holds one body object, and that
 * body holds a list of message rows. The body and row types are nested non-static inner classes. A
 * row can only be created from a body instance, and a body only from a response instance, e.g.
 * resp.new ResponsetSelectMessageListDto() and then body.new SelectMessageList(). Every level is
 * null until set, and no code here fills, checks or copies anything.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SelectMessageListResponseDto extends ResponseBase {


    /**
     * 序列化唯一ID
     */
    private static final long serialVersionUID = -5073982010320426553L;

    /**
     * Null until setRetBodyDto is called, so a response built without a body returns null from
     * getRetBodyDto, not an empty body.
     */
    private ResponsetSelectMessageListDto retBodyDto ;


    /**
     * Returns the stored object itself, so changes made through it to the list or its rows are
     * visible in this response.
     */
    public ResponsetSelectMessageListDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponsetSelectMessageListDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Serializable, and as an inner class it also holds a hidden reference to the response that
     * created it. Java serialization follows that reference, so writing a body also writes that
     * response, or the write fails if the response cannot be serialized.
     */
    public class ResponsetSelectMessageListDto implements Serializable {


        /**
         * 序列化唯一ID
         */
        private static final long serialVersionUID = 3027381031283021509L;

        /**
         * One message row with the same fields and types as InstationMessageDto, minus ssoRpin and
         * plus the ischeck flag. A field-by-field copy between the two must leave ssoRpin out and
         * set ischeck separately. As an inner class of the body, each row keeps a reference to the
         * body that created it.
         */
        public class SelectMessageList implements Serializable{

            /** 序列化唯一ID */
            private static final long serialVersionUID = -2535120282555158040L;

            /** 主键id */
            private Long imId;

            /** 交易Id */
            private Long imRid;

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
             * Has no description; like the other boxed numeric fields it is null until its setter
             * runs.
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
            /** 是否选中 */
            boolean ischeck;

            /**
             * The accessors are not grouped by field, but each of the 23 fields other than ischeck
             * has one getter and one setter. They store or return the value unchanged, with no
             * parsing of the date strings and no range checks on the codes.
             */
            public String getCreateDatetime() {
                return createDatetime;
            }

            public String getImBusinessType() {
                return imBusinessType;
            }

            public String getImBusinessName() {
                return imBusinessName;
            }

            public String getImBusinessCode() {
                return imBusinessCode;
            }

            public String getImParameter() {
                return imParameter;
            }

            public void setCreateDatetime(String createDatetime) {
                this.createDatetime = createDatetime;
            }

            public void setImId(Long imId) {
                this.imId = imId;
            }

            public void setImRid(Long imRid) {
                this.imRid = imRid;
            }

            public void setImSummary(String imSummary) {
                this.imSummary = imSummary;
            }

            public void setImDesc(String imDesc) {
                this.imDesc = imDesc;
            }

            /**
             * Setters accept null for every boxed field; a null Integer read back and unboxed to
             * int throws NullPointerException.
             */
            public void setImYn(Integer imYn) {
                this.imYn = imYn;
            }

            public void setImType(Integer imType) {
                this.imType = imType;
            }

            public void setImAuditStatus(Integer imAuditStatus) {
                this.imAuditStatus = imAuditStatus;
            }

            public void setImAuditor(String imAuditor) {
                this.imAuditor = imAuditor;
            }

            public void setImAuditDatetime(String imAuditDatetime) {
                this.imAuditDatetime = imAuditDatetime;
            }

            public void setImEndDatetime(String imEndDatetime) {
                this.imEndDatetime = imEndDatetime;
            }

            public void setImAuditDesc(String imAuditDesc) {
                this.imAuditDesc = imAuditDesc;
            }

            public void setImCheckState(Integer imCheckState) {
                this.imCheckState = imCheckState;
            }

            public void setImCheckDatetime(String imCheckDatetime) {
                this.imCheckDatetime = imCheckDatetime;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setModifyDatetime(String modifyDatetime) {
                this.modifyDatetime = modifyDatetime;
            }

            public void setImPrescriptionType(Integer imPrescriptionType) {
                this.imPrescriptionType = imPrescriptionType;
            }

            public void setImBeginDatetime(String imBeginDatetime) {
                this.imBeginDatetime = imBeginDatetime;
            }

            public void setImSubType(Integer imSubType) {
                this.imSubType = imSubType;
            }

            public void setImBusinessType(String imBusinessType) {
                this.imBusinessType = imBusinessType;
            }

            public void setImBusinessName(String imBusinessName) {
                this.imBusinessName = imBusinessName;
            }

            public void setImBusinessCode(String imBusinessCode) {
                this.imBusinessCode = imBusinessCode;
            }

            public void setImParameter(String imParameter) {
                this.imParameter = imParameter;
            }

            public Long getImId() {
                return imId;
            }

            public Long getImRid() {
                return imRid;
            }

            public String getImSummary() {
                return imSummary;
            }

            public String getImDesc() {
                return imDesc;
            }

            /**
             * Boxed Integer that is null when never set, so compare with equals or check for null
             * before unboxing.
             */
            public Integer getImYn() {
                return imYn;
            }

            public Integer getImType() {
                return imType;
            }

            public Integer getImAuditStatus() {
                return imAuditStatus;
            }

            public String getImAuditor() {
                return imAuditor;
            }

            public String getImAuditDatetime() {
                return imAuditDatetime;
            }

            public String getImEndDatetime() {
                return imEndDatetime;
            }

            public String getImAuditDesc() {
                return imAuditDesc;
            }

            public Integer getImCheckState() {
                return imCheckState;
            }

            public String getImCheckDatetime() {
                return imCheckDatetime;
            }

            public String getOperator() {
                return operator;
            }

            public String getModifyDatetime() {
                return modifyDatetime;
            }

            public Integer getImPrescriptionType() {
                return imPrescriptionType;
            }

            public String getImBeginDatetime() {
                return imBeginDatetime;
            }

            public Integer getImSubType() {
                return imSubType;
            }

            /**
             * Reads the primitive ischeck flag, which starts false and can never be null. Unlike
             * the boxed fields, it always has a value even when the row was never populated.
             */
            public boolean ischeck() {
                return ischeck;
            }

            /**
             * The only way to change ischeck from outside this package, since the field itself has
             * package access.
             */
            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }

        /**
         * Package-private, so classes in this package can read or replace the list without the
         * accessors. It is null until set, and nothing here turns null into an empty list, so a
         * response with no rows may carry either.
         */
        List<SelectMessageList> selectMessageListBodyDto;

        /**
         * Returns the list itself, not a copy; adding or removing rows through it changes this
         * body.
         */
        public List<SelectMessageList> getSelectMessageListBodyDto() {
            return selectMessageListBodyDto;
        }

        /**
         * Keeps the caller's list reference, so any later changes the caller makes to that list
         * also show up here.
         */
        public void setSelectMessageListBodyDto(List<SelectMessageList> selectMessageListBodyDto) {
            this.selectMessageListBodyDto = selectMessageListBodyDto;
        }
    }

}
