/*
 * Fetches data for one docking record screen and passes it to the DockingResourceCallback view.
 * One request gets a back-fill payload and sends nothing but the header. The other gets the detail
 * of one record by id. Both requests tag the activity and report through view, so both must be set
 * before either load runs. Detail loading maps failures to view states: request and IO errors show
 * an empty state, and network exceptions show the network state.
 */
package com.pelvetro.driver.presenter2;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.DockingResourceCallback;
import com.lzy.okhttputils.OkHttpUtils;

public class DockingResourcePresenter extends BasePresenter<DockingResourceCallback> {


    /**
     * Leaves activity and view unset, so the caller must supply them, for example with setView,
     * before calling a load method.
     */
    public DockingResourcePresenter() {

    }

    /**
     * Gives the activity to BasePresenter and binds the view in one step, so loads can be called
     * straight away.
     */
    public DockingResourcePresenter(Activity activity, DockingResourceCallback dockingResourceCallback) {
        super(activity);
        setView(dockingResourceCallback);
    }

    public void loadBackFill() {
        // This request has only the common header; no body is set.
        BackFillRequestDto backFillRequestDto = new BackFillRequestDto();
        backFillRequestDto.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.backselect))
                .tag(activity)
                .upJson(backFillRequestDto)
                .execute(new DialogCallback<BackFillResponeDto>(activity,BackFillResponeDto.class) {
                    @Override
                    public void onResponse(boolean b, BackFillResponeDto backFillResponeDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                        // The reply goes to the view as is, with no null or body check here.
                        view.showBackFill(backFillResponeDto);
                    }
                });
    }

    public void loadDockingDetail(Integer id) {
        // An id of -1 is treated as absent: nothing is sent and the view is not touched. A null id
        // throws when it is unboxed for this comparison.
        if (id != -1) {
            SearchDockingResourceRequestDto dockingResourceRequest = new SearchDockingResourceRequestDto();
            SearchDockingResourceRequestDto.RequestSearchDockingResourceBodyDto body = dockingResourceRequest.new RequestSearchDockingResourceBodyDto();
            body.setRdiId(id);
            dockingResourceRequest.setBodyDto(body);
            dockingResourceRequest.setReqHeader(buildReqHeader());
            OkHttpUtils.post(getUrl(R.string.vehicledetail))
                    .tag(activity)
                    .upJson(dockingResourceRequest)
                    .execute(new DialogCallback<SearchDockingResourceResponseDto>(activity, SearchDockingResourceResponseDto.class) {
                        @Override
                        public void onResponse(boolean b, SearchDockingResourceResponseDto searchDockingResourceResponseDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                            view.showDockingResource(searchDockingResourceResponseDto);
                        }

                        // super is not called, so request errors skip the default handling and
                        // only switch the view to its empty state.
                        @Override
                        public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                            view.showEmptyState();
                        }

                        @Override
                        public void onNetworkException(@Nullable Exception e) {
                            // Network exceptions show the network state instead of the empty
                            // state.
                            view.showNetwork();
                        }

                        @Override
                        public void onIoError() {
                            // An IO error is shown the same way as a request error, as the empty
                            // state.
                            view.showEmptyState();
                        }
                    });

        }
    }

}
