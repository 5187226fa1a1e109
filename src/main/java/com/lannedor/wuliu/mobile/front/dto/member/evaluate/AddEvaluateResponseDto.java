/*
 * No payload; the rating outcome is read from the inherited ResponseBase fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member.evaluate;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 评价货主应答
 */
public class AddEvaluateResponseDto extends ResponseBase {

    private static final long serialVersionUID = 1890959712455144904L;
}
