/*
 * Carries the result of a logistic update: a ResponseBase subclass with an inner body whose only
 * value is the record's llId.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class UpdateLogisticResponseDto extends ResponseBase
{
    private static final long serialVersionUID = -3570299168890494282L;

    // 返回的数据
    private UpdateLogisticResponseBodyDto bodyDto;

    public class UpdateLogisticResponseBodyDto implements Serializable
    {
        private static final long serialVersionUID = -7049781480700941342L;
        /**
         * Boxed Long, so it reads null until setLlId is called.
         */
        private Long llId;

        public Long getLlId()
        {
            return llId;
        }

        public void setLlId(Long llId)
        {
            this.llId = llId;
        }

    }
}
