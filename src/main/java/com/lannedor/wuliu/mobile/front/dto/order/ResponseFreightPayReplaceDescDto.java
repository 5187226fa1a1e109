/*
 * Returns the details of one replace-pay record. The body holds a type code with its text label, a
 * header, viewId, name, time, status and description, plus three BigDecimal amounts for paid,
 * received and deducted fees. Every body field is a wrapper or a String, so anything the producer
 * leaves unset reaches the client as null rather than 0. The body is a non-static inner class,
 * created as response.new ResponseFreightPayReplaceDescBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResponseFreightPayReplaceDescDto extends ResponseBase {
    private static final long serialVersionUID = 6039863488835598520L;
    /**
     * Null until setRetBodyDto is called.
     */
    private ResponseFreightPayReplaceDescBodyDto retBodyDto;


    public ResponseFreightPayReplaceDescBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseFreightPayReplaceDescBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseFreightPayReplaceDescBodyDto implements Serializable {

        private static final long serialVersionUID = 5956041940916721943L;
        /**
         * type and typeStr are set separately, and nothing here keeps the label in step with the
         * code, so whoever fills one should fill the other.
         */
        private Integer type;
        private String header;
        private String viewId;
        /**
         * The three amounts are stored independently, and no arithmetic here links them. Compare
         * them with compareTo, because BigDecimal.equals also compares scale.
         */
        private BigDecimal payFee;
        private BigDecimal receiveFee;
        private BigDecimal deductionFee;
        private String desc;
        private String name;
        private String typeStr;
        /**
         * time is a plain String, so its format is whatever the producer writes; it is never
         * parsed here.
         */
        private String time;
        private Integer status;

        public BigDecimal getDeductionFee() {
            return deductionFee;
        }

        public String getDesc() {
            return desc;
        }

        public String getHeader() {
            return header;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPayFee() {
            return payFee;
        }

        public BigDecimal getReceiveFee() {
            return receiveFee;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getViewId() {
            return viewId;
        }

        public void setDeductionFee(BigDecimal deductionFee) {
            this.deductionFee = deductionFee;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayFee(BigDecimal payFee) {
            this.payFee = payFee;
        }

        public void setReceiveFee(BigDecimal receiveFee) {
            this.receiveFee = receiveFee;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public void setViewId(String viewId) {
            this.viewId = viewId;
        }

    }

}
