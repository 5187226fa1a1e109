/*
 * Carries the values for updating a logistic record: the outer RequestBaseDto subclass wraps an
 * inner body, created through the request and attached with setBodyDto, that holds the whole
 * editable record. The body has the same fields as the single-record response except llId, which
 * it does not declare. It keeps the cargo amounts and the minimum as String and the vehicle data
 * as a Map. Every accessor just stores or returns its field, so no parsing, validation or
 * defaulting happens here.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;
import java.util.Map;

public class UpdateLogisticRequestDto extends RequestBaseDto
{
    private static final long serialVersionUID = -4013002401630546858L;

    /**
     * Null until setBodyDto runs; the getter returns the stored body itself, so edits to it after
     * attaching are seen by the request.
     */
    private UpdateLogisticRequestBodyDto bodyDto;

    public UpdateLogisticRequestBodyDto getBodyDto()
    {
        return bodyDto;
    }

    public void setBodyDto(UpdateLogisticRequestBodyDto bodyDto)
    {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner class: created as request.new UpdateLogisticRequestBodyDto(), and each body keeps a
     * hidden reference to its request.
     */
    public class UpdateLogisticRequestBodyDto implements Serializable
    {
        private static final long serialVersionUID = -8424175923441749311L;

        /**
         * Type and status travel as free strings; no allowed values are defined here.
         */
        private String llType;

        private String llStatus;

        /**
         * 出发地址
         */
        private String llDepartureAddress;

        private String llDepartureNetwork;

        /**
         * 出发地联系人
         */
        private String llDeparturePersonName;

        /**
         * 出发地手机
         */
        private String llDeparturePhone;

        /**
         * 出发地座机
         */
        private String llDepartureLanlline;

        /**
         * 目的地地址
         */
        private String llDestinationAddress;

        private String llDestinationNetwork;

        /**
         * 目的地联系人
         */
        private String llDestinationPersonName;

        /**
         * 目的地手机
         */
        private String llDestinationPhone;

        /**
         * 目的地座机
         */
        private String llDestinationLanlline;

        /**
         * 重货
         */
        private String llHeavyCargo;

        /**
         * 轻货
         */
        private String llLightCargo;

        /**
         * Prescription value and its unit are separate strings with no link enforced, so either
         * may arrive without the other.
         */
        private String llPrescription;

        private String llPrescriptionUnits;

        /**
         * A String here but BigDecimal in the single-record response; text such as 80, 80.00 or a
         * non-numeric string is stored unchanged, and turning it into a number happens outside
         * this class.
         */
        private String llMinimum;

        /**
         * 车辆信息
         */
        private Map<String, String> llCarSpec;

        /**
         * 频率
         */
        private String llFrequency;

        /**
         * 频率单位
         */
        private String llFrequencyUnits;

        /**
         * 描述
         */
        private String llDescriptions;

        private String llYn;

        /**
         * 创建时间
         */
        private String llCreateTime;

        /**
         * 更新时间
         */
        private String llUpdateTime;

        /**
         * 出发地省份
         */
        private String llDepartureProvince;

        /**
         * 出发地城市
         */
        private String llDepartureCity;

        /**
         * 出发地区域
         */
        private String llDepartureArea;

        /**
         * 目的地省份
         */
        private String llDestinationProvince;

        /**
         * 目的地城市
         */
        private String llDestinationCity;

        /**
         * 目的地区域
         */
        private String llDestinationArea;

        public String getLlDepartureNetwork()
        {
            return llDepartureNetwork;
        }

        public String getLlDeparturePersonName()
        {
            return llDeparturePersonName;
        }

        public String getLlDestinationNetwork()
        {
            return llDestinationNetwork;
        }

        public String getLlDestinationPersonName()
        {
            return llDestinationPersonName;
        }

        /**
         * The parameter is named departureNetwork but the value lands in llDepartureNetwork, so
         * the bean property name is still llDepartureNetwork.
         */
        public void setLlDepartureNetwork(String departureNetwork)
        {
            this.llDepartureNetwork = departureNetwork;
        }

        public void setLlDeparturePersonName(String llDeparturePersonName)
        {
            this.llDeparturePersonName = llDeparturePersonName;
        }

        /**
         * Same pattern as the departure setter: the parameter name differs, but the property is
         * llDestinationNetwork.
         */
        public void setLlDestinationNetwork(String destinationNetwork)
        {
            this.llDestinationNetwork = destinationNetwork;
        }

        public void setLlDestinationPersonName(String llDestinationPersonName)
        {
            this.llDestinationPersonName = llDestinationPersonName;
        }

        /**
         * Getters return fields as stored; a field never set reads as null, since none is
         * initialised.
         */
        public String getLlType()
        {
            return llType;
        }

        public String getLlStatus()
        {
            return llStatus;
        }

        public String getLlDepartureAddress()
        {
            return llDepartureAddress;
        }

        public String getLlDestinationAddress()
        {
            return llDestinationAddress;
        }

        /**
         * Returns the raw text as set; to fill the response's BigDecimal field it has to be
         * converted, e.g. new BigDecimal("12.5"), which throws NumberFormatException for text such
         * as "abc".
         */
        public String getLlHeavyCargo()
        {
            return llHeavyCargo;
        }

        public String getLlLightCargo()
        {
            return llLightCargo;
        }

        public String getLlPrescriptionUnits()
        {
            return llPrescriptionUnits;
        }

        public String getLlMinimum()
        {
            return llMinimum;
        }

        /**
         * Returns the stored map itself; changes made through it alter this body.
         */
        public Map<String, String> getLlCarSpec()
        {
            return llCarSpec;
        }

        public String getLlFrequency()
        {
            return llFrequency;
        }

        public String getLlFrequencyUnits()
        {
            return llFrequencyUnits;
        }

        public String getLlDescriptions()
        {
            return llDescriptions;
        }

        public String getLlYn()
        {
            return llYn;
        }

        /**
         * Both times are accepted from the sender as text; nothing here fills, checks or orders
         * them, so an update time earlier than the create time is stored as given.
         */
        public String getLlCreateTime()
        {
            return llCreateTime;
        }

        public String getLlUpdateTime()
        {
            return llUpdateTime;
        }

        /**
         * Setters accept null and overwrite any earlier value; nothing here tells an unset field
         * from one cleared to null.
         */
        public void setLlType(String llType)
        {
            this.llType = llType;
        }

        public void setLlStatus(String llStatus)
        {
            this.llStatus = llStatus;
        }

        public void setLlDepartureAddress(String llDepartureAddress)
        {
            this.llDepartureAddress = llDepartureAddress;
        }

        public void setLlDestinationAddress(String llDestinationAddress)
        {
            this.llDestinationAddress = llDestinationAddress;
        }

        /**
         * Stores the text unchanged; an empty string stays empty and is not turned into null.
         */
        public void setLlHeavyCargo(String llHeavyCargo)
        {
            this.llHeavyCargo = llHeavyCargo;
        }

        public void setLlLightCargo(String llLightCargo)
        {
            this.llLightCargo = llLightCargo;
        }

        public void setLlPrescriptionUnits(String llPrescriptionUnits)
        {
            this.llPrescriptionUnits = llPrescriptionUnits;
        }

        public void setLlMinimum(String llMinimum)
        {
            this.llMinimum = llMinimum;
        }

        /**
         * Keeps the caller's map by reference, so later changes to that map show up in this body;
         * null is accepted.
         */
        public void setLlCarSpec(Map<String, String> llCarSpec)
        {
            this.llCarSpec = llCarSpec;
        }

        public void setLlFrequency(String llFrequency)
        {
            this.llFrequency = llFrequency;
        }

        /**
         * Frequency and its unit are set separately; setting one leaves the other as it was.
         */
        public void setLlFrequencyUnits(String llFrequencyUnits)
        {
            this.llFrequencyUnits = llFrequencyUnits;
        }

        public void setLlDescriptions(String llDescriptions)
        {
            this.llDescriptions = llDescriptions;
        }

        public void setLlYn(String llYn)
        {
            this.llYn = llYn;
        }

        public void setLlCreateTime(String llCreateTime)
        {
            this.llCreateTime = llCreateTime;
        }

        public void setLlUpdateTime(String llUpdateTime)
        {
            this.llUpdateTime = llUpdateTime;
        }

        /**
         * Property name is llDepartureLanlline, spelled as in the field.
         */
        public String getLlDepartureLanlline()
        {
            return llDepartureLanlline;
        }

        public String getLlDeparturePhone()
        {
            return llDeparturePhone;
        }

        public String getLlDestinationLanlline()
        {
            return llDestinationLanlline;
        }

        public String getLlDestinationPhone()
        {
            return llDestinationPhone;
        }

        public void setLlDepartureLanlline(String llDepartureLanlline)
        {
            this.llDepartureLanlline = llDepartureLanlline;
        }

        public void setLlDeparturePhone(String llDeparturePhone)
        {
            this.llDeparturePhone = llDeparturePhone;
        }

        public void setLlDestinationLanlline(String llDestinationLanlline)
        {
            this.llDestinationLanlline = llDestinationLanlline;
        }

        public void setLlDestinationPhone(String llDestinationPhone)
        {
            this.llDestinationPhone = llDestinationPhone;
        }

        public String getLlPrescription()
        {
            return llPrescription;
        }

        public void setLlPrescription(String llPrescription)
        {
            this.llPrescription = llPrescription;
        }

        /**
         * The six location accessors match the search request filters by name, so the same
         * province, city and area strings can be carried between the two bodies.
         */
        public String getLlDepartureProvince()
        {
            return llDepartureProvince;
        }

        public String getLlDepartureCity()
        {
            return llDepartureCity;
        }

        public String getLlDepartureArea()
        {
            return llDepartureArea;
        }

        public String getLlDestinationProvince()
        {
            return llDestinationProvince;
        }

        public String getLlDestinationCity()
        {
            return llDestinationCity;
        }

        public String getLlDestinationArea()
        {
            return llDestinationArea;
        }

        public void setLlDepartureProvince(String llDepartureProvince)
        {
            this.llDepartureProvince = llDepartureProvince;
        }

        public void setLlDepartureCity(String llDepartureCity)
        {
            this.llDepartureCity = llDepartureCity;
        }

        public void setLlDepartureArea(String llDepartureArea)
        {
            this.llDepartureArea = llDepartureArea;
        }

        public void setLlDestinationProvince(String llDestinationProvince)
        {
            this.llDestinationProvince = llDestinationProvince;
        }

        public void setLlDestinationCity(String llDestinationCity)
        {
            this.llDestinationCity = llDestinationCity;
        }

        public void setLlDestinationArea(String llDestinationArea)
        {
            this.llDestinationArea = llDestinationArea;
        }
    }
}
