/*
 * Payload-free response; the inherited ResponseBase fields report the deletion outcome.
 */
package com.lannedor.wuliu.mobile.front.dto.iphone;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 删除通话记录应答
 */
public class RemoveCallRecordResponseDto extends ResponseBase {

    private static final long serialVersionUID = 3515468574208644782L;
}
