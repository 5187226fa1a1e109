/*
 * BaseView contract for a location search reply and a cargo list; showCargoList also takes a
 * primitive totalCount and a token String.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;

/**
 * 显示定位返回
 */
public interface LbsSearchCallback extends BaseView {

    void showLbsResult(LbsSearchResponseDto responseDto);

    void showCargoList(SearchCargoListResponseDto responseDto, int totalCount, String baiduToken);

}
