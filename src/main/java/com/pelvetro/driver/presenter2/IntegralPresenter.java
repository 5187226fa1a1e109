package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordReqDto;
import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.IntegralRecordCallback;
import com.lzy.okhttputils.OkHttpUtils;

/**
 * Presenter for paged IntegralRecord queries.
 */
public class IntegralPresenter extends BasePresenter<IntegralRecordCallback>{

    SearchIntegralRecordReqDto integralRequest;
    SearchIntegralRecordReqDto.SearchIntegralRecordReqBodyDto integralRequestBody;

    /**
     * The page and option overwrite the reused body on each call. The header is rebuilt every
     * time.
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

        OkHttpUtils.post(getLocalizedString(R.string.intergralList))
                .a(activity)
                .b(integralRequest)
                .a(new DialogCallback<SearchIntegralRecordRespDto>(activity, SearchIntegralRecordRespDto.class) {
                       // Every failure path hides loading. An IO error also ends pull-to-refresh,
                       // and a network failure shows the network view.
                       @Override
                       public void onIoError() {
                           view.hideLoading();
                           view.finishRefresh();
                       }

                       @Override
                       public void onNetworkException(Exception e) {
                           view.hideLoading();
                           view.showNetwork();
                       }

                       @Override
                       public void onServerStateError(@Nullable String meta) {
                           super.onServerStateError(meta);
                           view.hideLoading();
                       }

                       @Override
                       public void onRequestError(okhttp3.e call, @Nullable Exception e) {
                           super.onRequestError(call, e);
                           view.hideLoading();
                       }

                       @Override
                      public void onSuccess(boolean isFromCache, SearchIntegralRecordRespDto responseDto,
                                              okhttp3.w call, @Nullable okhttp3.y response) {
                        // Loading is hidden before the state check, so it closes on every success
                        // path.
                        view.hideLoading();
                          // A non-200 code, a missing body, null records or an empty record list
                          // all show the empty state.
                          if (responseDto.getStateCode() == 200) {
                              if (responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getRecords() != null && !responseDto.getRetBodyDto().getRecords().isEmpty()) {
                              view.showIntegralRecords(responseDto);
                            } else {
                                view.showEmptyState();
                            }
                          } else {
                              view.showEmptyState();
                          }

                      }
                  });
    }
}
