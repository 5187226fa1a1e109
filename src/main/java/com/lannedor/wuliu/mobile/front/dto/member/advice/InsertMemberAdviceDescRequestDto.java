/*
 * Wraps a member advice insert request: RequestBaseDto supplies the shared request part, and
 * bodyDto holds the advice fields. The body type is a non-static inner class, so each body
 * instance is bound to an enclosing request object and is created with request.new
 * RequestInsertMemberAdviceDescBodyDto(). Both classes only store and return values.
 */
package com.lannedor.wuliu.mobile.front.dto.member.advice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class InsertMemberAdviceDescRequestDto extends RequestBaseDto {
    private RequestInsertMemberAdviceDescBodyDto bodyDto;
    /**
     * Only runs RequestBaseDto's no-arg constructor; bodyDto stays null until setBodyDto is
     * called, so code reading getBodyDto must handle null.
     */
    public InsertMemberAdviceDescRequestDto() {
        super();
    }
    public RequestInsertMemberAdviceDescBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestInsertMemberAdviceDescBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Because it is inner rather than static, it holds a hidden reference to the enclosing request
     * and cannot be created without one.
     */
    public class RequestInsertMemberAdviceDescBodyDto{
        /**
         * ma_id
         */
        private Integer maId;
        /**
         * ms_id
         */
        private Integer msId;
        /**
         * ma_phone
         */
        private String  maPhone;
        /**
         *ms_message
         **/
        private String   msMessage;

        /**
         * 状态
         */
        private Integer  maStuts;
        /**
         * 创建时间
         */
        private String createDatetime;
        // 暂时保留的字段

        private String  maReserveOne;
        private String  maReserveTwo;
        private String  maReserveThree;

        public Integer getMaId() {
            return maId;
        }
        public void setMaId(Integer maId) {
            this.maId = maId;
        }
        /**
         * msId is an Integer here, while ShipperPersonalInfoRequestBodyDto carries msId as a Long,
         * so moving ids between them needs a conversion.
         */
        public Integer getMsId() {
            return msId;
        }
        public void setMsId(Integer msId) {
            this.msId = msId;
        }

        /**
         * The property name here is maStuts, while MemberAdvice names its status maStatus, so
         * copying by matching property names does not pair the two.
         */
        public Integer getMaStuts() {
            return maStuts;
        }
        public void setMaStuts(Integer maStuts) {
            this.maStuts = maStuts;
        }
        /**
         * Creation time is kept as text; no parsing or format check happens here.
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

}
