/*
 * Carries the detail of one order as a serializable response. The outer object holds a single
 * body, and the body holds order and shipment fields with one getter and one setter each. Nothing
 * is computed or checked: each setter stores its argument as given and each getter returns the
 * stored reference, so nulls and shared mutable Date objects pass straight through. The body is a
 * non-static inner class, so a body object is created from a wrapper instance and keeps a hidden
 * reference to it. A caller fills the body and then hands it to setBodyDto; no other order of
 * calls is required.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ResponseSelectOrderDescDto implements Serializable
{

     /**
      * Fixed so that a serialized wrapper stays readable after compatible field changes; changing
      * the number makes streams written with the old value fail to deserialize.
      */
     private static final long serialVersionUID = -5013933729525746983L;
    /**
     * The only payload. It is null until setBodyDto is called, and getBodyDto then returns null
     * rather than an empty body.
     */
    private ResponseOrderDescBodyDto  bodyDto;
    
    /**
     * Returns the same body instance that was stored, so edits through the returned reference
     * change this response.
     */
    public ResponseOrderDescBodyDto getBodyDto()
    {
        return bodyDto;
    }

    /**
     * Stores the reference without copying. A body created from a different wrapper instance is
     * still accepted, but it keeps pointing to the wrapper that created it.
     */
    public void setBodyDto( ResponseOrderDescBodyDto bodyDto )
    {
        this.bodyDto = bodyDto;
    }

    /**
     * Because this class is not static, it is instantiated as wrapper.new
     * ResponseOrderDescBodyDto(). When written with Java serialization, its hidden link to the
     * wrapper is written too; the wrapper is Serializable, and the cycle between the two is
     * handled by the serializer.
     */
    public class ResponseOrderDescBodyDto implements Serializable
    {
        /**
         * Versions the body's serialized form separately from the wrapper's, since each
         * Serializable nested class needs its own value.
         */
        private static final long serialVersionUID = 2083621514566110184L;
        private String omViewId;
        /**
         * These are primitive doubles, so an unset weight or cubage reads as 0.0 and cannot be
         * told apart from a real zero. Every other numeric field in this body is boxed and reads
         * as null when unset.
         */
        private double omTotalWeight;
        private double omTotalCubage;
        /**
         * Amounts use BigDecimal, which keeps decimal places exactly, for example 0.10 plus 0.20
         * gives 0.30 rather than a binary approximation. osTransportPrice further down is a Long,
         * so any value stored there has no fractional part.
         */
        private BigDecimal omDues;
        private BigDecimal omGuaranteeFee;
        private BigDecimal omInformationFee;
        /**
         * Boxed Integer, so compare with equals or after a null check. == on two Integer objects
         * compares identity and only matches reliably inside the cached range -128 to 127.
         */
        private Integer omStatus;
        /**
         * These order times are kept as strings, so their format is whatever the producer wrote
         * and nothing here parses or checks it. osDgsDatetime, osCargoPublishDatetime,
         * createDatetime and modifyDatetime below are java.util.Date instead.
         */
        private String omPayDatetime;
        private BigDecimal omActualPayment;
        private String omEscDatetime;
        private String omOrderDatetime;
        private String omShipperArea;
        private String omShipperCity;
        private String omShipperProvince;
        private String omConsigneeArea;
        private String omConsigneeCity;
        private String omConsigneeProvince;
        private String omDriverPhone;
        private String omLoadingDatetime;
        private String omEndDatetime;
        /**
         * omId and omId1 are separate fields with separate accessors, and nothing in this class
         * keeps them equal.
         */
        private Long omId;
        private String osDockingToolPhoto;
        private String osCargoTypeName;
        private String osDockingToolCode;
        /**
         * Lengths are boxed Float, so a null length is possible, and unboxing it into a float
         * would throw NullPointerException.
         */
        private Float osDockingToolLength;
        private Float omNeedVehicleLength;
        private String osVehicleTypeName;
        private String omVehicleType;
        private String osCargoName;
        private String osShipperHeader;
        private String osShipperName;
        private String osShipperIdcard;
        private String osShipperPhone;
        /**
         * Date fields are mutable objects stored and returned by reference, so a caller who
         * changes a returned Date also changes this body.
         */
        private Date osDgsDatetime;
        private Long osTransportPrice;
        private Integer osCargoType;
        private String osDesc;
        private Date createDatetime;
        private Date modifyDatetime;
        /**
         * Account and id values are boxed Long, so the same equals-versus-== rule applies, and an
         * unset id reads as null, not 0.
         */
        private Long msShipperAccount;
        private Long msShipperId;
        private Long omId1;
        private Date osCargoPublishDatetime;
        private Long rciId;
        private String osDriverIdcard;
        private Long msDriverId;
        private String osDriverHeader;
        private Integer osVehicleType;
        private String osDriverName;
        private String osCargoDesc;
        private Integer osYn;
        private Long msDriverAccount;
        private Long osId;
        
        /**
         * Each accessor below reads or writes exactly one field with no conversion; the getters
         * come first, then the setters.
         */
        public Date getCreateDatetime()
        {
            return createDatetime;
        }
        public Date getModifyDatetime()
        {
            return modifyDatetime;
        }
        public Long getMsDriverAccount()
        {
            return msDriverAccount;
        }
        public Long getMsDriverId()
        {
            return msDriverId;
        }
        public Long getMsShipperAccount()
        {
            return msShipperAccount;
        }
        public Long getMsShipperId()
        {
            return msShipperId;
        }
        public BigDecimal getOmActualPayment()
        {
            return omActualPayment;
        }
        public String getOmConsigneeArea()
        {
            return omConsigneeArea;
        }
        public String getOmConsigneeCity()
        {
            return omConsigneeCity;
        }
        public String getOmConsigneeProvince()
        {
            return omConsigneeProvince;
        }
        public String getOmDriverPhone()
        {
            return omDriverPhone;
        }
        public BigDecimal getOmDues()
        {
            return omDues;
        }
        public String getOmEndDatetime()
        {
            return omEndDatetime;
        }
        public String getOmEscDatetime()
        {
            return omEscDatetime;
        }
        public BigDecimal getOmGuaranteeFee()
        {
            return omGuaranteeFee;
        }
        public Long getOmId()
        {
            return omId;
        }
        public Long getOmId1()
        {
            return omId1;
        }
        public BigDecimal getOmInformationFee()
        {
            return omInformationFee;
        }
        public String getOmLoadingDatetime()
        {
            return omLoadingDatetime;
        }
        public Float getOmNeedVehicleLength()
        {
            return omNeedVehicleLength;
        }
        public String getOmOrderDatetime()
        {
            return omOrderDatetime;
        }
        public String getOmPayDatetime()
        {
            return omPayDatetime;
        }
        public String getOmShipperArea()
        {
            return omShipperArea;
        }
        public String getOmShipperCity()
        {
            return omShipperCity;
        }
        public String getOmShipperProvince()
        {
            return omShipperProvince;
        }
        public Integer getOmStatus()
        {
            return omStatus;
        }
        /**
         * A caller cannot detect a missing cubage from this value, because the unset default is
         * 0.0.
         */
        public double getOmTotalCubage()
        {
            return omTotalCubage;
        }
        public double getOmTotalWeight()
        {
            return omTotalWeight;
        }
        public String getOmVehicleType()
        {
            return omVehicleType;
        }
        public String getOmViewId()
        {
            return omViewId;
        }
        public String getOsCargoDesc()
        {
            return osCargoDesc;
        }
        public String getOsCargoName()
        {
            return osCargoName;
        }
        public Date getOsCargoPublishDatetime()
        {
            return osCargoPublishDatetime;
        }
        public Integer getOsCargoType()
        {
            return osCargoType;
        }
        public String getOsCargoTypeName()
        {
            return osCargoTypeName;
        }
        public String getOsDesc()
        {
            return osDesc;
        }
        public Date getOsDgsDatetime()
        {
            return osDgsDatetime;
        }
        public String getOsDockingToolCode()
        {
            return osDockingToolCode;
        }
        public Float getOsDockingToolLength()
        {
            return osDockingToolLength;
        }
        public String getOsDockingToolPhoto()
        {
            return osDockingToolPhoto;
        }
        public String getOsDriverHeader()
        {
            return osDriverHeader;
        }
        public String getOsDriverIdcard()
        {
            return osDriverIdcard;
        }
        public String getOsDriverName()
        {
            return osDriverName;
        }
        public Long getOsId()
        {
            return osId;
        }
        public String getOsShipperHeader()
        {
            return osShipperHeader;
        }
        public String getOsShipperIdcard()
        {
            return osShipperIdcard;
        }
        public String getOsShipperName()
        {
            return osShipperName;
        }
        public String getOsShipperPhone()
        {
            return osShipperPhone;
        }
        public Long getOsTransportPrice()
        {
            return osTransportPrice;
        }
        public Integer getOsVehicleType()
        {
            return osVehicleType;
        }
        public String getOsVehicleTypeName()
        {
            return osVehicleTypeName;
        }
        public Integer getOsYn()
        {
            return osYn;
        }
        public Long getRciId()
        {
            return rciId;
        }
        /**
         * Setters accept null for every reference type and store it as is, with no range, format
         * or non-empty check.
         */
        public void setCreateDatetime( Date createDatetime )
        {
            this.createDatetime = createDatetime;
        }
        public void setModifyDatetime( Date modifyDatetime )
        {
            this.modifyDatetime = modifyDatetime;
        }
        public void setMsDriverAccount( Long msDriverAccount )
        {
            this.msDriverAccount = msDriverAccount;
        }
        public void setMsDriverId( Long msDriverId )
        {
            this.msDriverId = msDriverId;
        }
        public void setMsShipperAccount( Long msShipperAccount )
        {
            this.msShipperAccount = msShipperAccount;
        }
        public void setMsShipperId( Long msShipperId )
        {
            this.msShipperId = msShipperId;
        }
        public void setOmActualPayment( BigDecimal omActualPayment )
        {
            this.omActualPayment = omActualPayment;
        }
        public void setOmConsigneeArea( String omConsigneeArea )
        {
            this.omConsigneeArea = omConsigneeArea;
        }
        public void setOmConsigneeCity( String omConsigneeCity )
        {
            this.omConsigneeCity = omConsigneeCity;
        }
        public void setOmConsigneeProvince( String omConsigneeProvince )
        {
            this.omConsigneeProvince = omConsigneeProvince;
        }
        public void setOmDriverPhone( String omDriverPhone )
        {
            this.omDriverPhone = omDriverPhone;
        }
        public void setOmDues( BigDecimal omDues )
        {
            this.omDues = omDues;
        }
        public void setOmEndDatetime( String omEndDatetime )
        {
            this.omEndDatetime = omEndDatetime;
        }
        public void setOmEscDatetime( String omEscDatetime )
        {
            this.omEscDatetime = omEscDatetime;
        }
        public void setOmGuaranteeFee( BigDecimal omGuaranteeFee )
        {
            this.omGuaranteeFee = omGuaranteeFee;
        }
        /**
         * No uniqueness or sign check is made, so two bodies may carry the same omId.
         */
        public void setOmId( Long omId )
        {
            this.omId = omId;
        }
        public void setOmId1( Long omId1 )
        {
            this.omId1 = omId1;
        }
        public void setOmInformationFee( BigDecimal omInformationFee )
        {
            this.omInformationFee = omInformationFee;
        }
        public void setOmLoadingDatetime( String omLoadingDatetime )
        {
            this.omLoadingDatetime = omLoadingDatetime;
        }
        public void setOmNeedVehicleLength( Float omNeedVehicleLength )
        {
            this.omNeedVehicleLength = omNeedVehicleLength;
        }
        public void setOmOrderDatetime( String omOrderDatetime )
        {
            this.omOrderDatetime = omOrderDatetime;
        }
        public void setOmPayDatetime( String omPayDatetime )
        {
            this.omPayDatetime = omPayDatetime;
        }
        public void setOmShipperArea( String omShipperArea )
        {
            this.omShipperArea = omShipperArea;
        }
        public void setOmShipperCity( String omShipperCity )
        {
            this.omShipperCity = omShipperCity;
        }
        public void setOmShipperProvince( String omShipperProvince )
        {
            this.omShipperProvince = omShipperProvince;
        }
        public void setOmStatus( Integer omStatus )
        {
            this.omStatus = omStatus;
        }
        /**
         * Because this setter takes a primitive double, a null from a boxed source throws
         * NullPointerException while unboxing at the call site, before this method runs.
         */
        public void setOmTotalCubage( double omTotalCubage )
        {
            this.omTotalCubage = omTotalCubage;
        }
        public void setOmTotalWeight( double omTotalWeight )
        {
            this.omTotalWeight = omTotalWeight;
        }
        public void setOmVehicleType( String omVehicleType )
        {
            this.omVehicleType = omVehicleType;
        }
        public void setOmViewId( String omViewId )
        {
            this.omViewId = omViewId;
        }
        public void setOsCargoDesc( String osCargoDesc )
        {
            this.osCargoDesc = osCargoDesc;
        }
        public void setOsCargoName( String osCargoName )
        {
            this.osCargoName = osCargoName;
        }
        public void setOsCargoPublishDatetime( Date osCargoPublishDatetime )
        {
            this.osCargoPublishDatetime = osCargoPublishDatetime;
        }
        public void setOsCargoType( Integer osCargoType )
        {
            this.osCargoType = osCargoType;
        }
        public void setOsCargoTypeName( String osCargoTypeName )
        {
            this.osCargoTypeName = osCargoTypeName;
        }
        public void setOsDesc( String osDesc )
        {
            this.osDesc = osDesc;
        }
        public void setOsDgsDatetime( Date osDgsDatetime )
        {
            this.osDgsDatetime = osDgsDatetime;
        }
        public void setOsDockingToolCode( String osDockingToolCode )
        {
            this.osDockingToolCode = osDockingToolCode;
        }
        public void setOsDockingToolLength( Float osDockingToolLength )
        {
            this.osDockingToolLength = osDockingToolLength;
        }
        public void setOsDockingToolPhoto( String osDockingToolPhoto )
        {
            this.osDockingToolPhoto = osDockingToolPhoto;
        }
        public void setOsDriverHeader( String osDriverHeader )
        {
            this.osDriverHeader = osDriverHeader;
        }
        public void setOsDriverIdcard( String osDriverIdcard )
        {
            this.osDriverIdcard = osDriverIdcard;
        }
        public void setOsDriverName( String osDriverName )
        {
            this.osDriverName = osDriverName;
        }
        public void setOsId( Long osId )
        {
            this.osId = osId;
        }
        public void setOsShipperHeader( String osShipperHeader )
        {
            this.osShipperHeader = osShipperHeader;
        }
        public void setOsShipperIdcard( String osShipperIdcard )
        {
            this.osShipperIdcard = osShipperIdcard;
        }
        public void setOsShipperName( String osShipperName )
        {
            this.osShipperName = osShipperName;
        }
        public void setOsShipperPhone( String osShipperPhone )
        {
            this.osShipperPhone = osShipperPhone;
        }
        /**
         * Accepts any long, including negative values; nothing here bounds the price.
         */
        public void setOsTransportPrice( Long osTransportPrice )
        {
            this.osTransportPrice = osTransportPrice;
        }
        public void setOsVehicleType( Integer osVehicleType )
        {
            this.osVehicleType = osVehicleType;
        }
        public void setOsVehicleTypeName( String osVehicleTypeName )
        {
            this.osVehicleTypeName = osVehicleTypeName;
        }
        public void setOsYn( Integer osYn )
        {
            this.osYn = osYn;
        }
        /**
         * Last setter of the body; rciId is reachable only through this pair, and no other field
         * depends on it.
         */
        public void setRciId( Long rciId )
        {
            this.rciId = rciId;
        }
    }
    
}
