/*
 * Familiar car source response that carries its records directly as a list, without the count
 * wrapper used by FamiliarCarListResponseDto. Each record is a ResponseFamiliarBodyDto, a
 * non-static inner class, so records are created through an existing response with response.new
 * ResponseFamiliarBodyDto(). They are then gathered into a list and passed to setRetBodyDto. No
 * field is validated or derived, so unset values read null.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class ResponseFamiliarCarDto extends ResponseBase  {

    private static final long serialVersionUID = 1L;
    /**
     * The list itself is the body and there is no record count, so callers needing a total take
     * the list size, and a null list must be told apart from an empty one.
     */
    private List<ResponseFamiliarBodyDto> retBodyDto;
    public List<ResponseFamiliarBodyDto> getRetBodyDto() {
        return retBodyDto;
    }
    public void setRetBodyDto(List<ResponseFamiliarBodyDto> retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * One car source record, serializable with its own fixed serial version, holding identifiers,
     * car and driver details, position, dates and status codes.
     */
    public class ResponseFamiliarBodyDto implements Serializable{
        private static final long serialVersionUID = -6830723634777942822L;
        /* rdiId	Long	业务Id
        afcId	Long	车辆Id
        afcBrandCode	String	品牌代码
        msId	Long	车源id
        driverId	Long	司机id
        afcCarLength	Float	车长
        afcDriverName	String	司机名称
        afcDriverPhone	String	司机手机号
        afcDriverHeader	String	司机头像
        afcLatitude	String	纬度
        afcLongitude	String	经度
        demo	String
        afcDriverAddress	String	司机当前地址
        currentDate	String	当前日期
        createDate	String	创建时间
        cancelDate	String	取消时间
        afcYn	Integer	状态
        afcCarType	String	车型
        afcDriverRole	Integer	司机角色
        afcPublishState	Integer	发布状态 */
        private Long rdiId;
        /**
         * rdiId, afcId, msId and driverId are boxed Long identifiers, so an absent id is null
         * rather than 0.
         */
        private Long afcId;
        private String afcBrandCode;
        private Long msId;
        private Long driverId;
        /**
         * Boxed Float car length that is null when absent; a value such as 4.2 is held only
         * approximately in float.
         */
        private Float afcCarLength;
        private String afcDriverName;
        private String afcDriverPhone;
        private String afcDriverHeader;
        /**
         * Coordinates are strings, so numeric use needs parsing with care for null or malformed
         * text.
         */
        private String afcLatitude;
        private String afcLongitude;
        /**
         * demo has no counterpart in FamiliarCarListResponseDto's record, which in turn has
         * locationAddress and showAddress, absent here; mapping between the two record types loses
         * these fields.
         */
        private String demo;
        private String afcDriverAddress;
        /**
         * currentDate, createDate and cancelDate are plain strings with no format enforced, so
         * comparing or ordering them needs parsing.
         */
        private String currentDate;
        private String createDate;
        private String cancelDate;
        /**
         * afcYn, afcDriverRole and afcPublishState are Integer codes passed through unchanged; no
         * value is checked or mapped here.
         */
        private Integer afcYn;
        /**
         * Field order differs from the list record type, so code copying between the two should
         * match fields by name, not by position.
         */
        private String afcCarType;
        private Integer afcDriverRole;
        private Integer afcPublishState;
        public Long getRdiId() {
            return rdiId;
        }
        public Long getAfcId() {
            return afcId;
        }
        public String getAfcBrandCode() {
            return afcBrandCode;
        }
        public Long getMsId() {
            return msId;
        }
        public Long getDriverId() {
            return driverId;
        }
        public Float getAfcCarLength() {
            return afcCarLength;
        }
        public String getAfcDriverName() {
            return afcDriverName;
        }
        public String getAfcDriverPhone() {
            return afcDriverPhone;
        }
        public String getAfcDriverHeader() {
            return afcDriverHeader;
        }
        public String getAfcLatitude() {
            return afcLatitude;
        }
        public String getAfcLongitude() {
            return afcLongitude;
        }
        public String getDemo() {
            return demo;
        }
        public String getAfcDriverAddress() {
            return afcDriverAddress;
        }
        public String getCurrentDate() {
            return currentDate;
        }
        public String getCreateDate() {
            return createDate;
        }
        public String getCancelDate() {
            return cancelDate;
        }
        public Integer getAfcYn() {
            return afcYn;
        }
        public String getAfcCarType() {
            return afcCarType;
        }
        public Integer getAfcDriverRole() {
            return afcDriverRole;
        }
        public Integer getAfcPublishState() {
            return afcPublishState;
        }
        public void setRdiId(Long rdiId) {
            this.rdiId = rdiId;
        }
        public void setAfcId(Long afcId) {
            this.afcId = afcId;
        }
        public void setAfcBrandCode(String afcBrandCode) {
            this.afcBrandCode = afcBrandCode;
        }
        public void setMsId(Long msId) {
            this.msId = msId;
        }
        public void setDriverId(Long driverId) {
            this.driverId = driverId;
        }
        public void setAfcCarLength(Float afcCarLength) {
            this.afcCarLength = afcCarLength;
        }
        public void setAfcDriverName(String afcDriverName) {
            this.afcDriverName = afcDriverName;
        }
        public void setAfcDriverPhone(String afcDriverPhone) {
            this.afcDriverPhone = afcDriverPhone;
        }
        public void setAfcDriverHeader(String afcDriverHeader) {
            this.afcDriverHeader = afcDriverHeader;
        }
        public void setAfcLatitude(String afcLatitude) {
            this.afcLatitude = afcLatitude;
        }
        public void setAfcLongitude(String afcLongitude) {
            this.afcLongitude = afcLongitude;
        }
        public void setDemo(String demo) {
            this.demo = demo;
        }
        public void setAfcDriverAddress(String afcDriverAddress) {
            this.afcDriverAddress = afcDriverAddress;
        }
        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }
        public void setAfcYn(Integer afcYn) {
            this.afcYn = afcYn;
        }
        public void setAfcCarType(String afcCarType) {
            this.afcCarType = afcCarType;
        }
        public void setAfcDriverRole(Integer afcDriverRole) {
            this.afcDriverRole = afcDriverRole;
        }
        public void setAfcPublishState(Integer afcPublishState) {
            this.afcPublishState = afcPublishState;
        }
        
    }
}
