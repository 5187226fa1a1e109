/*
 * Reads and saves the member's profile, each through its own endpoint, request DTO and view
 * callback. Both paths follow the same pattern: build the request and its inner body once and keep
 * them in fields, then refresh the body fields and header on each call before posting. The search
 * and save paths share no state, so they can be called in any order. Search results reach the view
 * only when a return body is present, while save results reach it whenever the reply is not null.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.MemberProfileRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.MemberProfileResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchMemberProfileReqDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchMemberProfileResDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.MemberProfileCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MemberProfilePresenter extends BasePresenter<MemberProfileCallback> {

    /**
     * Search request and body, created on the first searchProfile call and reused afterward.
     */
    SearchMemberProfileReqDto searchProfileRequest;
    SearchMemberProfileReqDto.ReqMemberProfileBodyDto searchProfileBody;

    MemberProfileRequestDto profileRequest;
    MemberProfileRequestDto.RequestMemberProfileBodyDto profileBody;

    public void searchProfile() {
        if (searchProfileRequest == null) {
            searchProfileRequest = new SearchMemberProfileReqDto();
            searchProfileBody = searchProfileRequest.new ReqMemberProfileBodyDto();
        }

        // No field of the search body is set here, so the body goes out as constructed; the header
        // still comes from buildReqHeader on each call.
        searchProfileRequest.setBodyDto(searchProfileBody);
        searchProfileRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.mpa_query)).tag(activity).upJson(searchProfileRequest)
                .execute(new DialogCallback<SearchMemberProfileResDto>(activity, SearchMemberProfileResDto.class) {

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, SearchMemberProfileResDto data, Request request, @Nullable Response response) {
                        if (data != null && data.getRetBodyDto() != null) {
                            view.showMemberProfileSearch(data);
                        }
                    }
                });
    }

    /**
     * Fills the save body with mpEmail, mpId and mpRealHeader; null arguments are passed on as
     * they are, since nothing here checks them.
     */
    public void saveProfile(Long mpId, String mpRealHeader, String mpEmail) {
        if (profileRequest == null) {
            profileRequest = new MemberProfileRequestDto();
            profileBody = profileRequest.new RequestMemberProfileBodyDto();
        }

        profileRequest.setBodyDto(profileBody);

        profileBody.setMpEmail(mpEmail);
        profileBody.setMpId(mpId);
        profileBody.setMpRealHeader(mpRealHeader);

        profileRequest.setReqHeader(buildReqHeader());

        // Errors go through DialogCallback's own handling, since both onRequestError overrides
        // only call super.
        OkHttpUtils.post(getUrl(R.string.mpa_save)).tag(activity).upJson(profileRequest)
                .execute(new DialogCallback<MemberProfileResponseDto>(activity, MemberProfileResponseDto.class) {

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, MemberProfileResponseDto data, Request request, @Nullable Response response) {
                        if (data != null) {
                            view.showMemberProfile(data);
                        }
                    }
                });
    }
}
