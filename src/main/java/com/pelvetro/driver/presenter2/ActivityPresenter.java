/*
 * Loads the activity page for an ActivityCallback view. One lazily created request and body are
 * reused across calls, and only the header is refreshed each time. A JsonCallback parses the
 * reply, which is shown only when both the reply and its body are present.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityRequestDto;
import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.CargoListPresenter;
import com.pelvetro.driver.view.ActivityCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class ActivityPresenter extends CargoListPresenter<ActivityCallback> {
    ActivityRequestDto activityRequest;
    ActivityRequestDto.RequestctivitysBodyDto activityBody;

    public void loadActivityPage() {
        // The request and body are made once, on the first call. Later calls resend the same,
        // unchanged body with a new header.
        if (activityRequest == null) {
            activityRequest = new ActivityRequestDto();
            activityBody = activityRequest.new RequestctivitysBodyDto();
        }
        activityRequest.setReqBodyDto(activityBody);
        activityRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.activity_page)).tag(activity).upJson(activityRequest).execute(new JsonCallback<ActivityResponseDto>(ActivityResponseDto.class) {
            @Override
            public void onResponse(boolean b, ActivityResponseDto dto, Request request, @Nullable Response response) {
                // A missing reply or a reply without a body is ignored, leaving the view
                // unchanged.
                if (dto != null) {
                    if (dto.getRetBodyDto() != null)
                        view.showActivity(dto);
                }
            }
        });
    }
}
