/*
 * Submits an evaluation with three integer scores and free-text remarks for an EvaluateCallback
 * view. submitEvaluate builds a new request through fillEvaluateRequest, posts it as JSON, and
 * passes the parsed AddEvaluateResponseDto to showEvaluateAdded without checking it.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.evaluate.AddEvaluateRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.evaluate.AddEvaluateResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.EvaluateCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class EvaluatePresenter extends BasePresenter<EvaluateCallback> {

    AddEvaluateRequestDto evaluateRequest;
    AddEvaluateRequestDto.AddEvaluateRequestBodyDto evaluateBody;

    /**
     * id is stored as the body's omId. The three scores and the remarks are sent as given, with no
     * range check here.
     */
    public void submitEvaluate(Long id, int loadingSpeed, int serviceAttitude,
                               int freightSpeed, String evaluateRemarks) {
        fillEvaluateRequest(id, loadingSpeed, serviceAttitude, freightSpeed, evaluateRemarks);

        OkHttpUtils.post(getUrl(R.string.ADD_EVLUATE))
                .tag(activity).upJson(evaluateRequest)
                .execute(new DialogCallback<AddEvaluateResponseDto>(activity, AddEvaluateResponseDto.class) {
                    @Override
                    public void onResponse(boolean isOnCache, AddEvaluateResponseDto addEvaluateResponseDto, Request response, @Nullable Response cacheResponse) {
                        view.showEvaluateAdded(addEvaluateResponseDto);
                    }
                });
    }

    void fillEvaluateRequest(Long id, int loadingSpeed, int serviceAttitude,
                             int freightSpeed, String evaluateRemarks) {
        // A fresh request and body are built on every submission, so no value carries over from an
        // earlier evaluation.
        evaluateRequest = new AddEvaluateRequestDto();
        evaluateBody = evaluateRequest.new AddEvaluateRequestBodyDto();

        evaluateBody.setOmId(id);
        evaluateBody.setLoadingSpeed(loadingSpeed);
        evaluateBody.setServiceAttitude(serviceAttitude);
        evaluateBody.setFreightSpeed(freightSpeed);
        evaluateBody.setEvaluateRemarks(evaluateRemarks);

        evaluateRequest.setBodyDto(evaluateBody);
        evaluateRequest.setReqHeader(buildReqHeader());
    }
}
