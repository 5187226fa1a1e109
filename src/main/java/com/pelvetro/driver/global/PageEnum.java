package com.pelvetro.driver.global;

/** 页面枚举 */
public enum PageEnum {
    /*默认页面*/
    DEFAULT,
    /*货单详细*/
    GOODSDETAIL,
    /*运单列表*/
    WAYBILLLIST,
    /*运单详细*/
    WAYBILLDETAIL,
    /*投诉*/
    COMPLAINT,
}
