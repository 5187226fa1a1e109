/*
 * Sends a receiver's name, phone, province, city, area and street address to the server as a
 * save-or-update request, and passes a reply that has a body to the AddressSaveCallback view. The
 * request and body objects are created on the first call and kept in fields. Each later call
 * overwrites their values and posts the same objects again with a newly built header.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.shop.address.SaveOrUpdAddressReqDto;
import com.lannedor.wuliu.mobile.front.dto.shop.address.SaveOrUpdAddressRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.AddressSaveCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AddressSavePresenter extends BasePresenter<AddressSaveCallback> {

    /**
     * Only assigned here on the first saveAddress call, together with saveAddressBody, so within
     * this class the body is set whenever the request exists.
     */
    SaveOrUpdAddressReqDto saveAddressRequest;
    SaveOrUpdAddressReqDto.SaveOrUpdAddressReqBodyDto saveAddressBody;

    public void saveAddress(String receiverName, String receiverPhone, String receiverProvince,
                            String receiverCity, String receiverArea, String receiverAddress) {
        if (saveAddressRequest == null) {
            saveAddressRequest = new SaveOrUpdAddressReqDto();
            // The body type is an inner class of the request DTO, so it has to be created through
            // the request instance.
            saveAddressBody = saveAddressRequest.new SaveOrUpdAddressReqBodyDto();
        }
        saveAddressBody.setReceiverName(receiverName);
        saveAddressBody.setReceiverPhone(receiverPhone);
        saveAddressBody.setReceiverProvince(receiverProvince);
        saveAddressBody.setReceiverCity(receiverCity);
        saveAddressBody.setReceiverArea(receiverArea);
        saveAddressBody.setReceiverAddress(receiverAddress);
        saveAddressRequest.setBodyDto(saveAddressBody);
        // The header is rebuilt on every call rather than kept from the first one, so each save
        // carries the current output of buildReqHeader.
        saveAddressRequest.setReqHeader(buildReqHeader());
        // The activity is the request tag and is also handed to DialogCallback, which parses the
        // JSON reply into SaveOrUpdAddressRespDto before onResponse runs.
        OkHttpUtils.post(getUrl(R.string.addr_asa))
                .tag(activity)
                .upJson(saveAddressRequest)
                .execute(new DialogCallback<SaveOrUpdAddressRespDto>(activity, SaveOrUpdAddressRespDto.class) {
                    @Override
                    public void onResponse(boolean b, SaveOrUpdAddressRespDto saveOrUpdAddressRespDto, Request httpRequest, @Nullable Response httpResponse) {
                        // A null reply, or one without a return body, is dropped without any view
                        // call. Only saves that come back with a body reach showAddressSaved.
                        if (saveOrUpdAddressRespDto != null && saveOrUpdAddressRespDto.getRetBodyDto() != null) {
                            view.showAddressSaved(saveOrUpdAddressRespDto);
                        }
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // Adds nothing of its own: errors go only through DialogCallback's default
                        // handling.
                        super.onRequestError(call, e);
                    }
                });
    }
}
