/*
 * Carries the reply to a search for a list of docking resources. The outer object extends
 * ResponseBase and holds one body; the body holds a currentTime string plus a list of resource
 * entries. Each entry is a flat record filled through its setters. The body's list is attached
 * with setSearchOrderListBodyDto or setSearchResourceListBodyDto, and both write the same field.
 * Getters return stored references as they are, so the list passed in is the list handed back. The
 * entry class is an inner class of the body, which is itself an inner class of the reply, so an
 * entry can only be built through a body built through a reply.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.list;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchDockingResourceListResponseDto extends ResponseBase
{
    /**
     * Fixed serialization version of the list reply. Changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 5213024169909875600L;
    
    /**
     * The body of the reply. It is null until setRetBodyDto stores one.
     */
    private ResponseSearchDockingResourceListBodyDto retBodyDto;
    
    public ResponseSearchDockingResourceListBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }
    
    /**
     * Keeps the given reference without copying. Null removes the body.
     */
    public void setRetBodyDto(ResponseSearchDockingResourceListBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }
    
    /**
     * A non-static inner class, so it needs an enclosing reply, as in reply.new
     * ResponseSearchDockingResourceListBodyDto(), and it keeps a hidden reference to that reply.
     */
    public class ResponseSearchDockingResourceListBodyDto implements Serializable
    {
        /**
         * Serialization version of the body, separate from those of the reply and the entry.
         */
        private static final long serialVersionUID = -5933824329491618900L;
        
        /**
         * Plain text with no parsing. It reads null until setCurrentTime is called.
         */
        private String currentTime;
        
        /**
         * One entry of the list. Being an inner class of the body, it is created as body.new
         * ResponseSearchResourceStatusList(), and so it needs a body instance first.
         */
        public class ResponseSearchResourceStatusList implements Serializable
        {
            private static final long serialVersionUID = -7244615798982663308L;
            
            /**
             * Boxed, like the other Integer and Float fields of the entry, so each reads null when
             * never set.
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
             * Both date-time fields here are free text. Nothing compares them or enforces an order
             * between them.
             */
            private String rdiPublishDatetime;
            
            private String rdiToolTypename;
            
            private Float rdiTotalCubage;
            
            private Float rdiTotalWeight;
            
            /**
             * Numeric, while driverType below is a String, and rdiToolTypename is set separately.
             * No code links these values to one another.
             */
            private Integer rdiToolType;
            
            private String driverType;
            
            private String driverTypeName;
            
            private String captainName;
            
            private String companyName;
            
            private String rdiCode;
            
            private String rdiDriverPhone;
            
            /**
             * Boxed, so an entry without a set id returns null from getRdiId.
             */
            private Integer rdiId;// 资源ID
            
            private String rdiCreateDatetime;
            
            /**
             * A primitive boolean that defaults to false when setDeposit is never called.
             */
            private boolean deposit;// 是否缴纳保证金
            
            public String getCaptainName()
            {
                return captainName;
            }
            
            public String getCompanyName()
            {
                return companyName;
            }
            
            public String getDriverType()
            {
                return driverType;
            }
            
            public String getDriverTypeName()
            {
                return driverTypeName;
            }
            
            public Integer getRdiAvalibaleStatus()
            {
                return rdiAvalibaleStatus;
            }
            
            public Float getRdiCarriageLenght()
            {
                return rdiCarriageLenght;
            }
            
            public String getRdiCode()
            {
                return rdiCode;
            }
            
            public String getRdiCreateDatetime()
            {
                return rdiCreateDatetime;
            }
            
            public String getRdiDepartArea()
            {
                return rdiDepartArea;
            }
            
            public String getRdiDepartCity()
            {
                return rdiDepartCity;
            }
            
            public String getRdiDepartProvince()
            {
                return rdiDepartProvince;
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
             * Unboxing a null result into an int throws a NullPointerException, so callers should
             * check for null first.
             */
            public Integer getRdiId()
            {
                return rdiId;
            }
            
            public Float getRdiMaxTotalCubage()
            {
                return rdiMaxTotalCubage;
            }
            
            public Float getRdiMaxTotalWeight()
            {
                return rdiMaxTotalWeight;
            }
            
            public String getRdiPublishDatetime()
            {
                return rdiPublishDatetime;
            }
            
            public Integer getRdiToolType()
            {
                return rdiToolType;
            }
            
            public String getRdiToolTypename()
            {
                return rdiToolTypename;
            }
            
            public Float getRdiTotalCubage()
            {
                return rdiTotalCubage;
            }
            
            public Float getRdiTotalWeight()
            {
                return rdiTotalWeight;
            }
            
            /**
             * The is-prefix makes JavaBeans-style tools treat this as a property named deposit.
             */
            public boolean isDeposit()
            {
                return deposit;
            }
            
            public void setCaptainName(String captainName)
            {
                this.captainName = captainName;
            }
            
            public void setCompanyName(String companyName)
            {
                this.companyName = companyName;
            }
            
            public void setDeposit(boolean deposit)
            {
                this.deposit = deposit;
            }
            
            public void setDriverType(String driverType)
            {
                this.driverType = driverType;
            }
            
            public void setDriverTypeName(String driverTypeName)
            {
                this.driverTypeName = driverTypeName;
            }
            
            public void setRdiAvalibaleStatus(Integer rdiAvalibaleStatus)
            {
                this.rdiAvalibaleStatus = rdiAvalibaleStatus;
            }
            
            public void setRdiCarriageLenght(Float rdiCarriageLenght)
            {
                this.rdiCarriageLenght = rdiCarriageLenght;
            }
            
            public void setRdiCode(String rdiCode)
            {
                this.rdiCode = rdiCode;
            }
            
            /**
             * Keeps the text as given. No check is made against rdiPublishDatetime.
             */
            public void setRdiCreateDatetime(String rdiCreateDatetime)
            {
                this.rdiCreateDatetime = rdiCreateDatetime;
            }
            
            public void setRdiDepartArea(String rdiDepartArea)
            {
                this.rdiDepartArea = rdiDepartArea;
            }
            
            public void setRdiDepartCity(String rdiDepartCity)
            {
                this.rdiDepartCity = rdiDepartCity;
            }
            
            public void setRdiDepartProvince(String rdiDepartProvince)
            {
                this.rdiDepartProvince = rdiDepartProvince;
            }
            
            public void setRdiDestinationPlace(String rdiDestinationPlace)
            {
                this.rdiDestinationPlace = rdiDestinationPlace;
            }
            
            public void setRdiDriverPhone(String rdiDriverPhone)
            {
                this.rdiDriverPhone = rdiDriverPhone;
            }
            
            /**
             * Accepts null, which getRdiId then returns unchanged.
             */
            public void setRdiId(Integer rdiId)
            {
                this.rdiId = rdiId;
            }
            
            public void setRdiMaxTotalCubage(Float rdiMaxTotalCubage)
            {
                this.rdiMaxTotalCubage = rdiMaxTotalCubage;
            }
            
            public void setRdiMaxTotalWeight(Float rdiMaxTotalWeight)
            {
                this.rdiMaxTotalWeight = rdiMaxTotalWeight;
            }
            
            public void setRdiPublishDatetime(String rdiPublishDatetime)
            {
                this.rdiPublishDatetime = rdiPublishDatetime;
            }
            
            public void setRdiToolType(Integer rdiToolType)
            {
                this.rdiToolType = rdiToolType;
            }
            
            public void setRdiToolTypename(String rdiToolTypename)
            {
                this.rdiToolTypename = rdiToolTypename;
            }
            
            public void setRdiTotalCubage(Float rdiTotalCubage)
            {
                this.rdiTotalCubage = rdiTotalCubage;
            }
            
            public void setRdiTotalWeight(Float rdiTotalWeight)
            {
                this.rdiTotalWeight = rdiTotalWeight;
            }
            
        }
        
        /**
         * Has no access modifier, so classes in the same package can read and replace it directly
         * without the setters. It stays null until one of the two setters runs.
         */
        List<ResponseSearchResourceStatusList> searchOrderListBodyDto;
        
        public String getCurrentTime()
        {
            return currentTime;
        }
        
        /**
         * Returns the stored list itself, so adding or removing entries through it changes the
         * reply. The result is null when no list was set.
         */
        public List<ResponseSearchResourceStatusList> getSearchOrderListBodyDto()
        {
            return searchOrderListBodyDto;
        }
        
        public void setCurrentTime(String currentTime)
        {
            this.currentTime = currentTime;
        }
        
        /**
         * Keeps the given list by reference. Later changes the caller makes to that list show in
         * the reply.
         */
        public void setSearchOrderListBodyDto(List<ResponseSearchResourceStatusList> searchOrderListBodyDto)
        {
            this.searchOrderListBodyDto = searchOrderListBodyDto;
        }
        
        /**
         * Writes the same field as setSearchOrderListBodyDto, so whichever of the two is called
         * last decides the list.
         */
        public void setSearchResourceListBodyDto(List<ResponseSearchResourceStatusList> searchOrderListBodyDto)
        {
            this.searchOrderListBodyDto = searchOrderListBodyDto;
        }
    }
    
}
