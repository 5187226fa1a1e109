/*
 * Carries a complaint submission from the mobile front end. The outer request extends
 * RequestBaseDto and holds one body with the freight id, shipper phone, reason, description, five
 * image fields and a distance. Both classes only store and return values. The body is a non-static
 * inner class, so it must be created through an outer instance, as in request.new
 * RequestAddComplainBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.add;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * @Description :  申诉入参
 */
public class AddComplainRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -227612551890388731L;

    /**
     * Stays null until setBodyDto is called.
     */
    private RequestAddComplainBodyDto  bodyDto;
    
    public RequestAddComplainBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestAddComplainBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    
    public class RequestAddComplainBodyDto {

        //货运ID
        private Long omId;
        //货主电话
        private String shipperPhone ;
        //申诉理由
        private String reason ;
        //申诉描述
        private String supplementDesc ;
        //申诉上传的图片
        private String phontoOne ;
        /**
         * The five image fields are separate strings, and nothing here requires them to be filled
         * in order. A reader must therefore check each one for null on its own.
         */
        private String phontoTwo ;
        private String phontoThree ;
        private String phontoFour ;
        private String phontoFive ; 
        /**
         * Declared as a primitive double, so an unset distance reads as 0.0 and cannot be told
         * apart from a real zero; omId, by contrast, is a Long and stays null when unset.
         */
        private double omDistance ;
        public Long getOmId() {
            return omId;
        }
        public String getShipperPhone() {
            return shipperPhone;
        }
        public String getReason() {
            return reason;
        }
        public String getSupplementDesc() {
            return supplementDesc;
        }
        public String getPhontoOne() {
            return phontoOne;
        }
        public String getPhontoTwo() {
            return phontoTwo;
        }
        public String getPhontoThree() {
            return phontoThree;
        }
        public String getPhontoFour() {
            return phontoFour;
        }
        public String getPhontoFive() {
            return phontoFive;
        }
        public double getOmDistance() {
            return omDistance;
        }
        public void setOmId(Long omId) {
            this.omId = omId;
        }
        public void setShipperPhone(String shipperPhone) {
            this.shipperPhone = shipperPhone;
        }
        public void setReason(String reason) {
            this.reason = reason;
        }
        public void setSupplementDesc(String supplementDesc) {
            this.supplementDesc = supplementDesc;
        }
        public void setPhontoOne(String phontoOne) {
            this.phontoOne = phontoOne;
        }
        public void setPhontoTwo(String phontoTwo) {
            this.phontoTwo = phontoTwo;
        }
        public void setPhontoThree(String phontoThree) {
            this.phontoThree = phontoThree;
        }
        public void setPhontoFour(String phontoFour) {
            this.phontoFour = phontoFour;
        }
        public void setPhontoFive(String phontoFive) {
            this.phontoFive = phontoFive;
        }
        public void setOmDistance(double omDistance) {
            this.omDistance = omDistance;
        }
        
    }
}
