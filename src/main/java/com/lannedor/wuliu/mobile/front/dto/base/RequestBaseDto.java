/*
 * Shared request base holding only the header; the activity and docking request DTOs inherit it
 * and each adds its own body, and BehaviorInter converts log strings to and from this type.
 */
package com.lannedor.wuliu.mobile.front.dto.base;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;

import java.io.Serializable;

public class RequestBaseDto implements Serializable {

    private static final long         serialVersionUID = -6606147032424908698L;
    private RequestHeaderDto        reqHeader;


    public RequestHeaderDto getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(RequestHeaderDto reqHeader) {
        this.reqHeader = reqHeader;
    }

}
