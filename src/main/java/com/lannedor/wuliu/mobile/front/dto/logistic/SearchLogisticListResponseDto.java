/*
 * Carries the result of the logistic list search: the outer ResponseBase subclass wraps one body
 * holding an Integer count and a list of rows, and each row is a flat LogisticListDto describing
 * one logistic record. The three classes nest as inner classes, so a filler creates the response,
 * then the body from it, then each row from the body, and sets the count and the list separately.
 * Row values are mostly strings, including the cargo amounts, the minimum and both times, so no
 * numeric or date parsing happens in these classes.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchLogisticListResponseDto extends ResponseBase
{
    private static final long serialVersionUID = -7266838695575297966L;

    /**
     * 返回数据
     */
    private SearchLogisticListResponseBodyDto bodyDto;

    public SearchLogisticListResponseBodyDto getBodyDto()
    {
        return bodyDto;
    }

    public void setBodyDto(SearchLogisticListResponseBodyDto bodyDto)
    {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner class of the response: a body is created as response.new
     * SearchLogisticListResponseBodyDto() and keeps a hidden reference to that response.
     */
    public class SearchLogisticListResponseBodyDto implements Serializable
    {
        private static final long serialVersionUID = 8377542787894070857L;
        /**
         * Set independently of logisticList: nothing derives it from the list size or checks that
         * the two agree, so a count of 42 beside a list of 10 rows is stored as given.
         */
        private Integer count;
        /**
         * Stored and returned by reference with no copy; null and an empty list are both accepted.
         */
        private List<LogisticListDto> logisticList;

        public Integer getCount()
        {
            return count;
        }

        public List<LogisticListDto> getLogisticList()
        {
            return logisticList;
        }

        public void setCount(Integer count)
        {
            this.count = count;
        }

        public void setLogisticList(List<LogisticListDto> logisticList)
        {
            this.logisticList = logisticList;
        }

        /**
         * Declared inside the body class, so a row is created as body.new LogisticListDto() and
         * each row keeps a hidden reference to its body.
         */
        public class LogisticListDto implements Serializable
        {
            private static final long serialVersionUID = -280559084260345910L;
            /**
             * Boxed Long, so a row built without an id carries null rather than 0.
             */
            private Long llId;
            private String llDeparturePhone;
            /**
             * Held as strings here, while the single-record response declares llHeavyCargo,
             * llLightCargo and llMinimum as BigDecimal, so a value such as 12.50 stays exactly the
             * text that was set.
             */
            private String llHeavyCargo;
            private String llLightCargo;
            /**
             * A single field, whereas the single-record response keeps llPrescription and
             * llPrescriptionUnits as two separate fields.
             */
            private String llPrescriptionAngUnits;
            private String llMinimum;
            private String llYn;
            /**
             * Times are plain text; no format is enforced, so whatever string was set is returned
             * unchanged.
             */
            private String llCreateTime;
            private String llUpdateTime;
            /**
             * The same six location field names as the search request filters, each a plain string
             * that may be null.
             */
            private String llDepartureProvince;
            private String llDepartureCity;
            private String llDepartureArea;
            private String llDestinationProvince;
            private String llDestinationCity;
            private String llDestinationArea;
            /**
             * Stored separately from the six location parts; nothing here builds these names from
             * them, so they stay null unless set.
             */
            private String departureName;
            private String destinationName;

            public String getDepartureName()
            {
                return departureName;
            }

            public String getDestinationName()
            {
                return destinationName;
            }

            public String getLlCreateTime()
            {
                return llCreateTime;
            }

            public String getLlDepartureArea()
            {
                return llDepartureArea;
            }

            public String getLlDepartureCity()
            {
                return llDepartureCity;
            }

            public String getLlDeparturePhone()
            {
                return llDeparturePhone;
            }

            public String getLlDepartureProvince()
            {
                return llDepartureProvince;
            }

            public String getLlDestinationArea()
            {
                return llDestinationArea;
            }

            public String getLlDestinationCity()
            {
                return llDestinationCity;
            }

            public String getLlDestinationProvince()
            {
                return llDestinationProvince;
            }

            public String getLlHeavyCargo()
            {
                return llHeavyCargo;
            }

            public Long getLlId()
            {
                return llId;
            }

            public String getLlLightCargo()
            {
                return llLightCargo;
            }

            public String getLlMinimum()
            {
                return llMinimum;
            }

            public String getLlPrescriptionAngUnits()
            {
                return llPrescriptionAngUnits;
            }

            public String getLlUpdateTime()
            {
                return llUpdateTime;
            }

            public String getLlYn()
            {
                return llYn;
            }

            public void setDepartureName(String departureName)
            {
                this.departureName = departureName;
            }

            public void setDestinationName(String destinationName)
            {
                this.destinationName = destinationName;
            }

            public void setLlCreateTime(String llCreateTime)
            {
                this.llCreateTime = llCreateTime;
            }

            public void setLlDepartureArea(String llDepartureArea)
            {
                this.llDepartureArea = llDepartureArea;
            }

            public void setLlDepartureCity(String llDepartureCity)
            {
                this.llDepartureCity = llDepartureCity;
            }

            public void setLlDeparturePhone(String llDeparturePhone)
            {
                this.llDeparturePhone = llDeparturePhone;
            }

            public void setLlDepartureProvince(String llDepartureProvince)
            {
                this.llDepartureProvince = llDepartureProvince;
            }

            public void setLlDestinationArea(String llDestinationArea)
            {
                this.llDestinationArea = llDestinationArea;
            }

            public void setLlDestinationCity(String llDestinationCity)
            {
                this.llDestinationCity = llDestinationCity;
            }

            public void setLlDestinationProvince(String llDestinationProvince)
            {
                this.llDestinationProvince = llDestinationProvince;
            }

            public void setLlHeavyCargo(String llHeavyCargo)
            {
                this.llHeavyCargo = llHeavyCargo;
            }

            public void setLlId(Long llId)
            {
                this.llId = llId;
            }

            public void setLlLightCargo(String llLightCargo)
            {
                this.llLightCargo = llLightCargo;
            }

            public void setLlMinimum(String llMinimum)
            {
                this.llMinimum = llMinimum;
            }

            public void setLlPrescriptionAngUnits(String llPrescriptionAngUnits)
            {
                this.llPrescriptionAngUnits = llPrescriptionAngUnits;
            }

            public void setLlUpdateTime(String llUpdateTime)
            {
                this.llUpdateTime = llUpdateTime;
            }

            public void setLlYn(String llYn)
            {
                this.llYn = llYn;
            }
        }
    }
}
