/*
 * Carries the answer to a query for the complaint and compensation list of logistics orders. The
 * inherited ResponseBase part holds whatever common response data that base defines, and
 * retBodyDto holds one ResponseOrderComplainBodyDto per complaint row. The class only stores
 * values: filling and reading them is left to callers, and nothing here checks or converts them.
 * Because the body type is a non-static inner class, each row must be created through an existing
 * outer instance, for example outer.new ResponseOrderComplainBodyDto(), before it is added to the
 * list.
 */
package com.lannedor.wuliu.mobile.front.dto.order.complain;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 物流订单的投诉、赔偿列表查询响应报文的Dto
 *
 */
public class ResponseOrderComplainDto extends ResponseBase
{

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setRetBodyDto is called. The setter keeps the caller's list reference
     * without copying it, so later changes to that list are seen here. Null, an empty list and
     * repeated rows are all accepted as given.
     */
    private List<ResponseOrderComplainBodyDto> retBodyDto;

    public List<ResponseOrderComplainBodyDto> getRetBodyDto()
    {
        return retBodyDto;
    }

    public void setRetBodyDto(List<ResponseOrderComplainBodyDto> retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }

    /**
     * 物流订单的投诉、赔偿列表查询响应报文的Dto中包括的Body信息部分Dto
     *
     */
    public class ResponseOrderComplainBodyDto implements Serializable {
        
        /**
         * One complaint row. Each instance keeps an implicit reference to the enclosing
         * ResponseOrderComplainDto, so Java serialization of a row also has to serialize that
         * outer object.
         */
        private static final long serialVersionUID = -3388403018532491914L;

        /**
         * 投诉方电话
         */
        private String ocComplainantPhone;

        /**
         * 投诉号
         */
        private String ocNo;

        /**
         * 处理状态
         */
        private Integer ocStatus;

        /**
         * 投诉时间
         */
        private String ocDateTime;

        /**
         * 投诉方(货主/司机)
         */
        private String ocComplainant;

        /**
         * 被投诉人
         */
        private String ocRespondentPerson;

        /**
         * 投诉缘由
         */
        private String ocDesc;

        /**
         * 被投诉人电话(司机电话/货主电话)
         */
        private String ocRespondentPersonPhone;

        /**
         * 修改时间
         * */
        private String modifyDatetime;

        /**
         * id
         */
        private Long ocId;

        /**
         * 投诉类型
         */
        private Integer ocType;

        /**
         * modifyDatetime and ocDateTime are plain Strings, so no date format is enforced and the
         * text is passed on exactly as it was set.
         */
        public String getModifyDatetime()
        {
            return modifyDatetime;
        }

        public String getOcComplainant()
        {
            return ocComplainant;
        }

        public String getOcComplainantPhone()
        {
            return ocComplainantPhone;
        }

        public String getOcDateTime()
        {
            return ocDateTime;
        }

        public String getOcDesc()
        {
            return ocDesc;
        }

        public Long getOcId()
        {
            return ocId;
        }

        public String getOcNo()
        {
            return ocNo;
        }

        public String getOcRespondentPerson()
        {
            return ocRespondentPerson;
        }

        public String getOcRespondentPersonPhone()
        {
            return ocRespondentPersonPhone;
        }

        /**
         * ocStatus, ocType and ocId are boxed types whose codes are not defined here. They are
         * null when unset, and unboxing them or switching on them without a null check throws
         * NullPointerException.
         */
        public Integer getOcStatus()
        {
            return ocStatus;
        }

        public Integer getOcType()
        {
            return ocType;
        }

        public void setModifyDatetime(String modifyDatetime)
        {
            this.modifyDatetime = modifyDatetime;
        }

        public void setOcComplainant(String ocComplainant)
        {
            this.ocComplainant = ocComplainant;
        }

        public void setOcComplainantPhone(String ocComplainantPhone)
        {
            this.ocComplainantPhone = ocComplainantPhone;
        }

        public void setOcDateTime(String ocDateTime)
        {
            this.ocDateTime = ocDateTime;
        }

        public void setOcDesc(String ocDesc)
        {
            this.ocDesc = ocDesc;
        }

        public void setOcId(Long ocId)
        {
            this.ocId = ocId;
        }

        public void setOcNo(String ocNo)
        {
            this.ocNo = ocNo;
        }

        public void setOcRespondentPerson(String ocRespondentPerson)
        {
            this.ocRespondentPerson = ocRespondentPerson;
        }

        public void setOcRespondentPersonPhone(String ocRespondentPersonPhone)
        {
            this.ocRespondentPersonPhone = ocRespondentPersonPhone;
        }

        public void setOcStatus(Integer ocStatus)
        {
            this.ocStatus = ocStatus;
        }

        public void setOcType(Integer ocType)
        {
            this.ocType = ocType;
        }
    }
}
