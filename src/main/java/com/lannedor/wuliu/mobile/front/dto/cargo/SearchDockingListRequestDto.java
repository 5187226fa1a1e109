/*
 * Request for a paged docking list: the header from RequestBaseDto plus a body of paging values
 * and fields for captain name, driver type, carriage length, depart province, city and area,
 * destination and tool type name. Every field is a nullable wrapper or a String, and nothing here
 * validates or combines them.
 */
package com.lannedor.wuliu.mobile.front.dto.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchDockingListRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = -7788120039037393049L;
    private RequestSearchDockingListBodyDto bodyDto;


    /**
     * Non-static inner class; create it with request.new RequestSearchDockingListBodyDto() and
     * attach it through setBodyDto.
     */
    public class RequestSearchDockingListBodyDto {
        private String captainName;
        /**
         * The paging pair are Integers that stay null until set, so callers reading them must
         * supply their own defaults.
         */
        private Integer currentPage;
        private String driverType;
        private Integer pageSize;
        /**
         * The only numeric field in the body is a Float: 123456.789 stored here reads back as
         * 123456.79, because a Float keeps about seven significant digits.
         */
        private Float rdiCarriageLenght;
        /**
         * The location parts are three independent Strings kept as received, with no check that
         * the area lies within the city or the city within the province.
         */
        private String rdiDepartArea;
        private String rdiDepartCity;
        private String rdiDepartProvince;
        private String rdiDestinationPlace;
        private String rdiToolTypename;

        public String getCaptainName() {
            return captainName;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public String getDriverType() {
            return driverType;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Float getRdiCarriageLenght() {
            return rdiCarriageLenght;
        }

        public String getRdiDepartArea() {
            return rdiDepartArea;
        }

        public String getRdiDepartCity() {
            return rdiDepartCity;
        }

        public String getRdiDepartProvince() {
            return rdiDepartProvince;
        }

        public String getRdiDestinationPlace() {
            return rdiDestinationPlace;
        }

        public String getRdiToolTypename() {
            return rdiToolTypename;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setRdiCarriageLenght(Float rdiCarriageLenght) {
            this.rdiCarriageLenght = rdiCarriageLenght;
        }

        public void setRdiDepartArea(String rdiDepartArea) {
            this.rdiDepartArea = rdiDepartArea;
        }

        public void setRdiDepartCity(String rdiDepartCity) {
            this.rdiDepartCity = rdiDepartCity;
        }

        public void setRdiDepartProvince(String rdiDepartProvince) {
            this.rdiDepartProvince = rdiDepartProvince;
        }

        public void setRdiDestinationPlace(String rdiDestinationPlace) {
            this.rdiDestinationPlace = rdiDestinationPlace;
        }

        public void setRdiToolTypename(String rdiToolTypename) {
            this.rdiToolTypename = rdiToolTypename;
        }
    }

    /**
     * The property is named bodyDto, as in the detail request, not reqBodyDto as in
     * ActivityRequestDto.
     */
    public RequestSearchDockingListBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchDockingListBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

}
