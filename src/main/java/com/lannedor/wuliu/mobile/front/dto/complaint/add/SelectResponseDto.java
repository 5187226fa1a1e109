/*
 * Returns a driver's complaint details to the mobile front end. The outer response extends
 * ResponseBase and holds one body with the freight order number, shipper phone, complaint deposit
 * and information fee. Both classes only store and return values. The body is a non-static inner
 * class, so it is created through an outer response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.add;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description :  查询司机申诉信息
 */
public class SelectResponseDto extends ResponseBase {

    private static final long serialVersionUID = -9020257679814866029L;

    private ResponseSelectBodyDto  retBodyDto;

    public ResponseSelectBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseSelectBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
  public class ResponseSelectBodyDto  implements Serializable {

    private static final long serialVersionUID = -6578608328698094946L;
    //货运单号
    private String omViewId;
    //货主电话
    private String osShipperPhone ;
    //申诉押金
    private java.math.BigDecimal omGuaranteeFee;
    //信息费
    private java.math.BigDecimal omInformationFee ;
    public String getOmViewId() {
        return omViewId;
    }
    public String getOsShipperPhone() {
        return osShipperPhone;
    }
    /**
     * The amounts are BigDecimal and keep exact decimal values. Compare them with compareTo rather
     * than equals, because equals also compares scale, so 2.0 and 2.00 are not equal under equals.
     */
    public BigDecimal getOmGuaranteeFee() {
        return omGuaranteeFee;
    }
    public BigDecimal getOmInformationFee() {
        return omInformationFee;
    }
    public void setOmViewId(String omViewId) {
        this.omViewId = omViewId;
    }
    public void setOsShipperPhone(String osShipperPhone) {
        this.osShipperPhone = osShipperPhone;
    }
    public void setOmGuaranteeFee(BigDecimal omGuaranteeFee) {
        this.omGuaranteeFee = omGuaranteeFee;
    } 
    public void setOmInformationFee(BigDecimal omInformationFee) {
        this.omInformationFee = omInformationFee;
    }
  }
}
