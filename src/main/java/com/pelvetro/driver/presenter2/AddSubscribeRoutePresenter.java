/*
 * Sends a new subscribed route to the server and reports the result to an
 * AddSubscribeRouteCallback view. The route is a departure and a destination, each given as
 * province, city and area, plus a route target. One request and body are created on first use and
 * then reused, with every body field overwritten and the header rebuilt on each call.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.route.RequestAddSubscribeRouteDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseAddSubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.AddSubscribeRouteCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class AddSubscribeRoutePresenter extends BasePresenter<AddSubscribeRouteCallback> {
    RequestAddSubscribeRouteDto addSubRequest;
    RequestAddSubscribeRouteDto.RequestAddSubscribeRouteBodyDto addSubBody;


    public void addSubscribeRoute(String departureProvince, String departureCity,
                                  String departureArea, String destinationProvince,
                                  String destinationCity, String destinationArea, String routeTarget) {
        // Created only once. All seven route fields are set below on every call, so a reused body
        // never keeps a value from an earlier route, and a null argument is written as null.
        if (addSubRequest == null) {
            addSubRequest = new RequestAddSubscribeRouteDto();
            addSubBody = addSubRequest.new RequestAddSubscribeRouteBodyDto();
        }
        addSubBody.setDepartureProvince(departureProvince);
        addSubBody.setDepartureCity(departureCity);
        addSubBody.setDepartureArea(departureArea);

        addSubBody.setDestinationProvince(destinationProvince);
        addSubBody.setDestinationCity(destinationCity);
        addSubBody.setDestinationArea(destinationArea);

        addSubBody.setRouteTarget(routeTarget);

        addSubRequest.setReqHeader(buildReqHeader());
        addSubRequest.setBodyDto(addSubBody);
        OkHttpUtils.post(getUrl(R.string.addSubRouteLine))
                .tag(this.activity)
                .upJson(addSubRequest)
                .execute(new DialogCallback<ResponseAddSubscribeRouteDto>(activity, ResponseAddSubscribeRouteDto.class) {
                    @Override
                    public void onResponse(boolean b, ResponseAddSubscribeRouteDto responseAddSubscribeRouteDto, Request request, @Nullable Response response) {
                        // The view is told only when the reply and its body are both non-null.
                        // Otherwise the added route goes unreported.
                        if (responseAddSubscribeRouteDto != null) {
                            if (responseAddSubscribeRouteDto.getRetBodyDto() != null)
                                view.showSubscribeRouteAdded(responseAddSubscribeRouteDto);
                        }
                    }
                });
    }
}
