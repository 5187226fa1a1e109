/*
 * Vehicle-listing republish response that declares no fields of its own beyond ResponseBase.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 重新发布车源应答
 */
public class ResourceDockingRepublishResponseDto extends ResponseBase {

    private static final long serialVersionUID = -6421686576688344821L;
}
