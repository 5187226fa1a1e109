/*
 * Fetches a driver's personal-centre profile and sends it back, either as a first submission or as
 * an authentication resubmission, for a DriverInfoCallback view. loadDriverInfo posts a request
 * that has only a header and passes the parsed reply to showDriverInfo. submitDriverInfo and
 * resubmitDriverInfo share fillReAddRequest, which copies fields from a
 * ResponseSearchDriverInfoBodyDto into one reused body. The two methods then post to different
 * URLs and parse different response classes. Both replies end in onDriverRegistered, which sets a
 * global flag and switches the view.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.AddDriverResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.DriverInfoCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DriverInfoPresenter extends BasePresenter<DriverInfoCallback> {

    /**
     * The query request carries no body; it is created once, and only its header is refreshed on
     * each call.
     */
    SearchDriverPersonalCenterRequestDto driverInfoRequest;
    ReAddDriverRequestDto reAddDriverRequest;
    ReAddDriverRequestDto.RequestReAddDriverBodyDto reAddDriverBody;

    public void loadDriverInfo() {
        if (driverInfoRequest == null)
            driverInfoRequest = new SearchDriverPersonalCenterRequestDto();
        driverInfoRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.queryInfo))
                .tag(activity)
                .upJson(driverInfoRequest)
                .execute(new DialogCallback<SearchDriverInfoResponseDto>(activity, SearchDriverInfoResponseDto.class) {
                    @Override
                    public void onResponse(boolean isOnCache, SearchDriverInfoResponseDto accountHomeInfoResponseDto, Request response, @Nullable Response cacheResponse) {
                        view.showDriverInfo(accountHomeInfoResponseDto);
                    }
                });
    }

    /**
     * The reply is parsed as AddDriverResponseDto; the device id is read from its head and passed
     * to onDriverRegistered.
     */
    public void submitDriverInfo(SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto bean) {
        fillReAddRequest(bean);

        OkHttpUtils.post(getUrl(R.string.submitInfo))
                .tag(activity).upJson(reAddDriverRequest)
                .execute(new DialogCallback<AddDriverResponseDto>(activity, AddDriverResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, AddDriverResponseDto reAddDriverResponseDto, Request response, @Nullable Response cacheResponse) {
                        onDriverRegistered(reAddDriverResponseDto.getRetHeadDto().getDeviceId());
                    }
                });
    }

    /**
     * This is the shared completion step for both submit paths: it sets the global
     * AppState.isNaviReady flag to true, then calls view.showDriverEmpty.
     */
    void onDriverRegistered(String deviceId) {
        AppState.isNaviReady = true;
        view.showDriverEmpty();
    }

    /**
     * Sends the same body as submitDriverInfo, but to the authentication-submit URL, and parses
     * the reply as ReAddDriverResponseDto.
     */
    public void resubmitDriverInfo(SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto dto) {
        fillReAddRequest(dto);

        OkHttpUtils.post(getUrl(R.string.authensubmitInfo))
                .tag(activity).upJson(reAddDriverRequest)
                .execute(new DialogCallback<ReAddDriverResponseDto>(activity, ReAddDriverResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, ReAddDriverResponseDto reAddDriverResponseDto, Request response, @Nullable Response cacheResponse) {
                        onDriverRegistered(reAddDriverResponseDto.getRetHeadDto().getDeviceId());
                    }
                });
    }

    /**
     * Request and body are created once and reused. Any optional field skipped because its source
     * value is null keeps whatever an earlier call wrote.
     */
    void fillReAddRequest(SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto dto) {
        if (reAddDriverRequest == null) {
            reAddDriverRequest = new ReAddDriverRequestDto();
            reAddDriverBody = reAddDriverRequest.new RequestReAddDriverBodyDto();
        }
        // The ids and the three document paths are copied only when non-null; every other field is
        // copied as is, null included.
        if (dto.getDtiId() != null)
            reAddDriverBody.setDtiId(dto.getDtiId());
        if (dto.getMpiId() != null)
            reAddDriverBody.setMpiId(dto.getMpiId());
        if (dto.getMrqId() != null)
            reAddDriverBody.setMrqId(dto.getMrqId());
        reAddDriverBody.setHeader(dto.getHeader());
        reAddDriverBody.setRealName(dto.getRealName());
        // Uppercases a trailing lowercase x. replace acts on every x in the string, so 12345x
        // becomes 12345X. An ID card that does not end in x is copied unchanged.
        if (dto.getIdCard().endsWith("x")) {
            String capitalIdCard = dto.getIdCard().replace("x", "X");
            reAddDriverBody.setIdCard(capitalIdCard);
        } else
            reAddDriverBody.setIdCard(dto.getIdCard());
        reAddDriverBody.setDriverLicense(dto.getDriverLicense());
        if (dto.getOnePath() != null)
            reAddDriverBody.setOnePath(dto.getOnePath());
        if (dto.getTwoPath() != null)
            reAddDriverBody.setTwoPath(dto.getTwoPath());
        if (dto.getDangerPath() != null)
            reAddDriverBody.setDangerPath(dto.getDangerPath());
        reAddDriverBody.setPlateCode(dto.getPlateCode());
        reAddDriverBody.setVehicleType(dto.getVehicleType());
        reAddDriverBody.setLength(dto.getLength());
        reAddDriverBody.setEntityTonnage(dto.getEntityTonnage());
        reAddDriverBody.setVehiclePath(dto.getVehiclePath());
        reAddDriverBody.setVehicleFront(dto.getVehicleFront());
        reAddDriverBody.setVehicleBack(dto.getVehicleBack());

        // The header is rebuilt on every submission, even though the request object is reused.
        reAddDriverRequest.setReqHeader(buildReqHeader());
        reAddDriverRequest.setBodyDto(reAddDriverBody);
    }

}
