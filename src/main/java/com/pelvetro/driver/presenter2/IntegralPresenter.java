/*
 * Loads one page of points records for a given page number and option type and reports back to
 * IntegralRecordCallback. A single request and body are reused, and each call overwrites
 * currentPage and option before posting. Every callback shown calls finishLoading, and a response
 * ends in either showIntegralRecords or reload.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordReqDto;
import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.IntegralRecordCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class IntegralPresenter extends BasePresenter<IntegralRecordCallback>{

    SearchIntegralRecordReqDto integralRequest;
    SearchIntegralRecordReqDto.SearchIntegralRecordReqBodyDto integralRequestBody;

    /**
     * For example, curPage 3 with type 1 sends currentPage 3 and option 1. Both values must come
     * from the caller, because nothing here tracks pages.
     */
    public void loadIntegralRecords(int curPage, int type) {

        if (integralRequest == null) {
            integralRequest = new SearchIntegralRecordReqDto();
            integralRequestBody = integralRequest.new SearchIntegralRecordReqBodyDto();
        }

        integralRequestBody.setCurrentPage(curPage);
        integralRequestBody.setOption(type);

        integralRequest.setBodyDto(integralRequestBody);
        integralRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.intergralList))
                .tag(activity)
                .upJson(integralRequest)
                .execute(new DialogCallback<SearchIntegralRecordRespDto>(activity, SearchIntegralRecordRespDto.class) {
                       // Every failure path hides loading. An IO error also shows the load error,
                       // and a network failure shows the network view.
                       @Override
                       public void onIoError() {
                           view.finishLoading();
                           view.onLoadFailed();
                       }

                       @Override
                       public void onNetworkException(Exception e) {
                           view.finishLoading();
                           view.showNetwork();
                       }

                       @Override
                       public void onServerStateError(@Nullable String meta) {
                           // The superclass handling runs first, and only then does the loading
                           // indicator stop.
                           super.onServerStateError(meta);
                           view.finishLoading();
                       }

                       @Override
                       public void onRequestError(Call call, @Nullable Exception e) {
                           super.onRequestError(call, e);
                           view.finishLoading();
                       }

                       @Override
                      public void onResponse(boolean isFromCache, SearchIntegralRecordRespDto responseDto,
                                              Request call, @Nullable Response response) {
                        view.finishLoading();
                          // Records are shown only for state 200 with a non-empty record list. A
                          // 200 with a missing body, null records or an empty list, such as a page
                          // past the last one, calls reload, and so does any other state code.
                          if (responseDto.getStateCode() == 200) {
                              if (responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getRecords() != null && !responseDto.getRetBodyDto().getRecords().isEmpty()) {
                              view.showIntegralRecords(responseDto);
                            } else {
                                view.reload();
                            }
                          } else {
                              view.reload();
                          }

                      }
                  });
    }
}
