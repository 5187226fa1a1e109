/*
 * Loads a paged list of call records and deletes single records, reporting to an
 * IphoneListCallback view. loadCallRecords fills a reused request with a fixed page size of 20
 * plus an action type, then posts it. Its callback ends the loading state and either shows the
 * list or asks the view to reload. Deletion enters through onResult from OnIdResultListener: it
 * fills a reused delete request with the record id, posts it and shows a toast when the state code
 * is 200. Both requests are created lazily on first use and kept in fields, so later calls
 * overwrite the same objects.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.iphone.RemoveCallRecordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.RemoveCallRecordResponseDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.presenter.OnIdResultListener;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.IphoneListCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CallRecordPresenter extends BasePresenter<IphoneListCallback> implements OnIdResultListener{

    /**
     * Created together on the first fill and then reused; each call rewrites the paging fields and
     * attaches a freshly built header.
     */
    SelectIphoneListRequestDto selectIphoneRequest;
    SelectIphoneListRequestDto.RequestSelectIphoneListDto selectIphoneBody;

    RemoveCallRecordRequestDto removeCallRecordRequest;
    RemoveCallRecordRequestDto.RemoveCallRecordRequestBodyDto removeCallRecordBody;

    /**
     * The page size is fixed at 20; only the page number and action type change between calls.
     */
    void fillCallRecordRequest(int pageNo, String actionType) {
        if (selectIphoneRequest == null) {
            selectIphoneRequest = new SelectIphoneListRequestDto();
            selectIphoneBody = selectIphoneRequest.new RequestSelectIphoneListDto();
        }
        selectIphoneBody.setPageSize(20);
        selectIphoneBody.setCurrentPage(pageNo);
        selectIphoneBody.setActionType(actionType);
        selectIphoneRequest.setReqHeader(buildReqHeader());
        selectIphoneRequest.setBodyDto(selectIphoneBody);
    }

    /**
     * Receives the id of the record to delete. The reply only produces a success toast; the list
     * is not reloaded here.
     */
    @Override
    public void onResult(long id) {
        fillDeleteRequest(id);

        OkHttpUtils.post(getUrl(R.string.removerecords))
                .tag(activity).upJson(removeCallRecordRequest)
                .execute(new JsonCallback<RemoveCallRecordResponseDto>(RemoveCallRecordResponseDto.class) {
                    @Override
                    public void onNetworkException(@Nullable Exception e) {
                        // A network failure on delete only notifies the view; there is no toast
                        // and no retry.
                        view.showNetwork();
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, RemoveCallRecordResponseDto response, Request call, @Nullable Response response2) {
                        if (response == null || "".equals(response))
                            return;
                        // Only state code 200 counts as success; any other code passes without
                        // feedback.
                        if (200 == response.getStateCode())
                            ToastUtils.showToast(activity, "删除成功");
                    }
                });
    }

    /**
     * The Integer pageNo is unboxed into fillCallRecordRequest's int parameter, so a null page
     * number throws NullPointerException before any request is sent.
     */
    public void loadCallRecords(Integer pageNo, String actionType) {
        fillCallRecordRequest(pageNo, actionType);

        OkHttpUtils.post(getUrl(R.string.callrecord))
                .tag(activity).upJson(selectIphoneRequest)
                .execute(new JsonCallback<SelectIphoneListResponseDto>(SelectIphoneListResponseDto.class) {
                    @Override
                    public void onNetworkException(@Nullable Exception e) {
                        view.showNetwork();
                        view.finishLoading();
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                        view.finishLoading();
                    }

                    @Override
                    public void onResponse(boolean isOnCache, SelectIphoneListResponseDto response, Request call, @Nullable Response response2) {
                        // Each handler in this callback calls finishLoading, so no outcome leaves
                        // the refresh indicator running.
                        view.finishLoading();
                        // A missing reply, a missing body or any state code other than 200 makes
                        // the view reload instead of showing data.
                        if (response == null || response.getRetBodyDto() == null || 200 != response.getStateCode()) {
                            view.reload();
                            return;
                        }
                        // A 200 reply whose record list is null or empty is handled like a
                        // failure; for example, a later page returning zero rows also triggers
                        // reload.
                        if (response.getRetBodyDto().getSelectIphoneListBodyDto() == null || response.getRetBodyDto().getSelectIphoneListBodyDto().isEmpty()) {
                            view.reload();
                            return;
                        }

                        view.showIphoneList(response);
                    }

                    @Override
                    public void onError(boolean isSuccess, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isSuccess, call, response, e);
                        view.finishLoading();
                    }
                });
    }

    /**
     * The body is attached before setCrId runs, which works because the same body object is
     * updated in place.
     */
    void fillDeleteRequest(long id) {
        if (removeCallRecordRequest == null) {
            removeCallRecordRequest = new RemoveCallRecordRequestDto();
            removeCallRecordBody = removeCallRecordRequest.new RemoveCallRecordRequestBodyDto();
        }
        removeCallRecordRequest.setBodyDto(removeCallRecordBody);
        removeCallRecordBody.setCrId(id);
        removeCallRecordRequest.setReqHeader(buildReqHeader());
    }
}
