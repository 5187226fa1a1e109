/*
 * Wraps a single rpoId lookup behind the long-named getter and setter instead of a bodyDto
 * accessor. The body is a non-static inner class created through an outer instance, and neither
 * class declares a toString.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

public class ShipperQueryBusinessRelationshipDescRequestDto extends RequestDto
{
    private static final long serialVersionUID = 206664596135494865L;
    
    private ShipperQueryBusinessRelationshipDescRequestBodyDto shipperQueryBusinessRelationshipDescRequestBodyDto;
    
    public ShipperQueryBusinessRelationshipDescRequestBodyDto getShipperQueryBusinessRelationshipDescRequestBodyDto()
    {
        return shipperQueryBusinessRelationshipDescRequestBodyDto;
    }
    
    public void setShipperQueryBusinessRelationshipDescRequestBodyDto(ShipperQueryBusinessRelationshipDescRequestBodyDto shipperQueryBusinessRelationshipDescRequestBodyDto)
    {
        this.shipperQueryBusinessRelationshipDescRequestBodyDto = shipperQueryBusinessRelationshipDescRequestBodyDto;
    }
    
    public class ShipperQueryBusinessRelationshipDescRequestBodyDto
    {
        /**
         * This is a primitive long: an unset id reads as 0, so 0 cannot be told apart from a
         * missing value.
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
