/*
 * Vehicle-listing publish response; adds no fields, so only ResponseBase values are read.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 发布车源应答
 */
public class ResourceDockingListResponseAddDto extends ResponseBase {

    private static final long serialVersionUID = -3010585996173786478L;
}
