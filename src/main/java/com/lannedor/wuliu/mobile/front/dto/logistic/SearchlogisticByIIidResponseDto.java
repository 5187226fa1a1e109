/*
 * Carries one logistic record in full, with its llId. The outer ResponseBase subclass wraps an
 * inner body that is created through the response and attached with setBodyDto. The body has the
 * same fields as the update request body plus llId. It declares the cargo amounts and the minimum
 * as BigDecimal and the vehicle map as HashMap, where the update request uses String and Map.
 * Every accessor only stores or returns its field, with no copying, checks or conversion.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

public class SearchlogisticByIIidResponseDto extends ResponseBase
{
    private static final long serialVersionUID = -3296763464969998252L;

    /**
     * 返回数据
     */
    private SearchlogisticByIIidResponseBodyDto bodyDto;

    public SearchlogisticByIIidResponseBodyDto getBodyDto()
    {
        return bodyDto;
    }

    public void setBodyDto(SearchlogisticByIIidResponseBodyDto bodyDto)
    {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner class: a body is created as response.new SearchlogisticByIIidResponseBodyDto() and
     * keeps a hidden reference to that response.
     */
    public class SearchlogisticByIIidResponseBodyDto implements Serializable
    {
        private static final long serialVersionUID = -3304205627824548808L;

        /**
         * Boxed Long, so it stays null until set; the matching request holds the id as a primitive
         * int, which widens into a Long without loss.
         */
        private Long llId;

        /**
         * Type and status are free strings; no set of allowed values is defined here.
         */
        private String llType;

        private String llStatus;

        /**
         * Departure and destination each have the same five contact fields (address, network,
         * person name, phone and Lanlline), all plain strings with no format check.
         */
        private String llDepartureAddress;

        private String llDepartureNetwork;

        private String llDeparturePersonName;

        private String llDeparturePhone;

        /**
         * The spelling Lanlline is shared by field, getter and setter, so any mapping by property
         * name has to use llDepartureLanlline exactly.
         */
        private String llDepartureLanlline;

        private String llDestinationAddress;

        private String llDestinationNetwork;

        private String llDestinationPersonName;

        private String llDestinationPhone;

        private String llDestinationLanlline;

        /**
         * BigDecimal keeps the scale it was given, so 12.50 and 12.5 are unequal under equals but
         * equal under compareTo; compare amounts with compareTo.
         */
        private BigDecimal llHeavyCargo;

        /**
         * Same type as llHeavyCargo; the list rows and the update request carry this value as a
         * String, so conversion between the two happens outside these classes.
         */
        private BigDecimal llLightCargo;

        /**
         * Value and unit are separate strings, as are llFrequency and llFrequencyUnits below;
         * nothing here ties a value to its unit, so either can be null on its own.
         */
        private String llPrescription;

        private String llPrescriptionUnits;

        /**
         * BigDecimal like the cargo fields; null means no value was set, not zero.
         */
        private BigDecimal llMinimum;

        private String llFrequency;

        private String llFrequencyUnits;

        /**
         * Free text with no length limit applied here.
         */
        private String llDescriptions;

        private String llYn;

        /**
         * Times are held as text in whatever format they were set; nothing here parses them.
         */
        private String llCreateTime;

        private String llUpdateTime;

        /**
         * Six location parts, a province, city and area for departure and for destination, with
         * the same names as the search request filters.
         */
        private String llDepartureProvince;

        private String llDepartureCity;

        private String llDepartureArea;

        private String llDestinationProvince;

        private String llDestinationCity;

        private String llDestinationArea;

        /**
         * Declared as a concrete HashMap, so a Map from the update request must be copied into
         * one, for example new HashMap<>(map), before it can be stored here.
         */
        private HashMap<String, String> llCarSpec;

        /**
         * Returns the stored map itself, so entries added or removed through the result change
         * this body.
         */
        public HashMap<String, String> getLlCarSpec()
        {
            return llCarSpec;
        }

        public void setLlCarSpec(HashMap<String, String> llCarSpec)
        {
            this.llCarSpec = llCarSpec;
        }

        public Long getLlId()
        {
            return llId;
        }

        public void setLlId(Long llId)
        {
            this.llId = llId;
        }

        public String getLlType()
        {
            return llType;
        }

        public void setLlType(String llType)
        {
            this.llType = llType;
        }

        public String getLlStatus()
        {
            return llStatus;
        }

        public void setLlStatus(String llStatus)
        {
            this.llStatus = llStatus;
        }

        public String getLlDepartureAddress()
        {
            return llDepartureAddress;
        }

        public void setLlDepartureAddress(String llDepartureAddress)
        {
            this.llDepartureAddress = llDepartureAddress;
        }

        public String getLlDepartureNetwork()
        {
            return llDepartureNetwork;
        }

        public void setLlDepartureNetwork(String llDepartureNetwork)
        {
            this.llDepartureNetwork = llDepartureNetwork;
        }

        public String getLlDeparturePersonName()
        {
            return llDeparturePersonName;
        }

        public void setLlDeparturePersonName(String llDeparturePersonName)
        {
            this.llDeparturePersonName = llDeparturePersonName;
        }

        public String getLlDeparturePhone()
        {
            return llDeparturePhone;
        }

        public void setLlDeparturePhone(String llDeparturePhone)
        {
            this.llDeparturePhone = llDeparturePhone;
        }

        public String getLlDepartureLanlline()
        {
            return llDepartureLanlline;
        }

        public void setLlDepartureLanlline(String llDepartureLanlline)
        {
            this.llDepartureLanlline = llDepartureLanlline;
        }

        public String getLlDestinationAddress()
        {
            return llDestinationAddress;
        }

        public void setLlDestinationAddress(String llDestinationAddress)
        {
            this.llDestinationAddress = llDestinationAddress;
        }

        public String getLlDestinationNetwork()
        {
            return llDestinationNetwork;
        }

        public void setLlDestinationNetwork(String llDestinationNetwork)
        {
            this.llDestinationNetwork = llDestinationNetwork;
        }

        public String getLlDestinationPersonName()
        {
            return llDestinationPersonName;
        }

        public void setLlDestinationPersonName(String llDestinationPersonName)
        {
            this.llDestinationPersonName = llDestinationPersonName;
        }

        public String getLlDestinationPhone()
        {
            return llDestinationPhone;
        }

        public void setLlDestinationPhone(String llDestinationPhone)
        {
            this.llDestinationPhone = llDestinationPhone;
        }

        public String getLlDestinationLanlline()
        {
            // Same Lanlline spelling as the departure field.
            return llDestinationLanlline;
        }

        public void setLlDestinationLanlline(String llDestinationLanlline)
        {
            this.llDestinationLanlline = llDestinationLanlline;
        }

        public BigDecimal getLlHeavyCargo()
        {
            return llHeavyCargo;
        }

        public void setLlHeavyCargo(BigDecimal llHeavyCargo)
        {
            this.llHeavyCargo = llHeavyCargo;
        }

        public BigDecimal getLlLightCargo()
        {
            return llLightCargo;
        }

        public void setLlLightCargo(BigDecimal llLightCargo)
        {
            this.llLightCargo = llLightCargo;
        }

        public String getLlPrescription()
        {
            return llPrescription;
        }

        public void setLlPrescription(String llPrescription)
        {
            this.llPrescription = llPrescription;
        }

        public String getLlPrescriptionUnits()
        {
            return llPrescriptionUnits;
        }

        public void setLlPrescriptionUnits(String llPrescriptionUnits)
        {
            this.llPrescriptionUnits = llPrescriptionUnits;
        }

        public BigDecimal getLlMinimum()
        {
            return llMinimum;
        }

        public void setLlMinimum(BigDecimal llMinimum)
        {
            this.llMinimum = llMinimum;
        }

        public String getLlFrequency()
        {
            return llFrequency;
        }

        public void setLlFrequency(String llFrequency)
        {
            this.llFrequency = llFrequency;
        }

        public String getLlFrequencyUnits()
        {
            return llFrequencyUnits;
        }

        public void setLlFrequencyUnits(String llFrequencyUnits)
        {
            this.llFrequencyUnits = llFrequencyUnits;
        }

        public String getLlDescriptions()
        {
            return llDescriptions;
        }

        public void setLlDescriptions(String llDescriptions)
        {
            this.llDescriptions = llDescriptions;
        }

        public String getLlYn()
        {
            return llYn;
        }

        public void setLlYn(String llYn)
        {
            this.llYn = llYn;
        }

        public String getLlCreateTime()
        {
            return llCreateTime;
        }

        public void setLlCreateTime(String llCreateTime)
        {
            this.llCreateTime = llCreateTime;
        }

        public String getLlUpdateTime()
        {
            return llUpdateTime;
        }

        public void setLlUpdateTime(String llUpdateTime)
        {
            this.llUpdateTime = llUpdateTime;
        }

        public String getLlDepartureProvince()
        {
            return llDepartureProvince;
        }

        public void setLlDepartureProvince(String llDepartureProvince)
        {
            this.llDepartureProvince = llDepartureProvince;
        }

        public String getLlDepartureCity()
        {
            return llDepartureCity;
        }

        public void setLlDepartureCity(String llDepartureCity)
        {
            this.llDepartureCity = llDepartureCity;
        }

        public String getLlDepartureArea()
        {
            return llDepartureArea;
        }

        public void setLlDepartureArea(String llDepartureArea)
        {
            this.llDepartureArea = llDepartureArea;
        }

        public String getLlDestinationProvince()
        {
            return llDestinationProvince;
        }

        public void setLlDestinationProvince(String llDestinationProvince)
        {
            this.llDestinationProvince = llDestinationProvince;
        }

        public String getLlDestinationCity()
        {
            return llDestinationCity;
        }

        public void setLlDestinationCity(String llDestinationCity)
        {
            this.llDestinationCity = llDestinationCity;
        }

        public String getLlDestinationArea()
        {
            return llDestinationArea;
        }

        public void setLlDestinationArea(String llDestinationArea)
        {
            this.llDestinationArea = llDestinationArea;
        }
    }

}
