/*
 * Carries the reply to a lookup of one docking resource. The outer object extends ResponseBase and
 * adds a single body, which holds the resource record as flat fields. Code that builds the reply
 * fills a body through its setters and attaches it with setRetBodyDto; readers go back through
 * getRetBodyDto and the getters. No method checks or converts anything, so each value reads back
 * exactly as set. A field never set reads as null, or as 0 and false for the primitive ones.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.detail;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchDockingResourceResponseDto extends ResponseBase
{
    /**
     * Fixed serialization version of the reply. If it changes, Java deserialization rejects forms
     * written under the old value with an InvalidClassException.
     */
    private static final long serialVersionUID = 8690269260998525674L;
    /**
     * The only body of the reply. It is null until setRetBodyDto is called.
     */
    private ResponseSearchDockingResourceBodyDto retBodyDto;
    
    public ResponseSearchDockingResourceBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }
    
    /**
     * Stores the reference as given, with no copy, so later changes to the passed body show
     * through getRetBodyDto. Passing null clears the body.
     */
    public void setRetBodyDto(ResponseSearchDockingResourceBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }
    
    /**
     * The body is a non-static inner class, so creating one needs an existing reply, as in
     * reply.new ResponseSearchDockingResourceBodyDto(), and each body keeps a hidden reference to
     * that reply. It holds one getter and one setter per field and validates nothing.
     */
    public class ResponseSearchDockingResourceBodyDto implements Serializable
    {
        /**
         * Serialization version of the body, kept apart from the reply's own value.
         */
        private static final long serialVersionUID = 5211920312588722581L;
        
        /**
         * Boxed, like every Integer and Float field here, so null can mean a value that was never
         * set.
         */
        private Integer rdiAvalibaleStatus;
        
        private Float rdiCarriageLenght;
        
        private String rdiDepartArea;
        
        private String rdiDepartCity;
        
        private String rdiDepartProvince;
        
        private String rdiDestinationPlace;
        
        private Float rdiMaxTotalCubage;
        
        private Float rdiMaxTotalWeight;
        
        /**
         * Date-time kept as text. Nothing here parses or checks its format, so it comes back
         * exactly as the setter received it.
         */
        private String rdiPublishDatetime;
        
        private String rdiToolTypename;
        
        private Float rdiTotalCubage;
        
        private Float rdiTotalWeight;
        
        private String rdiCode;
        
        private String rdiDesc;
        
        private String rdiDriverPhone;
        
        /**
         * Stored apart from regYear and regMonth. Nothing keeps the three in step.
         */
        private String regDateTime;
        
        /**
         * Primitive, so an unset year reads as 0 rather than null, and a caller cannot tell it
         * from a real 0.
         */
        private int regYear;
        
        /**
         * Also a primitive int that defaults to 0. It carries no range limit.
         */
        private int regMonth;
        
        /**
         * Set independently of rdiToolTypename; no code here keeps the number and the name
         * consistent.
         */
        private Integer rdiToolType;
        
        private String companyName;
        
        private String driverTypeName;
        
        private Long msId;
        
        /**
         * A primitive boolean, so a body that never had setDeposit called reports false.
         */
        private boolean deposit;// 是否缴纳保证金
        
        /**
         * Boxed, so it stays null until setJoinStatus is called.
         */
        private Integer joinStatus;// 审核标志
        
        /**
         * @return the companyName
         */
        public String getCompanyName()
        {
            return companyName;
        }
        
        /**
         * @return the driverTypeName
         */
        public String getDriverTypeName()
        {
            return driverTypeName;
        }
        
        /**
         * May return null. Unboxing the result straight into an int then throws a
         * NullPointerException.
         */
        public Integer getJoinStatus()
        {
            return joinStatus;
        }
        
        /**
         * Returns the boxed Long as stored, null if it was never set.
         */
        public Long getMsId()
        {
            return msId;
        }
        
        /**
         * @return the rdiAvalibaleStatus
         */
        public Integer getRdiAvalibaleStatus()
        {
            return rdiAvalibaleStatus;
        }
        
        /**
         * @return the rdiCarriageLenght
         */
        public Float getRdiCarriageLenght()
        {
            return rdiCarriageLenght;
        }
        
        /**
         * @return the rdiCode
         */
        public String getRdiCode()
        {
            return rdiCode;
        }
        
        /**
         * @return the rdiDepartArea
         */
        public String getRdiDepartArea()
        {
            return rdiDepartArea;
        }
        
        /**
         * @return the rdiDepartCity
         */
        public String getRdiDepartCity()
        {
            return rdiDepartCity;
        }
        
        /**
         * @return the rdiDepartProvince
         */
        public String getRdiDepartProvince()
        {
            return rdiDepartProvince;
        }
        
        public String getRdiDesc()
        {
            return rdiDesc;
        }
        
        public String getRdiDestinationPlace()
        {
            return rdiDestinationPlace;
        }
        
        public String getRdiDriverPhone()
        {
            return rdiDriverPhone;
        }
        
        /**
         * @return the rdiMaxTotalCubage
         */
        public Float getRdiMaxTotalCubage()
        {
            return rdiMaxTotalCubage;
        }
        
        /**
         * @return the rdiMaxTotalWeight
         */
        public Float getRdiMaxTotalWeight()
        {
            return rdiMaxTotalWeight;
        }
        
        /**
         * @return the rdiPublishDatetime
         */
        public String getRdiPublishDatetime()
        {
            return rdiPublishDatetime;
        }
        
        /**
         * @return the rdiToolType
         */
        public Integer getRdiToolType()
        {
            return rdiToolType;
        }
        
        /**
         * @return the rdiToolTypename
         */
        public String getRdiToolTypename()
        {
            return rdiToolTypename;
        }
        
        /**
         * @return the rdiTotalCubage
         */
        public Float getRdiTotalCubage()
        {
            return rdiTotalCubage;
        }
        
        /**
         * @return the rdiTotalWeight
         */
        public Float getRdiTotalWeight()
        {
            return rdiTotalWeight;
        }
        
        public String getRegDateTime()
        {
            return regDateTime;
        }
        
        public int getRegMonth()
        {
            return regMonth;
        }
        
        public int getRegYear()
        {
            return regYear;
        }
        
        /**
         * Uses the is-prefix for a primitive boolean, so JavaBeans-style tools see a property
         * named deposit.
         */
        public boolean isDeposit()
        {
            return deposit;
        }
        
        /**
         * @param companyName the companyName to set
         */
        public void setCompanyName(String companyName)
        {
            this.companyName = companyName;
        }
        
        /**
         * Overwrites the flag. There is no way to return it to an unset state apart from false.
         */
        public void setDeposit(boolean deposit)
        {
            this.deposit = deposit;
        }
        
        /**
         * @param driverTypeName the driverTypeName to set
         */
        public void setDriverTypeName(String driverTypeName)
        {
            this.driverTypeName = driverTypeName;
        }
        
        public void setJoinStatus(Integer joinStatus)
        {
            this.joinStatus = joinStatus;
        }
        
        /**
         * Accepts null, which getMsId then returns unchanged.
         */
        public void setMsId(Long msId)
        {
            this.msId = msId;
        }
        
        /**
         * @param rdiAvalibaleStatus the rdiAvalibaleStatus to set
         */
        public void setRdiAvalibaleStatus(Integer rdiAvalibaleStatus)
        {
            this.rdiAvalibaleStatus = rdiAvalibaleStatus;
        }
        
        /**
         * @param rdiCarriageLenght the rdiCarriageLenght to set
         */
        public void setRdiCarriageLenght(Float rdiCarriageLenght)
        {
            this.rdiCarriageLenght = rdiCarriageLenght;
        }
        
        /**
         * @param rdiCode the rdiCode to set
         */
        public void setRdiCode(String rdiCode)
        {
            this.rdiCode = rdiCode;
        }
        
        /**
         * @param rdiDepartArea the rdiDepartArea to set
         */
        public void setRdiDepartArea(String rdiDepartArea)
        {
            this.rdiDepartArea = rdiDepartArea;
        }
        
        /**
         * @param rdiDepartCity the rdiDepartCity to set
         */
        public void setRdiDepartCity(String rdiDepartCity)
        {
            this.rdiDepartCity = rdiDepartCity;
        }
        
        /**
         * @param rdiDepartProvince the rdiDepartProvince to set
         */
        public void setRdiDepartProvince(String rdiDepartProvince)
        {
            this.rdiDepartProvince = rdiDepartProvince;
        }
        
        public void setRdiDesc(String rdiDesc)
        {
            this.rdiDesc = rdiDesc;
        }
        
        public void setRdiDestinationPlace(String rdiDestinationPlace)
        {
            this.rdiDestinationPlace = rdiDestinationPlace;
        }
        
        /**
         * The number is stored as plain text, with no formatting or checks.
         */
        public void setRdiDriverPhone(String rdiDriverPhone)
        {
            this.rdiDriverPhone = rdiDriverPhone;
        }
        
        /**
         * @param rdiMaxTotalCubage the rdiMaxTotalCubage to set
         */
        public void setRdiMaxTotalCubage(Float rdiMaxTotalCubage)
        {
            this.rdiMaxTotalCubage = rdiMaxTotalCubage;
        }
        
        /**
         * @param rdiMaxTotalWeight the rdiMaxTotalWeight to set
         */
        public void setRdiMaxTotalWeight(Float rdiMaxTotalWeight)
        {
            this.rdiMaxTotalWeight = rdiMaxTotalWeight;
        }
        
        /**
         * @param rdiPublishDatetime the rdiPublishDatetime to set
         */
        public void setRdiPublishDatetime(String rdiPublishDatetime)
        {
            this.rdiPublishDatetime = rdiPublishDatetime;
        }
        
        /**
         * @param rdiToolType the rdiToolType to set
         */
        public void setRdiToolType(Integer rdiToolType)
        {
            this.rdiToolType = rdiToolType;
        }
        
        /**
         * @param rdiToolTypename the rdiToolTypename to set
         */
        public void setRdiToolTypename(String rdiToolTypename)
        {
            this.rdiToolTypename = rdiToolTypename;
        }
        
        /**
         * @param rdiTotalCubage the rdiTotalCubage to set
         */
        public void setRdiTotalCubage(Float rdiTotalCubage)
        {
            this.rdiTotalCubage = rdiTotalCubage;
        }
        
        /**
         * @param rdiTotalWeight the rdiTotalWeight to set
         */
        public void setRdiTotalWeight(Float rdiTotalWeight)
        {
            this.rdiTotalWeight = rdiTotalWeight;
        }
        
        /**
         * Changing this does not update regYear or regMonth, so a caller that edits one must set
         * the others itself.
         */
        public void setRegDateTime(String regDateTime)
        {
            this.regDateTime = regDateTime;
        }
        
        /**
         * Accepts any int. Values such as 0 or 13 are stored as given, because nothing checks the
         * range.
         */
        public void setRegMonth(int regMonth)
        {
            this.regMonth = regMonth;
        }
        
        /**
         * Accepts any int, negative values included. The value is kept as is and read back by
         * getRegYear.
         */
        public void setRegYear(int regYear)
        {
            this.regYear = regYear;
        }
    }
    
}
