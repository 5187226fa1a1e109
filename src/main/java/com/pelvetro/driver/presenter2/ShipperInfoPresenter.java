/*
 * Loads one page of a shipper's personal information, ten entries per page, for a
 * ShipperInfoCallback view. fillShipperInfoRequest lazily creates the request and body, then
 * refreshes the id, paging and header before each post. The view is updated only when the reply's
 * state code is 200.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.ShipperPersonalInfoRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.member.ShipperPersonalInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.ShipperPersonalInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ShipperInfoCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class ShipperInfoPresenter extends BasePresenter<ShipperInfoCallback> {
    ShipperPersonalInfoRequestDto shipperInfoRequest;
    ShipperPersonalInfoRequestBodyDto shipperInfoBody;

    /**
     * id is written as the body's msId, and pageNo as the current page.
     */
    public void loadShipperInfo(Long id, Integer pageNo) {
        fillShipperInfoRequest(id, pageNo);

        OkHttpUtils.post(getUrl(R.string.cagoinfo))
                .tag(activity).upJson(shipperInfoRequest)
                .execute(new DialogCallback<ShipperPersonalInfoResponseDto>(activity, ShipperPersonalInfoResponseDto.class) {
                    @Override
                    public void onResponse(boolean isOnCache, ShipperPersonalInfoResponseDto shipperPersonalInfoResponseDto, Request response, @Nullable Response cacheResponse) {

                        // Only state code 200 reaches the view; any other code leaves it
                        // unchanged.
                        if (200 == shipperPersonalInfoResponseDto.getStateCode()) {
                            view.showShipperInfo(shipperPersonalInfoResponseDto);
                        }
                    }
                });
    }

    void fillShipperInfoRequest(Long id, Integer pageNo) {
        if (shipperInfoRequest == null) {
            shipperInfoRequest = new ShipperPersonalInfoRequestDto();
            // This body is a top-level class, so it is created with plain new and does not need a
            // request instance.
            shipperInfoBody = new ShipperPersonalInfoRequestBodyDto();
        }

        shipperInfoBody.setCurrentPage(pageNo);
        shipperInfoBody.setPageSize(10);
        shipperInfoBody.setMsId(id);

        shipperInfoRequest.setReqHeader(buildReqHeader());
        shipperInfoRequest.setBodyDto(shipperInfoBody);
    }

}
