/*
 * Carries no payload; callers read the outcome from inherited ResponseBase fields only.
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.add;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 申诉应答
 */
public class AddComplainResponseDto extends ResponseBase {

    private static final long serialVersionUID = -621265479529376809L;
}
