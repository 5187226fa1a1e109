/*
 * Sends a cargo search for a route, vehicle type, length and page, and hands the results or
 * failures to a CargoListCallback view. One request and body pair is created on the first call and
 * reused; every body field is overwritten on each call, and a fresh header is built each time.
 * Every outcome path calls hideLoading, so the view's loading state ends after success, a network
 * error, a server state error or a request error.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.view.CargoListCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CargoListPresenter<T extends CargoListCallback> extends BasePresenter<T> {

    SearchCargoListRequestDto request;
    SearchCargoListRequestDto.RequestSearchCargoListBodyDto body;

    public void searchCargo(String startProvince, String startCity, String startArea,
                            String endProvince, String endCity, String endArea,
                            String vehicleType, String vehicleLength, int currentPage) {
        if (null == request) {
            request = new SearchCargoListRequestDto();
            // The body is an inner-class instance, so it has to be created from this request
            // object.
            body = request.new RequestSearchCargoListBodyDto();
        }

        body.setShipperProvince(startProvince);
        body.setShipperCity(startCity);
        body.setShipperArea(startArea);

        // A null destination province, or one equal to the sort_area_normal label, is sent as
        // null; endCity is sent as given.
        if (endProvince == null || endProvince.equals(activity.getString(R.string.sort_area_normal))) {
            body.setConsigneeProvince(null);
        } else {
            body.setConsigneeProvince(endProvince);
        }
        body.setConsigneeCity(endCity);
        // In the same way, a null area or the text_throughout label is sent as null instead of its
        // text.
        if (endArea == null || endArea.equals(activity.getString(R.string.text_throughout))) { //全程不传给服务器
            body.setConsigneeArea(null);
        } else {
            body.setConsigneeArea(endArea);
        }
        body.setVehicleTypeName(vehicleType);
        body.setVehicleLength(vehicleLength);
        // currentPage is sent as given; moving between pages is left to the caller.
        body.setCurrentPage(currentPage);
        request.setBodyDto(body);
        request.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.cargoList))
                .tag(activity)
                .upJson(request)
                .execute(new DialogCallback<SearchCargoListResponseDto>(activity, SearchCargoListResponseDto.class) {
                    @Override
                    public void onNetworkException(@Nullable Exception e) {
                        view.hideLoading();
                        view.showNetwork();//网络异常
                    }

                    @Override
                    public void onServerStateError(@Nullable String message) {
                        // super runs first for its default handling, and then loading is hidden;
                        // onRequestError below follows the same order.
                        super.onServerStateError(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                        view.hideLoading();
                    }

                    @Override
                    public void onResponse(boolean b, SearchCargoListResponseDto responseDto, Request request, @Nullable Response response) {
                        view.hideLoading();
                        view.showCargoItems(responseDto);
                    }
                });


    }

}
