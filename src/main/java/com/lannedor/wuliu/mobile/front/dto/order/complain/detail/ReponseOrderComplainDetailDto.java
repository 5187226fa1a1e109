/*
 * Carries the detail of a single complaint on a logistics order. retBodyDto holds one
 * ReponseOrderComplainDetailBodyDto with the complaint record, the order it belongs to (omId,
 * omNO) and that order's fee amounts. Unlike the complaint list response, this class implements
 * Serializable itself and does not extend ResponseBase, so it carries only the body. Values are
 * stored and returned unchanged, and nothing here validates, formats or copies them. The body is a
 * non-static inner class, so it is built through an existing outer instance, for example outer.new
 * ReponseOrderComplainDetailBodyDto(), and then passed to setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.order.complain.detail;

import java.io.Serializable;

public class ReponseOrderComplainDetailDto implements Serializable
{

    private static final long serialVersionUID = 2195403323754333785L;

    /**
     * Null until setRetBodyDto is called. The getter and setter hand the same object reference
     * back and forth, so edits made through a held reference change this response.
     */
    private ReponseOrderComplainDetailBodyDto retBodyDto;

    public ReponseOrderComplainDetailBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }

    public void setRetBodyDto(ReponseOrderComplainDetailBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }

    public class ReponseOrderComplainDetailBodyDto implements Serializable
    {

        /**
         * Each body keeps an implicit reference to its enclosing response, so serializing the body
         * alone also serializes the outer object. The serialVersionUID values of both classes must
         * stay fixed, or forms that were stored or sent earlier fail to read back with
         * InvalidClassException.
         */
        private static final long serialVersionUID = -1724038464683881209L;

        /**
         * 订单Id
         */
        private Long omId;

        /**
         * 订单号
         */
        private String omNO;

        /**
         * 取消时间
         */
        private String ocCancelDatetime;

        /**
         * 投诉方(货主/司机)
         */
        private String ocComplainant;

        /**
         * 投诉方电话
         */
        private String ocComplainantPhone;

        /**
         * 投诉时间
         */
        private String ocDatetime;

        /**
         * 投诉缘由
         */
        private String ocDesc;

        /**
         * 距离
         */
        private Double ocDistance;

        /*
         * 处理时间
         */
        private String ocHandleDatetime;

        /**
         * id
         */
        private Long ocId;

        /**
         * 投诉号
         */
        private String ocNo;

        /**
         * Photos are held in five separate String fields rather than a collection, so the count is
         * fixed by the class. Supporting another photo means adding a new field plus its getter
         * and setter.
         */
        private String ocPhotoFive;

        private String ocPhotoFour;

        /**
         * 现场图片1
         */
        private String ocPhotoOne;

        private String ocPhotoThree;

        private String ocPhotoTwo;

        /**
         * 取消原因
         */
        private String ocReason;

        /**
         * ocReserveOne and ocReserveTwo are passed through as plain Strings; nothing in this class
         * reads or interprets them.
         */
        private String ocReserveOne;

        private String ocReserveTwo;

        /**
         * 被投诉人
         */
        private String ocRespondentPerson;

        /**
         * 被投诉人电话(司机电话/货主电话)
         */
        private String ocRespondentPersonPhone;

        /**
         * 处理结果
         */
        private String ocResult;

        /**
         * 处理结果描述
         */
        private String ocResultDesc;

        /**
         * 处理状态
         */
        private Integer ocStatus;

        /**
         * 投诉类型
         */
        private Integer ocType;

        /**
         * 货物保险费用
         */
        private String omGuaranteeFee;

        /**
         * 信息费用
         */
        private String omInfornationFee;

        /**
         * Like ocDatetime, ocCancelDatetime and ocHandleDatetime, modifyDatetime is a String. No
         * format or time zone is enforced here, and an unset value is null.
         */
        private String modifyDatetime;

        public String getModifyDatetime()
        {
            return modifyDatetime;
        }

        public String getOcCancelDatetime()
        {
            return ocCancelDatetime;
        }

        public String getOcComplainant()
        {
            return ocComplainant;
        }

        public String getOcComplainantPhone()
        {
            return ocComplainantPhone;
        }

        public String getOcDatetime()
        {
            return ocDatetime;
        }

        public String getOcDesc()
        {
            return ocDesc;
        }

        /**
         * No unit or rounding is applied to ocDistance here. As a Double it is null when unset,
         * and unboxing it to double without a check throws NullPointerException.
         */
        public Double getOcDistance()
        {
            return ocDistance;
        }

        public String getOcHandleDatetime()
        {
            return ocHandleDatetime;
        }

        public Long getOcId()
        {
            return ocId;
        }

        public String getOcNo()
        {
            return ocNo;
        }

        public String getOcPhotoFive()
        {
            return ocPhotoFive;
        }

        public String getOcPhotoFour()
        {
            return ocPhotoFour;
        }

        public String getOcPhotoOne()
        {
            return ocPhotoOne;
        }

        public String getOcPhotoThree()
        {
            return ocPhotoThree;
        }

        public String getOcPhotoTwo()
        {
            return ocPhotoTwo;
        }

        public String getOcReason()
        {
            return ocReason;
        }

        public String getOcReserveOne()
        {
            return ocReserveOne;
        }

        public String getOcReserveTwo()
        {
            return ocReserveTwo;
        }

        public String getOcRespondentPerson()
        {
            return ocRespondentPerson;
        }

        public String getOcRespondentPersonPhone()
        {
            return ocRespondentPersonPhone;
        }

        public String getOcResult()
        {
            return ocResult;
        }

        public String getOcResultDesc()
        {
            return ocResultDesc;
        }

        /**
         * ocStatus and ocType are Integer codes whose values are not defined in this class, and
         * null means not set. Switching on a null Integer throws NullPointerException, so check
         * for null first.
         */
        public Integer getOcStatus()
        {
            return ocStatus;
        }

        public Integer getOcType()
        {
            return ocType;
        }

        /**
         * omGuaranteeFee and omInfornationFee are Strings. Callers that do arithmetic must parse
         * them and decide how to treat null or non-numeric text.
         */
        public String getOmGuaranteeFee()
        {
            return omGuaranteeFee;
        }

        /**
         * omId and omNO identify the order the complaint belongs to, while ocId and ocNo identify
         * the complaint itself, so keep the two pairs apart when mapping.
         */
        public Long getOmId()
        {
            return omId;
        }

        public String getOmInfornationFee()
        {
            return omInfornationFee;
        }

        public String getOmNO()
        {
            return omNO;
        }

        public void setModifyDatetime(String modifyDatetime)
        {
            this.modifyDatetime = modifyDatetime;
        }

        public void setOcCancelDatetime(String ocCancelDatetime)
        {
            this.ocCancelDatetime = ocCancelDatetime;
        }

        public void setOcComplainant(String ocComplainant)
        {
            this.ocComplainant = ocComplainant;
        }

        public void setOcComplainantPhone(String ocComplainantPhone)
        {
            this.ocComplainantPhone = ocComplainantPhone;
        }

        public void setOcDatetime(String ocDatetime)
        {
            this.ocDatetime = ocDatetime;
        }

        public void setOcDesc(String ocDesc)
        {
            this.ocDesc = ocDesc;
        }

        public void setOcDistance(Double ocDistance)
        {
            this.ocDistance = ocDistance;
        }

        public void setOcHandleDatetime(String ocHandleDatetime)
        {
            this.ocHandleDatetime = ocHandleDatetime;
        }

        public void setOcId(Long ocId)
        {
            this.ocId = ocId;
        }

        public void setOcNo(String ocNo)
        {
            this.ocNo = ocNo;
        }

        public void setOcPhotoFive(String ocPhotoFive)
        {
            this.ocPhotoFive = ocPhotoFive;
        }

        public void setOcPhotoFour(String ocPhotoFour)
        {
            this.ocPhotoFour = ocPhotoFour;
        }

        public void setOcPhotoOne(String ocPhotoOne)
        {
            this.ocPhotoOne = ocPhotoOne;
        }

        public void setOcPhotoThree(String ocPhotoThree)
        {
            this.ocPhotoThree = ocPhotoThree;
        }

        public void setOcPhotoTwo(String ocPhotoTwo)
        {
            this.ocPhotoTwo = ocPhotoTwo;
        }

        public void setOcReason(String ocReason)
        {
            this.ocReason = ocReason;
        }

        public void setOcReserveOne(String ocReserveOne)
        {
            this.ocReserveOne = ocReserveOne;
        }

        public void setOcReserveTwo(String ocReserveTwo)
        {
            this.ocReserveTwo = ocReserveTwo;
        }

        public void setOcRespondentPerson(String ocRespondentPerson)
        {
            this.ocRespondentPerson = ocRespondentPerson;
        }

        public void setOcRespondentPersonPhone(String ocRespondentPersonPhone)
        {
            this.ocRespondentPersonPhone = ocRespondentPersonPhone;
        }

        public void setOcResult(String ocResult)
        {
            this.ocResult = ocResult;
        }

        public void setOcResultDesc(String ocResultDesc)
        {
            this.ocResultDesc = ocResultDesc;
        }

        public void setOcStatus(Integer ocStatus)
        {
            this.ocStatus = ocStatus;
        }

        public void setOcType(Integer ocType)
        {
            this.ocType = ocType;
        }

        public void setOmGuaranteeFee(String omGuaranteeFee)
        {
            this.omGuaranteeFee = omGuaranteeFee;
        }

        public void setOmId(Long omId)
        {
            this.omId = omId;
        }

        public void setOmInfornationFee(String omInfornationFee)
        {
            this.omInfornationFee = omInfornationFee;
        }

        public void setOmNO(String omNO)
        {
            this.omNO = omNO;
        }
    }
}
