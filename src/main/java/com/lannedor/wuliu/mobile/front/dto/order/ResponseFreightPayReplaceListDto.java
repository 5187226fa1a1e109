/*
 * Returns a list of replace-pay records. The body holds a totalSize and ReplacePay entries, each
 * with a type code and label, a name, a dateTime string, a BigDecimal fee, and the same pblId and
 * ofrId pair that RequestFreightPayReplaceDescDto carries. Both inner classes are non-static, so a
 * ReplacePay is created as body.new ReplacePay(), and the body itself needs a response instance to
 * exist.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseFreightPayReplaceListDto extends ResponseBase {
    private static final long serialVersionUID = 6039863488835598520L;
    private ResponseFreightPayReplaceListBodyDto retBodyDto;


    public ResponseFreightPayReplaceListBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseFreightPayReplaceListBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseFreightPayReplaceListBodyDto implements Serializable {

        private static final long serialVersionUID = -4449068066255708007L;

        /**
         * totalSize is set independently of list, so it need not equal list.size(); nothing here
         * computes or checks it.
         */
        private Integer totalSize;

        private List<ReplacePay> list;

        public List<ReplacePay> getList() {
            return list;
        }

        public Integer getTotalSize() {
            return totalSize;
        }

        /**
         * Stores the caller's list reference itself, and getList hands back that same reference.
         * Later changes to the list by either side show up in this body.
         */
        public void setList(List<ReplacePay> list) {
            this.list = list;
        }

        public void setTotalSize(Integer totalSize) {
            this.totalSize = totalSize;
        }

        public class ReplacePay implements Serializable {

            private static final long serialVersionUID = 6431846810789764916L;
            //类型
            private Integer type;

            private String typeStr;
            // title
            private String name;
            //时间
            private String dateTime;
            // 金额
            private BigDecimal fee;

            /**
             * Both ids are Long wrappers, so either reads null when it was not set for an entry.
             */
            private Long pblId;

            private Long ofrId;

            public String getDateTime() {
                return dateTime;
            }

            public BigDecimal getFee() {
                return fee;
            }

            public String getName() {
                return name;
            }

            public Long getOfrId() {
                return ofrId;
            }

            public Long getPblId() {
                return pblId;
            }

            public Integer getType() {
                return type;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public void setFee(BigDecimal fee) {
                this.fee = fee;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOfrId(Long ofrId) {
                this.ofrId = ofrId;
            }

            public void setPblId(Long pblId) {
                this.pblId = pblId;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }

        }
    }

}
