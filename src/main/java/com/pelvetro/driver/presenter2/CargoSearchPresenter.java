/*
 * Backs a map search for cargo. searchSupplyNearby asks for grouped supply around a point, and
 * searchCargoList asks for the cargo list of one group taken from that result. Both build fresh
 * request DTOs on every call. searchCargoList also updates lastRegion and zoomLevel, but only when
 * searchType is 1. The region captured at send time is passed to the view along with the list.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchRequestDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.LbsSearchCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class CargoSearchPresenter extends BasePresenter<LbsSearchCallback> {
    LbsSearchRequestDto lbsRequest;
    LbsSearchRequestDto.LbsSearchBodyDto lbsBody;

    SearchCargoListRequestDto cargoRequest;
    SearchCargoListRequestDto.RequestSearchCargoListBodyDto cargoBody;

    /**
     * Holds the most specific region name set by a type-1 cargo search. It stays null until such a
     * search runs, and other search types leave it untouched.
     */
    String lastRegion;
    /**
     * Starts at 11.0. A type-1 search sets it to 8.0 on a province match, then back to 11.0 if a
     * city is also present.
     */
    float zoomLevel = 11.0f;

    public void searchSupplyNearby(double lat, double lon, int level, String distance) {
        lbsRequest = new LbsSearchRequestDto();
        lbsBody = lbsRequest.new LbsSearchBodyDto();
        // Latitude and longitude are sent as strings made by String.valueOf, so 31.5 becomes
        // "31.5". The distance string goes into the body unchanged.
        lbsBody.setLat(String.valueOf(lat));
        lbsBody.setLon(String.valueOf(lon));
        lbsBody.setLevel(level);
        lbsBody.setD(distance);
        lbsRequest.setBodyDto(lbsBody);
        lbsRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.getSupplyList))
                .tag(this.activity)
                .upJson(lbsRequest)
                .execute(new JsonCallback<LbsSearchResponseDto>(LbsSearchResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, LbsSearchResponseDto dto, Request request, @Nullable Response response) {
                        if (dto != null) {
                            view.showLbsResult(dto);
                        }
                    }
                });
    }

    public void searchCargoList(final LbsSearchResponseDto.LbsGroupMsg msg, final int searchType, int page) {
        cargoRequest = new SearchCargoListRequestDto();
        cargoBody = cargoRequest.new RequestSearchCargoListBodyDto();
        // Province, city and area are checked in that order, so in a type-1 search the last
        // non-null one wins. With all three present, lastRegion ends as the area and zoomLevel as
        // 11.0. With only a province, they end as the province and 8.0. If all three are null,
        // lastRegion keeps its previous value.
        if (msg.getRciShipperPrivince() != null) {
            cargoBody.setShipperProvince(msg.getRciShipperPrivince());
            if (searchType == 1) {
                lastRegion = msg.getRciShipperPrivince();
                zoomLevel = 8.0f;
            }
        }
        if (msg.getRciShipperCity() != null) {
            cargoBody.setShipperCity(msg.getRciShipperCity());
            if (searchType == 1) {
                lastRegion = msg.getRciShipperCity();
                zoomLevel = 11.0f;
            }
        }
        if (msg.getRciShipperArea() != null) {
            cargoBody.setShipperArea(msg.getRciShipperArea());
            if (searchType == 1) {
                lastRegion = msg.getRciShipperArea();
            }
        }
        // The page size is fixed at 20, and the caller's page number is sent unchanged.
        cargoBody.setPageSize(20);
        cargoBody.setCurrentPage(page);
        cargoRequest.setReqHeader(buildReqHeader());
        cargoRequest.setBodyDto(cargoBody);
        final String region = lastRegion;
        OkHttpUtils.post(getUrl(R.string.cargoList))
                .tag(this.activity)
                .upJson(cargoRequest)
                .execute(new JsonCallback<SearchCargoListResponseDto>(SearchCargoListResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, SearchCargoListResponseDto dto, Request request, @Nullable Response response) {
                        if (dto != null) {
                            // The region is the value lastRegion held when the request
                            // was made, so a later call cannot change it first.
                            view.showCargoList(dto, searchType, region);
                        }
                    }
                });
    }
}
