/*
 * Wraps a single rpoId lookup, reached through the long-named getter and setter rather than a
 * bodyDto accessor. The body is a non-static inner class, so it is created from an outer instance,
 * and neither class declares a toString.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

public class CarrierQueryBusinessRelationshipDescRequestDto extends RequestDto
{
    private static final long serialVersionUID = -4586663812257167689L;
    private CarrierQueryBusinessRelationshipDescRequestBodyDto shipperQueryBusinessRelationshipDescRequestBodyDto;
    
    public CarrierQueryBusinessRelationshipDescRequestBodyDto getShipperQueryBusinessRelationshipDescRequestBodyDto()
    {
        return shipperQueryBusinessRelationshipDescRequestBodyDto;
    }
    
    public void setShipperQueryBusinessRelationshipDescRequestBodyDto(CarrierQueryBusinessRelationshipDescRequestBodyDto shipperQueryBusinessRelationshipDescRequestBodyDto)
    {
        this.shipperQueryBusinessRelationshipDescRequestBodyDto = shipperQueryBusinessRelationshipDescRequestBodyDto;
    }
    
    public class CarrierQueryBusinessRelationshipDescRequestBodyDto
    {
        /**
         * This is a primitive long, so a body that was never given an id reports 0 rather than
         * null, and 0 cannot be told apart from a missing value.
         */
        private long rpoId;
        
        public long getRpoId()
        {
            return rpoId;
        }
        
        public void setRpoId(long rpoId)
        {
            this.rpoId = rpoId;
        }
    }
}
