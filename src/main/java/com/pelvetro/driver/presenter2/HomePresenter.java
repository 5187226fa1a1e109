/*
 * Loads the home screen's data: the rolling notice, whether the driver's vehicle is published, the
 * unread message count and the top advertising. Each method posts on its own and passes usable
 * results to the ActivityActionCallback view. Requests that carry a body are created lazily and
 * reused, with the header rebuilt on every call. Most failures are swallowed without any view
 * update, and the unread count is also stored in AppState for use outside this presenter.
 */
package com.pelvetro.driver.presenter2;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityRequestDto;
import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;
import com.lannedor.wuliu.mobile.front.dto.homeroll.HomeRollDto;
import com.lannedor.wuliu.mobile.front.dto.message.MessageCountRequestDto;
import com.lannedor.wuliu.mobile.front.dto.message.MessageCountResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishingResponseAddDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.NetworkUtil;
import com.pelvetro.driver.view.ActivityActionCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HomePresenter extends BasePresenter<ActivityActionCallback> {

    // request
    ResourceDockingIsPublishRequestDto publishRequest;
    MessageCountRequestDto messageCountRequest;
    ActivityRequestDto activityRequest;
    ActivityRequestDto.RequestctivitysBodyDto activityRequestBody;

    /**
     * Unlike the two-argument constructor, this one neither passes an activity to super nor sets a
     * view.
     */
    public HomePresenter() { }

    public HomePresenter(Activity activity, ActivityActionCallback view) {
        super(activity);
        this.setView(view);
    }

    /**
     * Posts with no JSON body. Network and request errors are ignored. The response object itself
     * is used without a null check, but a missing body or message ends the callback quietly.
     */
    public void loadHomeRoll() {
        OkHttpUtils.post(getUrl(R.string.queryRoll))
                .tag(activity)
                .execute(new JsonCallback<HomeRollDto>(HomeRollDto.class) {
                    @Override
                    public void onNetworkException(Exception e) {
                        // 获得异常
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // 请求异常
                    }

                    @Override
                    public void onResponse(boolean isFromCache, HomeRollDto responseDto, Request call, @Nullable Response response) {
                        if (responseDto.getRetBodyDto() == null || responseDto.getRetBodyDto().getMessage() == null) {
                            return;
                        }

                        view.showRollingNotice(responseDto.getRetBodyDto().getMessage());
                    }
                });
    }

    /**
     * The view is updated only for state 200 with a body whose plate code and status are both
     * non-null. Status 2 counts as published, and any other status as not published.
     */
    public void checkVehiclePublished() {

        if (publishRequest == null) {
            publishRequest = new ResourceDockingIsPublishRequestDto();
        }
        publishRequest.setReqHeader(buildReqHeader());


        OkHttpUtils.post(getUrl(R.string.judgepublishvehicle))
                .tag(activity)
                .upJson(publishRequest)
                .execute(new DialogCallback<ResourceDockingIsPublishingResponseAddDto>(activity, ResourceDockingIsPublishingResponseAddDto.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ResourceDockingIsPublishingResponseAddDto response, Request call, @Nullable Response response2) {

                        if (response.getStateCode() == 200) {
                            if (response.getRetBodyDto() != null && response.getRetBodyDto().getPlateCode() != null
                                    && response.getRetBodyDto().getStatus() != null) {
                                if (response.getRetBodyDto().getStatus() == 2) {

                                    view.showPublishState(response.getRetBodyDto().getPlateCode(), true);

                                } else {
                                    view.showPublishState(response.getRetBodyDto().getPlateCode(), false);
                                }
                            }
                        }
                    }
        });
    }

    /**
     * needCache holds the result of the network availability check and is passed to
     * executeWithCache together with the callback. The shown error callbacks do nothing.
     */
    public void loadUnreadMessageCount() {
        if (messageCountRequest == null) {
            messageCountRequest = new MessageCountRequestDto();
        }

        messageCountRequest.setReqHeader(buildReqHeader());
        boolean needCache = NetworkUtil.isNetworkAvailable(activity);
        OkHttpUtils.post(getUrl(R.string.queryUnMessage))
                .tag(activity)
                .upJson(messageCountRequest)
                .executeWithCache(new JsonCallback<MessageCountResponseDto>(MessageCountResponseDto.class) {
                    @Override
                    public void onServerStateError(String meta) {
                        // 返回异常
                    }

                    @Override
                    public void onNetworkException(Exception e) {
                        // 请求URL获得异常
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // 请求异常
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MessageCountResponseDto responseDto, Request call, @Nullable Response response) {
                        if (responseDto != null && responseDto.getRetBodyDto() != null) {
                            // 未读消息
                            if (responseDto.getRetBodyDto().getCount() != null) {
                                // Stored globally before the view is updated, so other code
                                // reading AppState.unreadCount sees the same count.
                                AppState.unreadCount = responseDto.getRetBodyDto().getCount();
                                view.showUnreadCount(responseDto.getRetBodyDto().getCount());
                            }
                        }
                    }


                }, needCache);
    }

    /**
     * The body is never filled here, so only the rebuilt header changes between calls. The view is
     * updated only when the response and its body are non-null.
     */
    public void loadTopAdvertising() {

        if (activityRequest == null) {
            activityRequest = new ActivityRequestDto();
            activityRequestBody = activityRequest.new RequestctivitysBodyDto();
        }

        activityRequest.setReqBodyDto(activityRequestBody);
        activityRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.activity_topAdvertising))
                .tag(activity)
                .upJson(activityRequest)
                .execute(new JsonCallback<ActivityResponseDto>(ActivityResponseDto.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ActivityResponseDto responseDto, Request call, @Nullable Response response) {
                        if (responseDto != null && responseDto.getRetBodyDto() != null) {
                            view.showActivityDetail(responseDto);
                        }
                    }
                });
    }
}
