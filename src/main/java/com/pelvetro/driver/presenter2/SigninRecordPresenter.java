/*
 * Loads sign-in records for a SigninRecordCallback view by sending a single params string. The
 * string is reshaped to six characters when it is not already that length. The request and body
 * are created once and reused, with params and the header replaced on each call.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.signin.SearchSigninRedordReqDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.SearchSigninRedordRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.SigninRecordCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class SigninRecordPresenter extends BasePresenter<SigninRecordCallback> {
    SearchSigninRedordReqDto signinRequest;
    SearchSigninRedordReqDto.SigninRedordReqBodyDto signinBody;

    public void loadSigninRecord(String params) {
        
        if (signinRequest == null) {
            signinRequest = new SearchSigninRedordReqDto();
            signinBody = signinRequest.new SigninRedordReqBodyDto();
        }
        // A five-character input such as "ABCDE" becomes "ABCD0E". Any other length is rebuilt
        // from only its first five characters, so "ABCDEFG" also becomes "ABCD0E". Fewer than five
        // characters makes substring throw StringIndexOutOfBoundsException, and a null params
        // throws on length().
        if (params.length() != 6) {
            // insert a "0" after the first four characters to reach six characters
            params = params.substring(0, 4) + "0" + params.substring(4, 5);
            signinBody.setParams(params);
        } else {
            signinBody.setParams(params);
        }
        signinRequest.setReqHeader(buildReqHeader());
        signinRequest.setBodyDto(signinBody);
        OkHttpUtils.post(getUrl(R.string.signRecord))
                .tag(this.activity)
                .upJson(signinRequest)
                .execute(new DialogCallback<SearchSigninRedordRespDto>(activity, SearchSigninRedordRespDto.class) {
                    @Override
                    public void onResponse(boolean b, SearchSigninRedordRespDto searchSigninRedordRespDto, Request request, @Nullable Response response) {
                        // The records go to the view without a null check.
                        view.showSigninRecords(searchSigninRedordRespDto);
                    }
                });
    }
}
