/*
 * No payload; success or failure is reported only through the inherited ResponseBase fields.
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.cancel;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 撤销申诉应答
 */
public class UpdateComplainResponseDto extends ResponseBase {

    private static final long serialVersionUID = -7237495859885699119L;
}
