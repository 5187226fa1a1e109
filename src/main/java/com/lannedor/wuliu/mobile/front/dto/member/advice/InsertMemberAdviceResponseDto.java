/*
 * Feedback submission response with no payload; only the inherited ResponseBase fields are
 * returned.
 */
package com.lannedor.wuliu.mobile.front.dto.member.advice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 意见反馈应答
 */
public class InsertMemberAdviceResponseDto extends ResponseBase {

    private static final long serialVersionUID = -3396829402962358691L;
}
