/*
 * Drives the driver's personal-centre screen: profile, wallet balance, unread message count and
 * daily sign-in. Each method creates its request DTO on first use, refreshes the header, and posts
 * the request. The profile and unread-count calls use executeWithCache with a flag from
 * NetworkUtil.isNetworkAvailable, so caching depends on whether the device is online when the call
 * starts. The profile response also syncs the role status in the stored login DTO and the saved
 * name. The unread count is copied into the static AppState.unreadCount before the view is
 * updated.
 */
package com.pelvetro.driver.presenter2;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceRequestDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.MessageCountRequestDto;
import com.lannedor.wuliu.mobile.front.dto.message.MessageCountResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presentation.ui.wallet.MyWalletActivity;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.NetworkUtil;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.SignInCallback;
import com.lzy.okhttputils.OkHttpUtils;
import okhttp3.Request;
import okhttp3.Response;

public class PersonalCenterPresenter extends BasePresenter<SignInCallback> {

        /**
         * The request DTOs are created once and reused. loginResponse and loginBody hold only the
         * login DTO last read from storage inside loadPersonalCenter.
         */
        SearchDriverPersonalCenterRequestDto  driverInfoRequest;
        QueryBalanceRequestDto  balanceRequest;
        AddSignInRequestDto  signInRequest;
        MessageCountRequestDto  messageCountRequest;
        UpLoginResponseDto loginResponse;
        UpLoginResponseBodyDto loginBody;

        public void loadPersonalCenter() {
            if(driverInfoRequest==null)
                driverInfoRequest=new SearchDriverPersonalCenterRequestDto ();
            driverInfoRequest.setReqHeader(buildReqHeader());
            // Connectivity is checked once, before posting, and passed to executeWithCache as its
            // second argument.
            boolean flag = NetworkUtil.isNetworkAvailable(activity);
            OkHttpUtils.post(getUrl(R.string.roleInfo))
                    .tag(activity)
                    .upJson(driverInfoRequest)
                    .executeWithCache(new DialogCallback<SearchDriverPersonalCenterResponseDto>(activity,
                            SearchDriverPersonalCenterResponseDto.class) {

                        @Override
                        public void onResponse(boolean isFromCache,
                                            SearchDriverPersonalCenterResponseDto model,
                                            Request request, @Nullable Response response) {
                            // Syncing only happens when the header carries an account and the body
                            // carries a status. showDriverCenter receives the model in every case.
                            if (model.getRetHeadDto().getAccount()!=null && model.getBodyDto().getMrStatus()!=null){
                                // Reads the object stored under key "Dto". It is written back only
                                // when its role status differs from the server's, so an unchanged
                                // status causes no write.
                                loginResponse = (UpLoginResponseDto)IoUtils.readObject(activity, "Dto");
                                if (loginResponse!=null){
                                    loginBody = loginResponse.getRetBodyDto();
                                    if (loginBody!=null&&model.getBodyDto().getMrStatus()!=loginBody.getRoleStatus()){
                                        loginBody.setRoleStatus(model.getBodyDto().getMrStatus());
                                        loginResponse.setRetBodyDto(loginBody);
                                        IoUtils.writeObject(activity,"Dto",loginResponse);
                                    }
                                }
                                // Stores the driver's name under key "name" through BaseApp.editor
                                // and commits it immediately.
                                BaseApp.editor.putString("name", model.getBodyDto().getMrName ()).commit();
                            }
                            view.showDriverCenter(model);
                        }
                    }, flag);
        }

    public void queryBalance() {
        if(balanceRequest==null)
            balanceRequest=new QueryBalanceRequestDto ();
        balanceRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.querybalance))
                .tag(activity)
                .upJson(balanceRequest)
                .execute(new DialogCallback<QueryBalanceResponseDto>(activity,QueryBalanceResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache,
                                        final QueryBalanceResponseDto model,
                                        Request request, @Nullable Response response) {
                        // On 200, an IsHavePayPass of "0" asks the view to prompt for a pay
                        // password. Any other value opens MyWalletActivity with request code 1,
                        // passing the whole balance DTO as an extra.
                        if(200 == model.getStateCode()){
                            if("0".equals(model.getRetBodyDto().getIsHavePayPass()))
                                view.promptSetPayPassword();
                            else{
                                Intent intent = new Intent(activity, MyWalletActivity.class);
                                // putExtra only accepts a Serializable or Parcelable object here,
                                // so QueryBalanceResponseDto has to remain one of those.
                                intent.putExtra("QueryBalanceResponseDto", model);
                                activity.startActivityForResult(intent, 1);// 跳转到我的钱包
                            }
                        }else
                            ToastUtils.showToast(activity, model.getMessage());
                    }
                });
    }

    public void queryUnreadMessageCount() {
        if(messageCountRequest==null)
            messageCountRequest=new MessageCountRequestDto ();
        messageCountRequest.setReqHeader(buildReqHeader());

        boolean flag = NetworkUtil.isNetworkAvailable(activity);
        OkHttpUtils.post(getUrl(R.string.queryUnMessage))
                .tag(activity)
                .upJson(messageCountRequest)
                .executeWithCache(new JsonCallback<MessageCountResponseDto>(MessageCountResponseDto .class){
                    @Override
                    public void onResponse(boolean isFromCache, MessageCountResponseDto  model,
                            Request request, @Nullable Response response) {
                        // Each level is null-checked, so a partial response leaves both
                        // AppState.unreadCount and the view unchanged.
                        if (model != null && model.getRetBodyDto()!=null && model.getRetBodyDto().getCount()!=null) {
                            AppState.unreadCount = model.getRetBodyDto().getCount();
                            view.showSignInCount(model.getRetBodyDto().getCount());
                        }
                    }
                    // The empty override swallows network exceptions, so nothing is reported when
                    // this count request fails.
                    @Override
                    public void onNetworkException(@Nullable Exception ne) {}
                }, flag);
    }

    public void addSignIn() {
        if(signInRequest==null)
            signInRequest=new AddSignInRequestDto ();
        signInRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.signIn))
                .tag(activity)
                .upJson(signInRequest)
                .execute(new DialogCallback<AddSignInResponseDto>(activity,AddSignInResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, final AddSignInResponseDto model,
                            Request request, @Nullable Response response) {
                        // StateCode 200 counts as a successful sign-in. Other codes show the
                        // server's message as a toast.
                        if(200 == model.getStateCode())
                            view.showSignInAdded(model);
                        else
                            ToastUtils.showToast(activity, model.getMessage());
                    }
                });
    }
}
