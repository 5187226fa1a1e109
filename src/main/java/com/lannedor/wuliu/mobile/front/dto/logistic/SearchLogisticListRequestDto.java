/*
 * Carries the input of a paged logistic list search. The outer RequestBaseDto subclass wraps one
 * body holding the page size, the current page and six location filters: a province, city and area
 * for departure and the same three for destination. A caller creates the request, creates the body
 * through it, fills the body and attaches it with setBodyDto. Nothing here validates or defaults
 * any value.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchLogisticListRequestDto extends RequestBaseDto
{
    private static final long serialVersionUID = 8088427866434406510L;

    /**
     * Stays null until setBodyDto runs; the getter returns the stored object itself, so later
     * changes to the body are visible through the request.
     */
    private SearchLogisticListRequestBodyDto bodyDto;

    public SearchLogisticListRequestBodyDto getBodyDto()
    {
        return bodyDto;
    }

    public void setBodyDto(SearchLogisticListRequestBodyDto bodyDto)
    {
        this.bodyDto = bodyDto;
    }

    /**
     * A non-static inner class, so each body keeps a hidden reference to its enclosing request and
     * is created as request.new SearchLogisticListRequestBodyDto().
     */
    public class SearchLogisticListRequestBodyDto implements Serializable
    {
        private static final long serialVersionUID = 4284954198754102283L;
        /**
         * Boxed Integer, so an unset page size or page reads as null, not 0; there is no range
         * check, so 0 or -1 pass through unchanged.
         */
        private Integer pageSize;
        private Integer currentPage;
        /**
         * Any of the six location filters may be left null; none is checked against the others.
         */
        private String llDepartureProvince;
        private String llDepartureCity;
        private String llDepartureArea;
        private String llDestinationProvince;
        private String llDestinationCity;
        private String llDestinationArea;

        public Integer getCurrentPage()
        {
            return currentPage;
        }

        public String getLlDepartureArea()
        {
            return llDepartureArea;
        }

        public String getLlDepartureCity()
        {
            return llDepartureCity;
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

        public Integer getPageSize()
        {
            return pageSize;
        }

        public void setCurrentPage(Integer currentPage)
        {
            this.currentPage = currentPage;
        }

        public void setLlDepartureArea(String llDepartureArea)
        {
            this.llDepartureArea = llDepartureArea;
        }

        public void setLlDepartureCity(String llDepartureCity)
        {
            this.llDepartureCity = llDepartureCity;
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

        public void setPageSize(Integer pageSize)
        {
            this.pageSize = pageSize;
        }
    }
}
