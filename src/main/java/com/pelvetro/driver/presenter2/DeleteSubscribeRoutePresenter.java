/*
 * Sends a delete request for one subscribed route and hands the server's reply to the view. A
 * single request DTO and its inner body are created on first use and kept in fields, so every
 * later call overwrites the same objects with a new id and a freshly built header before posting.
 * Only a reply that carries a return body reaches showDeleteSubscribeRoute; any other reply is
 * dropped without reaching the view.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.route.RequestDeleteSubscribeRouteDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseDeleteSubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.CargoListPresenter;
import com.pelvetro.driver.view.DeleteSubscribeRouteCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class DeleteSubscribeRoutePresenter extends CargoListPresenter<DeleteSubscribeRouteCallback> {

    RequestDeleteSubscribeRouteDto deleteRouteRequest;
    RequestDeleteSubscribeRouteDto.RequestDeleteSubscribeRouteBodyDto deleteRouteBody;

    public void deleteSubscribeRoute(Long dsrId) {
        // The body is an inner-class instance built through the request, so both are created
        // together and only once per presenter.
        if (deleteRouteRequest == null) {
            deleteRouteRequest = new RequestDeleteSubscribeRouteDto();
            deleteRouteBody = deleteRouteRequest.new RequestDeleteSubscribeRouteBodyDto();
        }

        deleteRouteBody.setId(dsrId);

        deleteRouteRequest.setReqHeader(buildReqHeader());
        deleteRouteRequest.setBodyDto(deleteRouteBody);

        OkHttpUtils.post(getUrl(R.string.deleteSubRouteLine)).tag(activity).upJson(deleteRouteRequest)
                .execute(new JsonCallback<ResponseDeleteSubscribeRouteDto>(ResponseDeleteSubscribeRouteDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, ResponseDeleteSubscribeRouteDto data, Request request, @Nullable Response response) {
                        if (data != null && data.getRetBodyDto() != null) {
                            view.showDeleteSubscribeRoute(data);
                        }
                    }
                });
    }
}
