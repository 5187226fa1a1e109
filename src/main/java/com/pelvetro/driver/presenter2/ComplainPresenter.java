/*
 * Backs the complaint screen for a ComplaintAddCallback view. loadSelectForOrder posts the order
 * id and shows the returned options. submitComplain posts the filled-in complaint and then clears
 * the view's selection. Both replies arrive through a DialogCallback that is given the activity.
 * Each request gets a new header from buildReqHeader before it is sent.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainResponseDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ComplaintAddCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads complaint options for an order and submits complaints. Each endpoint reuses one lazily
 * built request; the complaint body is built anew for each submission.
 */
public class ComplainPresenter extends BasePresenter<ComplaintAddCallback> {
    SelectRequestDto selectRequest;
    SelectRequestDto.RequestSelectBodyDto selectBody;

    AddComplainRequestDto complainRequest;
    AddComplainRequestDto.RequestAddComplainBodyDto complainBody;

    public void loadSelectForOrder(Long omId) {
        fillSelectRequest(omId);
        OkHttpUtils.post(getUrl(R.string.compin))
                .tag(this.activity)
                .upJson(selectRequest)
                .execute(new DialogCallback<SelectResponseDto>(activity, SelectResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, SelectResponseDto selectResponseDto, Request request, @Nullable Response response) {
                        // The options are shown only for state code 200. Any other code leaves the
                        // view unchanged.
                        if (selectResponseDto.getStateCode() == 200)
                            view.showComplaintSelect(selectResponseDto);
                    }
                });
    }

    public void submitComplain(Long omId, double distance, String shipperPhone, String reason, String supplementDesc,
                               String photoOne, String photoTwo, String photoThree, String photoFour, String photoFive) {
        // An order id of null or -1 ends the call before anything is built or sent, so the view
        // sees no change at all.
        if (omId == null || omId == -1L)
            return;
        fillComplainRequest(omId, distance, shipperPhone, reason, supplementDesc, photoOne, photoTwo, photoThree, photoFour, photoFive);
        OkHttpUtils.post(getUrl(R.string.addcompint))
                .tag(this.activity)
                .upJson(complainRequest)
                .execute(new DialogCallback<AddComplainResponseDto>(activity, AddComplainResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, AddComplainResponseDto addComplainResponseDto, Request request, @Nullable Response response) {
                        // The selection is cleared whenever onResponse runs, without checking the
                        // reply's state code.
                        view.clearSelection();
                    }
                });
    }

    /**
     * The select request and body are made once and reused. Only the order id and the header
     * change between calls.
     */
    void fillSelectRequest(Long omId) {
        if (selectRequest == null) {
            selectRequest = new SelectRequestDto();
            selectBody = selectRequest.new RequestSelectBodyDto();
        }
        selectBody.setOmId(omId);
        selectRequest.setReqHeader(buildReqHeader());
        selectRequest.setBodyDto(selectBody);
    }

    /**
     * Optional fields are set only when given: non-null for strings, and other than 0.0 for
     * distance. Each submission gets a new body, so no field is left from an earlier one.
     */
    void fillComplainRequest(Long omId, double distance, String shipperPhone, String reason, String supplementDesc,
                             String photoOne, String photoTwo, String photoThree, String photoFour, String photoFive) {
        // Only the outer request is kept across calls; the body below is rebuilt every time.
        if (complainRequest == null) {
            complainRequest = new AddComplainRequestDto();
        }
        complainBody = complainRequest.new RequestAddComplainBodyDto();
        complainBody.setOmId(omId);
        // This is an exact comparison, so a distance of 0.0 (or -0.0) is left unset, while any
        // other value, such as 0.5, is sent.
        if (distance != 0.0)
            complainBody.setOmDistance(distance);
        if (shipperPhone != null)
            complainBody.setShipperPhone(shipperPhone);
        if (reason != null)
            complainBody.setReason(reason);
        if (supplementDesc != null)
            complainBody.setSupplementDesc(supplementDesc);
        if (photoOne != null)
            complainBody.setPhontoOne(photoOne);
        if (photoTwo != null)
            complainBody.setPhontoTwo(photoTwo);
        if (photoThree != null)
            complainBody.setPhontoThree(photoThree);
        if (photoFour != null)
            complainBody.setPhontoFour(photoFour);
        if (photoFive != null)
            complainBody.setPhontoFive(photoFive);
        complainRequest.setReqHeader(buildReqHeader());
        complainRequest.setBodyDto(complainBody);
    }
}
