/*
 * Response to publishing through an order swap; carries only the inherited ResponseBase fields.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 换单发布应答
 */
public class ResponseChangePublishDto extends ResponseBase {

    private static final long serialVersionUID = 327849816072038373L;
}
