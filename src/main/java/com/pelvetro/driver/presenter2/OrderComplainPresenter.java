/*
 * Drives the complaint screens: a paged list, a detail view, and cancel and delete actions on a
 * single complaint. Each action has a build method that creates its request and inner body on
 * first use and keeps them in fields. Before each post it rewrites the id or page index and a
 * fresh header, so the builder must run right before its request is sent. Cancel and delete share
 * one request object. List results clear the view's loading state and then choose between reload,
 * the network message and showing the list; cancel and delete report a new status together with
 * the row position.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.RequestOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.RequestOrderComplainDetailDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.OrderComplainCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OrderComplainPresenter extends BasePresenter<OrderComplainCallback> {

    RequestOrderComplainDto complainListRequest;
    RequestOrderComplainDto.RequestOrderComplainBodyDto complainListBody;

    UpdateComplainRequestDto cancelComplainRequest;
    UpdateComplainRequestDto.RequestUpdateComplainBodyDto cancelComplainBody;

    RequestOrderComplainDetailDto complainDetailRequest;
    RequestOrderComplainDetailDto.RequestOrederComplainDetailBodyDto complainDetailBody;

    /**
     * Each outcome the callback handles (data, network error, server state error or request error)
     * calls finishLoading, so the view's loading indicator is cleared however the call ends.
     */
    public void loadComplainList(Integer pageIndex) {
        buildComplainListRequest(pageIndex);

        OkHttpUtils.post(getUrl(R.string.complaint)).tag(activity).upJson(complainListRequest)
                .execute(new DialogCallback<ResponseOrderComplainDto>(activity, ResponseOrderComplainDto.class) {


                    @Override
                    public void onResponse(boolean isFromCache, ResponseOrderComplainDto data, Request request, @Nullable Response response) {

                        view.finishLoading();
                        // A null body and an empty body are treated alike: with page index 3 and
                        // an empty return list, the view gets reload() rather than
                        // showOrderComplain.
                        if (data.getRetBodyDto() == null || (data
                                .getRetBodyDto() != null && data.getRetBodyDto().isEmpty())) {
                            view.reload();
                        } else {
                            view.showOrderComplain(data);
                        }
                    }

                    @Override
                    public void onNetworkException(@Nullable Exception e) {
                        view.finishLoading();
                        // A network failure shows the network message instead of the list; no
                        // reload is triggered.
                        view.showNetwork();
                    }

                    @Override
                    public void onServerStateError(@Nullable String code) {
                        // super runs first so DialogCallback's own handling of the state code
                        // happens before the loading state ends.
                        super.onServerStateError(code);
                        view.finishLoading();
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                        view.finishLoading();
                    }
                });
    }

    public void loadComplainDetail(Long id) {
        // An id of -1 is skipped: nothing is sent and the view gets no callback.
        if (id != -1) {
            buildComplainDetailRequest(id);

            OkHttpUtils.post(getUrl(R.string.complaindetail)).tag(activity).upJson(complainDetailRequest)
                    .execute(new DialogCallback<ReponseOrderComplainDetailDto>(activity, ReponseOrderComplainDetailDto.class) {

                        @Override
                        public void onResponse(boolean isFromCache, ReponseOrderComplainDetailDto data, Request request, @Nullable Response response) {
                            if (data != null) {
                                view.showOrderComplainDetail(data);
                            }
                        }

                    });

        }
    }

    public void cancelComplain(Long id, final int pos) {
        // Both null and -1 are rejected here, before any request is built, so the shared cancel
        // request keeps its previous id.
        if (id != null && id != -1) {
            buildCancelComplainRequest(id);

            OkHttpUtils.post(getUrl(R.string.cancelcompint)).tag(activity).upJson(cancelComplainRequest)
                    .execute(new DialogCallback<UpdateComplainResponseDto>(activity, UpdateComplainResponseDto.class) {

                        @Override
                        public void onResponse(boolean isFromCache, UpdateComplainResponseDto data, Request request, @Nullable Response response) {
                            if (200 == data.getStateCode()) {
                                // Status 4 is passed with the row position so the view can update
                                // that row; the reply is used only for its state code.
                                view.showComplainStatusChanged(4, pos);
                            }
                        }
                    });
        }
    }

    public void deleteComplain(Long id, final int pos) {
        if (id != null && id != -1) {
            // Delete reuses the cancel request, because both identify the complaint only by its
            // ocId. Only the endpoint and the value passed to showComplainStatusChanged differ.
            buildCancelComplainRequest(id);

            OkHttpUtils.post(getUrl(R.string.delctlecomplaint)).tag(activity).upJson(cancelComplainRequest)
                    .execute(new DialogCallback<UpdateComplainResponseDto>(activity, UpdateComplainResponseDto.class) {

                        @Override
                        public void onResponse(boolean isFromCache, UpdateComplainResponseDto data, Request request, @Nullable Response response) {
                            if (200 == data.getStateCode()) {
                                // Only a 200 state code reaches the view; any other code leaves
                                // the row unchanged and shows no message.
                                view.showComplainStatusChanged(-1, pos);
                            }
                        }
                    });
        }
    }

    /**
     * Takes an int, so the Integer from loadComplainList is unboxed at the call.
     */
    void buildComplainListRequest(int pageIndex) {
        if (complainListRequest == null) {
            complainListRequest = new RequestOrderComplainDto();
            complainListBody = complainListRequest.new RequestOrderComplainBodyDto();
        }

        complainListBody.setPageIndex(pageIndex);

        complainListRequest.setReqHeader(buildReqHeader());
        complainListRequest.setBodyDto(complainListBody);
    }

    /**
     * Shared by cancel and delete: whichever runs last sets the ocId that is sent, and the body is
     * re-attached each time.
     */
    void buildCancelComplainRequest(Long id) {
        if (cancelComplainRequest == null) {
            cancelComplainRequest = new UpdateComplainRequestDto();
            cancelComplainBody = cancelComplainRequest.new RequestUpdateComplainBodyDto();
        }

        cancelComplainBody.setOcId(id);

        cancelComplainRequest.setReqHeader(buildReqHeader());
        cancelComplainRequest.setBodyDto(cancelComplainBody);
    }

    /**
     * Same lazy create-then-refresh pattern as the other builders, keyed by the complaint's ocId.
     */
    void buildComplainDetailRequest(Long id) {
        if (complainDetailRequest == null) {
            complainDetailRequest = new RequestOrderComplainDetailDto();
            complainDetailBody = complainDetailRequest.new RequestOrederComplainDetailBodyDto();
        }

        complainDetailBody.setOcId(id);

        complainDetailRequest.setReqHeader(buildReqHeader());
        complainDetailRequest.setBodyDto(complainDetailBody);
    }
}
