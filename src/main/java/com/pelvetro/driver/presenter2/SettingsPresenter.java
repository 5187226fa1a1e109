/*
 * Handles settings actions: logout, image upload, feedback, advice submission and version
 * checking. Each action posts to its own endpoint with a freshly built header, and request DTOs
 * are created lazily and then reused. Logout finishes locally whatever the server does. A single
 * VersionUpdateDialog is created on the first version response and reused after that.
 */
package com.pelvetro.driver.presenter2;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;
import com.lannedor.wuliu.mobile.front.dto.edition.EditionResponseDto;
import com.lannedor.wuliu.mobile.front.dto.image.ImageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.InsertIphoneDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.loginout.LoginOutRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.VersionUpdateDialog;
import com.pelvetro.driver.view.MessageTextCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;

public class SettingsPresenter extends BasePresenter<MessageTextCallback> {

    // request
    RequestBaseDto baseRequest;
    LoginOutRequestDto logoutRequest;
    InsertIphoneDescRequestDto feedbackRequest;
    InsertIphoneDescRequestDto.RequestInsertIphoneDescBodyDto feedbackRequestBody;
    InsertMemberAdviceDescRequestDto adviceRequest;
    InsertMemberAdviceDescRequestDto.RequestInsertMemberAdviceDescBodyDto adviceRequestBody;

    /**
     * Created on the first successful version response and reused for later checks.
     */
    VersionUpdateDialog editionDialog;

    public SettingsPresenter() { }

    /**
     * No view is set here, so methods whose callbacks use view, such as uploadImage, need one set
     * before they run.
     */
    public SettingsPresenter(Activity activity) {
        super(activity);
    }

    public SettingsPresenter(Activity activity, MessageTextCallback view) {
        super(activity);
        this.setView(view);
    }

    // 退出登录
    public void logout2() {
        if (logoutRequest == null) {
            logoutRequest = new LoginOutRequestDto();
        }

        logoutRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.loginOut))
                .tag(activity)
                .upJson(logoutRequest)
                .execute(new JsonCallback<ResponseBase>(ResponseBase.class) {
                    @Override
                    public void onNetworkException(Exception e) {
                        logout();
                    }

                    @Override
                    public void onServerStateError(@Nullable String meta)  {
                        logout();
                    }

                    @Override
                    public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                        logout();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ResponseBase response, okhttp3.Request call, @Nullable okhttp3.Response response2) {
                        logout();
                    }
                });
    }

    /**
     * Sends the file as the form parameter "file" and passes the returned path to the view. It
     * assumes the response and its body are non-null.
     */
    public void uploadImage(File imageFile) {
        OkHttpUtils.post(getUrl(R.string.upImage))
                .tag(activity)
                .params("file", imageFile)
                .execute(new DialogCallback<ImageResponseDto>(activity, ImageResponseDto.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ImageResponseDto response, okhttp3.Request call, @Nullable okhttp3.Response response2) {

                        String imagePath = response.getRetBodyDto().getPath();

                        view.showMessageText(imagePath);
                    }
                });
    }

    /**
     * Sends the action type and cargo id. The response is parsed as an ImageResponseDto, and its
     * content is not read; any response only shows the success toast.
     */
    public void submitFeedback(Long cargoId, String feedbackType) {
        if (feedbackRequest == null) {
            feedbackRequest = new InsertIphoneDescRequestDto();
            feedbackRequestBody = feedbackRequest.new RequestInsertIphoneDescBodyDto();
        }

        feedbackRequestBody.setActionType(feedbackType);
        feedbackRequestBody.setCargoId(cargoId);

        feedbackRequest.setReqHeader(buildReqHeader());
        feedbackRequest.setBodyDto(feedbackRequestBody);

        OkHttpUtils.post(getUrl(R.string.add))
            .tag(activity)
            .upJson(feedbackRequest)
            .execute(new JsonCallback<ImageResponseDto>(ImageResponseDto.class) {
                @Override
                public void onResponse(boolean isFromCache, ImageResponseDto response, okhttp3.Request call, @Nullable okhttp3.Response response2) {
                    ToastUtils.showToast(activity, "反馈成功");
                }
            });
    }

    /**
     * The logged-in account from BaseApp is sent as the phone together with the message text, and
     * any response shows a confirmation message dialog.
     */
    public void submitAdvice(String content) {

        if (adviceRequest == null) {
            adviceRequest = new InsertMemberAdviceDescRequestDto();
            adviceRequestBody = adviceRequest.new RequestInsertMemberAdviceDescBodyDto();
        }

        adviceRequestBody.setMaPhone(BaseApp.getAccount());
        adviceRequestBody.setMsMessage(content);

        adviceRequest.setReqHeader(buildReqHeader());
        adviceRequest.setBodyDto(adviceRequestBody);

        OkHttpUtils.post(getUrl(R.string.suggestionback))
                .tag(activity)
                .upJson(adviceRequest)
                .execute(new DialogCallback<InsertMemberAdviceResponseDto>(activity, InsertMemberAdviceResponseDto.class) {
                    @Override
                    public void onResponse(boolean isFromCache, InsertMemberAdviceResponseDto response, okhttp3.Request call, @Nullable okhttp3.Response response2) {
                        LoadingDialogHelper.getInstance().showMessage(activity, "您的宝贵意见已经成功提交");
                    }
                });
    }

    /**
     * Request and network errors are ignored. A response goes to the update dialog together with
     * the caller's versionCode, and the dialog gets both values.
     */
    public void checkEdition(final int versionCode) {
        if (baseRequest == null) {
            baseRequest = new RequestBaseDto();
        }

        baseRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.edition))
                .tag(activity)
                .upJson(baseRequest)
                .execute(new JsonCallback<EditionResponseDto>(EditionResponseDto.class) {
                    @Override
                    public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                    }

                    @Override
                    public void onNetworkException(Exception e) {
                    }

                    @Override
                    public void onResponse(boolean isFromCache, EditionResponseDto response, okhttp3.Request call, @Nullable okhttp3.Response response2) {
                        if (editionDialog == null) {
                            editionDialog = new VersionUpdateDialog(activity);
                        }
                        editionDialog.showUpdateDialog(response, versionCode);
                    }
                });
    }

}
