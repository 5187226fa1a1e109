/*
 * Handles sign-in and credential flows for a LoginCallback view: requesting an SMS code, SMS
 * login, username/password login, registration, password reset and password change. Each flow has
 * a fill method that creates its request and body on first use, overwrites the body fields and
 * sets a new header; a POST tagged with the activity follows. The three flows that return an
 * UpLoginResponseDto pass the reply through saveLoginInfo before showing it on the view. Reset
 * instead finishes the activity, and change shows a message.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBaseDto;
import com.lannedor.wuliu.mobile.front.dto.register.RegisterRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.register.RegisterRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.sms.SmsLoginBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.sms.SmsLoginRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordResonseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordResonseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.SubscribeRoutePresenter;
import com.pelvetro.driver.util.CodeCountDownTimer;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.LoginCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class LoginPresenter extends SubscribeRoutePresenter<LoginCallback> {
    /**
     * Each request and body pair below is created lazily by its fill method and reused for later
     * calls of the same flow.
     */
    SmsLoginCodeRequestDto smsCodeRequest;
    SmsLoginCodeBodyDto smsCodeBody;

    SmsLoginRequestDto smsLoginRequest;
    SmsLoginBodyDto smsLoginBody;

    UpLoginRequestDto upLoginRequest;
    UpLoginBodyDto upLoginBody;

    RegisterRequestDto registerRequest;
    RegisterRequestBodyDto registerBody;

    ResetPasswordRequestDto resetPasswordRequest;
    ResetPasswordBodyDto resetPasswordBody;

    ChgPasswordRequestDto chgPasswordRequest;
    ChgPasswordBodyDto chgPasswordBody;

    /**
     * The caller supplies the URL resource, so this code can send the SMS code request to
     * different endpoints. codeButton is the view the countdown timer is given once a reply
     * arrives.
     */
    public void sendSmsCode(int stringRes, final String phone, final TextView codeButton) {
        fillSmsCodeRequest(phone);
        OkHttpUtils.post(getUrl(stringRes))
                .tag(this.activity)
                .upJson(smsCodeRequest)
                .execute(new JsonCallback<ResponseBaseDto>(ResponseBaseDto.class) {
                    @Override
                    public void onResponse(boolean fromCache, ResponseBaseDto responseBase, Request request, @Nullable Response response) {
                        // The timer is started whenever a reply arrives, without looking at the
                        // reply's contents. It is given a 60 * 1000 = 60000 ms total and a 1000 ms
                        // interval.
                        new CodeCountDownTimer(60 * 1000, 1000, codeButton, activity).start();
                    }
                });
    }

    /**
     * Stores the account under "acount", the device id from the reply header under "deviceId" and
     * the invitation code from the reply body under "invaCode", committing after each put. It then
     * writes the whole reply to storage under the name "Dto" through IoUtils. The reply, its
     * header and its body are each dereferenced, so all three must be non-null.
     */
    void saveLoginInfo(UpLoginResponseDto responseDto, final String account) {
        BaseApp.editor.putString("acount", account).commit();
        BaseApp.editor.putString("deviceId", responseDto.getRetHeadDto().getDeviceId()).commit();
        BaseApp.editor.putString("invaCode", responseDto.getRetBodyDto().getInvaCode()).commit();
        IoUtils.writeObject(activity, "Dto", responseDto);
    }

    /**
     * The phone is the only body field set here; the header is rebuilt on every call.
     */
    void fillSmsCodeRequest(String phone) {
        if (smsCodeRequest == null) {
            smsCodeRequest = new SmsLoginCodeRequestDto();
            smsCodeBody = new SmsLoginCodeBodyDto();
        }
        smsCodeBody.setPhone(phone);
        smsCodeRequest.setBodyDto(smsCodeBody);
        smsCodeRequest.setReqHeader(buildReqHeader());
    }

    public void smsLogin(final String username, String smsCode) {
        fillSmsLoginRequest(username, smsCode);
        OkHttpUtils.post(getUrl(R.string.smslogin))
                .tag(this.activity)
                .upJson(smsLoginRequest)
                .execute(new DialogCallback<UpLoginResponseDto>(activity, UpLoginResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpLoginResponseDto upLoginResponseDto, Request request, @Nullable Response response) {
                        // Login data is stored before the view is told, so it is already in place
                        // when showLoginResult runs.
                        saveLoginInfo(upLoginResponseDto, username);
                        view.showLoginResult(upLoginResponseDto);
                    }
                });
    }

    public void resetPassword(String username, String password, String smsCode) {
        fillResetPasswordRequest(username, password, smsCode);
        OkHttpUtils.post(getUrl(R.string.reset))
                .tag(this.activity)
                .upJson(resetPasswordRequest)
                .execute(new DialogCallback<ResetPasswordResonseDto>(activity, ResetPasswordResonseDto.class) {
                    @Override
                    public void onResponse(boolean b, ResetPasswordResonseDto resetPasswordResonseDto, Request request, @Nullable Response response) {
                        // The reply is not inspected. Once onResponse runs, a success toast is
                        // shown and the activity is closed.
                        ToastUtils.showToast(activity, "密码重置成功");
                        activity.finish();
                    }
                });
    }

    public void register(final String phone, String password, String smsCode, String invitationCode) {
        fillRegisterRequest(phone, password, smsCode, invitationCode);
        OkHttpUtils.post(getUrl(R.string.register))
                .tag(this.activity)
                .upJson(registerRequest)
                .execute(new DialogCallback<UpLoginResponseDto>(activity, UpLoginResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpLoginResponseDto upLoginResponseDto, Request request, @Nullable Response response) {
                        // Registration saves its reply with the phone number as the account, just
                        // as the login flows save theirs with the username.
                        saveLoginInfo(upLoginResponseDto, phone);
                        view.showLoginResult(upLoginResponseDto);
                    }
                });
    }

    public void upLogin(final String username, final String password) {
        fillUpLoginRequest(username, password);
        OkHttpUtils.post(getUrl(R.string.uplogin))
                .tag(this.activity)
                .upJson(upLoginRequest)
                .execute(new DialogCallback<UpLoginResponseDto>(activity, UpLoginResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpLoginResponseDto upLoginResponseDto, Request request, @Nullable Response response) {
                        saveLoginInfo(upLoginResponseDto, username);
                        view.showLoginResult(upLoginResponseDto);
                    }
                });
    }

    void fillResetPasswordRequest(String username, String password, String smsCode) {
        if (resetPasswordRequest == null) {
            resetPasswordRequest = new ResetPasswordRequestDto();
            resetPasswordBody = new ResetPasswordBodyDto();
        }
        resetPasswordBody.setUsername(username);
        resetPasswordBody.setPassword(password);
        resetPasswordBody.setSmsCode(smsCode);
        resetPasswordRequest.setBodyDto(resetPasswordBody);
        resetPasswordRequest.setReqHeader(buildReqHeader());
    }

    void fillRegisterRequest(String phone, String password, String smsCode, String invitationCode) {
        if (registerRequest == null) {
            registerRequest = new RegisterRequestDto();
            registerBody = new RegisterRequestBodyDto();
        }
        // Long.valueOf needs the phone to be a decimal number, so "12345" becomes 12345L. A
        // non-numeric or empty string throws NumberFormatException before the request is sent.
        registerBody.setMsPhone(Long.valueOf(phone));
        registerBody.setMsPassword(password);
        registerBody.setSmsCode(smsCode);
        registerBody.setMsInvitationCode(invitationCode);
        registerRequest.setBodyDto(registerBody);
        registerRequest.setReqHeader(buildReqHeader());
    }

    public void changePassword(String oldPassword, String newPassword) {
        fillChgPasswordRequest(oldPassword, newPassword);
        OkHttpUtils.post(getUrl(R.string.chg))
                .tag(this.activity)
                .upJson(chgPasswordRequest)
                .execute(new DialogCallback<ChgPasswordResonseDto>(activity, ChgPasswordResonseDto.class) {
                    @Override
                    public void onResponse(boolean b, ChgPasswordResonseDto chgPasswordResonseDto, Request request, @Nullable Response response) {
                        AppState.isDebug = true;
                        // The success message is shown through the shared LoadingDialogHelper
                        // instance whenever onResponse runs; the reply itself is not checked.
                        LoadingDialogHelper.getInstance().showMessage(activity, "恭喜您,密码修改成功！");
                    }
                });
    }

    void fillSmsLoginRequest(String username, String smsCode) {
        if (smsLoginRequest == null) {
            smsLoginRequest = new SmsLoginRequestDto();
            smsLoginBody = new SmsLoginBodyDto();
        }
        smsLoginBody.setUsername(username);
        smsLoginBody.setSmsCode(smsCode);
        smsLoginRequest.setBodyDto(smsLoginBody);
        smsLoginRequest.setReqHeader(buildReqHeader());
    }

    void fillUpLoginRequest(String username, String password) {
        if (upLoginRequest == null) {
            upLoginRequest = new UpLoginRequestDto();
            upLoginBody = new UpLoginBodyDto();
        }
        upLoginBody.setUsername(username);
        upLoginBody.setPassword(password);
        upLoginRequest.setBodyDto(upLoginBody);
        upLoginRequest.setReqHeader(buildReqHeader());
    }

    void fillChgPasswordRequest(String oldPassword, String newPassword) {
        if (chgPasswordRequest == null) {
            chgPasswordRequest = new ChgPasswordRequestDto();
            chgPasswordBody = new ChgPasswordBodyDto();
        }
        chgPasswordBody.setOldPassword(oldPassword);
        chgPasswordBody.setNewPassword(newPassword);
        chgPasswordRequest.setReqHeader(buildReqHeader());
        chgPasswordRequest.setBodyDto(chgPasswordBody);
    }
}
