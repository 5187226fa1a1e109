/*
 * Adds no fields; clients get only the inherited ResponseBase status and message.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.delete;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 删除车源应答
 */
public class DeleteDockingResponseDto extends ResponseBase {

    private static final long serialVersionUID = -1411262100557182510L;
}
