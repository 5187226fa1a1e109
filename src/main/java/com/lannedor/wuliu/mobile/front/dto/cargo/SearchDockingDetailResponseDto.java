/*
 * Response for one docking detail: ResponseBase supplies the header, state code and message, and
 * retBodyDto carries a single flat body of company, driver, route, capacity and registration
 * fields. The request body in SearchDockingDetailRequestDto holds only an Integer rdiId, while
 * this body exposes rdiCode and msId but no rdiId. Nothing here is computed or validated: every
 * value passes through exactly as the producer sets it, and String dates are left unparsed.
 */
package com.lannedor.wuliu.mobile.front.dto.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchDockingDetailResponseDto extends ResponseBase {
    private static final long serialVersionUID = -4279332176511319550L;
    private ResponseSearchDockingDetailBodyDto retBodyDto;

    /**
     * Non-static inner class, so it can only be created with an enclosing response, e.g.
     * response.new ResponseSearchDockingDetailBodyDto(), and is then attached with setRetBodyDto.
     */
    public class ResponseSearchDockingDetailBodyDto implements Serializable {
        private static final long serialVersionUID = -7828227935336520224L;
        private String companyName;
        private String companyType;
        /**
         * currentTime is a String set by the producer; this class does not read it from the clock.
         */
        private String currentTime;
        private String driverTypeName;
        /**
         * fcAddDate and fcCancelDate are plain Strings that nothing here parses or compares, so a
         * cancel date earlier than the add date is kept as is.
         */
        private String fcAddDate;
        private String fcCancelDate;
        /**
         * These status-like values are nullable Integers whose allowed codes are not defined in
         * this class; null means unset.
         */
        private Integer isFamiliarCar;
        private Integer joinStatus;
        /**
         * Long, so ids beyond the int range, such as 3000000000, fit without overflow.
         */
        private Long msId;
        private Integer rdiAvalibaleStatus;
        /**
         * Size and capacity values are Float wrappers: they are null when absent and keep only
         * about seven significant digits, so 123456.789 reads back as 123456.79.
         */
        private Float rdiCarriageLenght ;
        private String rdiCode;
        private String rdiDepartArea;
        private String rdiDepartCity;
        private String rdiDepartProvince;
        /**
         * Primitive boolean, unlike the wrapper fields: it cannot be null and stays false when the
         * producer never sets it, so absent and false look the same.
         */
        private boolean rdiDeposit;
        private String rdiDesc;
        private String rdiDestinationPlace;
        private String rdiDockingPhoto;
        private String rdiDriverHeader;
        private String rdiDriverName;
        private String rdiDriverPhone;
        /**
         * The max and actual capacity Floats are independent; nothing checks that rdiTotalWeight
         * stays at or below rdiMaxTotalWeight.
         */
        private Float rdiMaxTotalCubage;
        private Float rdiMaxTotalWeight;
        private String rdiPublishDatetime;
        /**
         * Code and display name are held separately, so setting rdiToolType does not update
         * rdiToolTypename; the producer must keep the two consistent.
         */
        private Integer rdiToolType;
        private String rdiToolTypename;
        private Float rdiTotalCubage ;
        private Float rdiTotalWeight ;
        /**
         * regDateTime is kept as a String next to separate regYear and regMonth ints, and neither
         * is derived from the other.
         */
        private String regDateTime;
        /**
         * Primitive ints default to 0 when unset, and no range is enforced, so a month of 0 or 13
         * is stored unchanged.
         */
        private int regMonth;
        private int regYear;
        /**
         * Nullable Integer that stays null until set.
         */
        private Integer userLevel;
        public String getCompanyName() {
            return companyName;
        }
        public String getCompanyType() {
            return companyType;
        }
        public String getCurrentTime() {
            return currentTime;
        }
        public String getDriverTypeName() {
            return driverTypeName;
        }
        public String getFcAddDate() {
            return fcAddDate;
        }
        public String getFcCancelDate() {
            return fcCancelDate;
        }
        public Integer getIsFamiliarCar() {
            return isFamiliarCar;
        }
        public Integer getJoinStatus() {
            return joinStatus;
        }
        public Long getMsId() {
            return msId;
        }
        public Integer getRdiAvalibaleStatus() {
            return rdiAvalibaleStatus;
        }
        /**
         * Returns the wrapper, so a caller that unboxes it to float must check for null first or
         * get a NullPointerException.
         */
        public Float getRdiCarriageLenght() {
            return rdiCarriageLenght;
        }
        public String getRdiCode() {
            return rdiCode;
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
        public String getRdiDesc() {
            return rdiDesc;
        }
        public String getRdiDestinationPlace() {
            return rdiDestinationPlace;
        }
        public String getRdiDockingPhoto() {
            return rdiDockingPhoto;
        }
        public String getRdiDriverHeader() {
            return rdiDriverHeader;
        }
        public String getRdiDriverName() {
            return rdiDriverName;
        }
        public String getRdiDriverPhone() {
            return rdiDriverPhone;
        }
        public Float getRdiMaxTotalCubage() {
            return rdiMaxTotalCubage;
        }
        public Float getRdiMaxTotalWeight() {
            return rdiMaxTotalWeight;
        }
        public String getRdiPublishDatetime() {
            return rdiPublishDatetime;
        }
        public Integer getRdiToolType() {
            return rdiToolType;
        }
        public String getRdiToolTypename() {
            return rdiToolTypename;
        }
        public Float getRdiTotalCubage() {
            return rdiTotalCubage;
        }
        public Float getRdiTotalWeight() {
            return rdiTotalWeight;
        }
        public String getRegDateTime() {
            return regDateTime;
        }
        public int getRegMonth() {
            return regMonth;
        }
        public int getRegYear() {
            return regYear;
        }
        public Integer getUserLevel() {
            return userLevel;
        }
        /**
         * The boolean getter uses the is prefix, so bean tools expose the property as rdiDeposit,
         * matching setRdiDeposit.
         */
        public boolean isRdiDeposit() {
            return rdiDeposit;
        }
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }
        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }
        public void setDriverTypeName(String driverTypeName) {
            this.driverTypeName = driverTypeName;
        }
        public void setFcAddDate(String fcAddDate) {
            this.fcAddDate = fcAddDate;
        }
        public void setFcCancelDate(String fcCancelDate) {
            this.fcCancelDate = fcCancelDate;
        }
        public void setIsFamiliarCar(Integer isFamiliarCar) {
            this.isFamiliarCar = isFamiliarCar;
        }
        public void setJoinStatus(Integer joinStatus) {
            this.joinStatus = joinStatus;
        }
        public void setMsId(Long msId) {
            this.msId = msId;
        }
        public void setRdiAvalibaleStatus(Integer rdiAvalibaleStatus) {
            this.rdiAvalibaleStatus = rdiAvalibaleStatus;
        }
        public void setRdiCarriageLenght(Float rdiCarriageLenght) {
            this.rdiCarriageLenght = rdiCarriageLenght;
        }
        public void setRdiCode(String rdiCode) {
            this.rdiCode = rdiCode;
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
        public void setRdiDeposit(boolean rdiDeposit) {
            this.rdiDeposit = rdiDeposit;
        }
        public void setRdiDesc(String rdiDesc) {
            this.rdiDesc = rdiDesc;
        }
        public void setRdiDestinationPlace(String rdiDestinationPlace) {
            this.rdiDestinationPlace = rdiDestinationPlace;
        }
        public void setRdiDockingPhoto(String rdiDockingPhoto) {
            this.rdiDockingPhoto = rdiDockingPhoto;
        }
        public void setRdiDriverHeader(String rdiDriverHeader) {
            this.rdiDriverHeader = rdiDriverHeader;
        }
        public void setRdiDriverName(String rdiDriverName) {
            this.rdiDriverName = rdiDriverName;
        }
        public void setRdiDriverPhone(String rdiDriverPhone) {
            this.rdiDriverPhone = rdiDriverPhone;
        }
        public void setRdiMaxTotalCubage(Float rdiMaxTotalCubage) {
            this.rdiMaxTotalCubage = rdiMaxTotalCubage;
        }
        public void setRdiMaxTotalWeight(Float rdiMaxTotalWeight) {
            this.rdiMaxTotalWeight = rdiMaxTotalWeight;
        }
        public void setRdiPublishDatetime(String rdiPublishDatetime) {
            this.rdiPublishDatetime = rdiPublishDatetime;
        }
        public void setRdiToolType(Integer rdiToolType) {
            this.rdiToolType = rdiToolType;
        }
        public void setRdiToolTypename(String rdiToolTypename) {
            this.rdiToolTypename = rdiToolTypename;
        }
        public void setRdiTotalCubage(Float rdiTotalCubage) {
            this.rdiTotalCubage = rdiTotalCubage;
        }
        public void setRdiTotalWeight(Float rdiTotalWeight) {
            this.rdiTotalWeight = rdiTotalWeight;
        }
        public void setRegDateTime(String regDateTime) {
            this.regDateTime = regDateTime;
        }
        /**
         * Accepts any int; no check keeps the value between 1 and 12.
         */
        public void setRegMonth(int regMonth) {
            this.regMonth = regMonth;
        }
        public void setRegYear(int regYear) {
            this.regYear = regYear;
        }
        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }
    }

    /**
     * Null until setRetBodyDto is called, so a response that carries only the ResponseBase fields
     * returns null here.
     */
    public ResponseSearchDockingDetailBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    /**
     * Stores the reference itself, so later changes to the passed body show through this response.
     */
    public void setRetBodyDto(ResponseSearchDockingDetailBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

}
