/*
 * Loads a page of docking records for the DockingResourceListCallback view and sends three
 * per-record actions: moving a record to the top with a new time, cancelling it and deleting it.
 * The list request is built fresh on each call. The three actions share one lazily created request
 * object that prepareUpdateRequest fills with the record id and a new header before each post.
 * Each action hands its list position back to the view in its success callback so that row can be
 * updated. Every outcome handler of the list request ends the view's loading state. An empty
 * result asks the view to reload.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.docking.cancel.UpdateDockingStatusResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.delete.DeleteDockingResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.updatetime.UpdateDockingTimeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.updatetime.UpdateDockingTimeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DockingResourceListCallback;
import com.lzy.okhttputils.OkHttpUtils;

public class DockingOrderPresenter extends BasePresenter<DockingResourceListCallback> {


    /**
     * currentPage is passed through unchanged. The page size is fixed at 100 rows, so a page holds
     * at most 100 records.
     */
    public void loadOrderList(Integer currentPage) {
        SearchDockingResourceListRequestDto requestDto = new SearchDockingResourceListRequestDto();
        SearchDockingResourceListRequestDto.RequestSearchDockingResourceListBodyDto body = requestDto.new RequestSearchDockingResourceListBodyDto();
        body.setCurrentPage(currentPage);
        body.setPageSize(100);
        requestDto.setBodyDto(body);
        requestDto.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.vehicleorderList))
                .tag(activity)
                .upJson(requestDto)
                .execute(new DialogCallback<SearchDockingResourceListResponseDto>(activity, SearchDockingResourceListResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, SearchDockingResourceListResponseDto searchDockingResourceListResponseDto, okhttp3.Request httpRequest, final @Nullable okhttp3.Response httpResponse) {
                        // Loading is ended before the body is inspected, so it stops whether the
                        // list is shown or a reload is requested.
                        view.finishLoading();
                        // Three cases fall to reload: no return body, a null list or an empty
                        // list. For example, asking for a page past the last one returns an empty
                        // list and triggers view.reload() instead of showDockingResourceList.
                        if(searchDockingResourceListResponseDto.getRetBodyDto() == null || 
                                null == searchDockingResourceListResponseDto.getRetBodyDto().getSearchOrderListBodyDto() ||
                                searchDockingResourceListResponseDto.getRetBodyDto().getSearchOrderListBodyDto().isEmpty()){
                            view.reload();
                        }else {
                            view.showDockingResourceList(searchDockingResourceListResponseDto);
                        }
                    }

                    @Override
                    public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                        // DialogCallback's default error handling runs first, then the loading
                        // state is ended.
                        super.onRequestError(call, e);
                        view.finishLoading();

                    }

                    @Override
                    public void onServerStateError(@Nullable String message) {
                        // As with request errors, the default server-state handling runs before
                        // loading is ended.
                        super.onServerStateError(message);
                        view.finishLoading();
                    }

                    @Override
                    public void onNetworkException(@Nullable Exception e) {
                        // super is not called, so a network exception only ends loading and asks
                        // the view to show its network state.
                        view.finishLoading();
                        view.showNetwork();
                    }

                    @Override
                    public void onIoError() {
                        // An IO error skips the default handling and is reported to the view as a
                        // failed load.
                        view.finishLoading();
                        view.onLoadFailed();
                    }
                });
    }

    /**
     * Shared by refreshDockingTime, cancelDocking and deleteDocking. Each post sends whatever id
     * the latest prepareUpdateRequest call wrote into updateTimeBody.
     */
    UpdateDockingTimeRequestDto updateTimeRequest;
    UpdateDockingTimeRequestDto.RequestUpdateDockingTimeBodyDto updateTimeBody;

    /**
     * position is final so the anonymous callback can capture it and return it along with the
     * server's current time.
     */
    public void refreshDockingTime(Integer id, final Integer position) {
        prepareUpdateRequest(id);
        OkHttpUtils.post(getUrl(R.string.updateTime))
                .tag(activity)
                .upJson(updateTimeRequest)
                .execute(new DialogCallback<UpdateDockingTimeResponseDto>(activity, UpdateDockingTimeResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpdateDockingTimeResponseDto updateDockingTimeResponseDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                        // The view gets the new time only when a return body is present. The
                        // success toast is shown for every reply that reaches onResponse.
                        if (updateDockingTimeResponseDto.getRetBodyDto() != null) {
                            view.showPublishTimeUpdated(updateDockingTimeResponseDto.getRetBodyDto().getCurrentTime(), position);
                        }
                        ToastUtils.showLongToast(activity, "置顶成功");
                    }
                });
    }

    // 置顶、撤销和删除共用同一个请求对象
    void prepareUpdateRequest(Integer id) {
        // The request and its inner body are created once and then reused. Later calls overwrite
        // only the id, the header and the body reference.
        if (updateTimeRequest == null) {
            updateTimeRequest = new UpdateDockingTimeRequestDto();
            updateTimeBody = updateTimeRequest.new RequestUpdateDockingTimeBodyDto();
        }
        updateTimeBody.setRdiId(id);
        // The header is rebuilt on each preparation, so every action carries a new header even
        // though the request object is shared.
        updateTimeRequest.setReqHeader(buildReqHeader());
        updateTimeRequest.setBodyDto(updateTimeBody);
    }

    /**
     * Posts the shared update-time request, carrying only the record id, to the cancel endpoint
     * and parses the reply as UpdateDockingStatusResponseDto. The reply body is not examined, so
     * any reply reaching onResponse removes or marks the row at position as cancelled.
     */
    public void cancelDocking(Integer id, final Integer position) {
        prepareUpdateRequest(id);
        OkHttpUtils.post(getUrl(R.string.cancelPublish))
                .tag(activity)
                .upJson(updateTimeRequest)
                .execute(new DialogCallback<UpdateDockingStatusResponseDto>(activity, UpdateDockingStatusResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpdateDockingStatusResponseDto updateDockingStatusResponseDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                        view.onDockingCancelled(position);
                        ToastUtils.showLongToast(activity, "撤销成功");
                    }
                });
    }

    /**
     * Works like cancelDocking but posts to the delete endpoint. Any reply reaching onResponse
     * reports the position to onDockingDeleted and shows the success toast.
     */
    public void deleteDocking(Integer id, final Integer position) {
        prepareUpdateRequest(id);
        OkHttpUtils.post(getUrl(R.string.deleteDocking))
                .tag(activity)
                .upJson(updateTimeRequest)
                .execute(new DialogCallback<DeleteDockingResponseDto>(activity, DeleteDockingResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, DeleteDockingResponseDto deleteDockingResponseDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                        view.onDockingDeleted(position);
                        ToastUtils.showLongToast(activity, "删除成功");
                    }
                });

    }
}
