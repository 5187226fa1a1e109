/*
 * Carries the input for fetching one logistic record: a RequestBaseDto subclass wrapping an inner
 * body, created through the request, whose single value is llId.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchlogisticByIIidRequestDto extends RequestBaseDto
{
    private static final long serialVersionUID = -6188394407178483571L;

    private SearchlogisticByIIidRequestBodyDto bodyDto;

    public SearchlogisticByIIidRequestBodyDto getBodyDto()
    {
        return bodyDto;
    }

    public void setBodyDto(SearchlogisticByIIidRequestBodyDto bodyDto)
    {
        this.bodyDto = bodyDto;
    }

    public class SearchlogisticByIIidRequestBodyDto implements Serializable
    {
        private static final long serialVersionUID = -2681989960665972961L;

        /**
         * Primitive int, so an unset id reads as 0, not null; the responses hold llId as a Long
         * instead.
         */
        private int llId;

        public int getLlId()
        {
            return llId;
        }

        public void setLlId(int llId)
        {
            this.llId = llId;
        }

    }

}
