/*
 * Publishes, changes or republishes a vehicle listing and then closes the screen.
 * fillPublishRequest must run first: it builds the one shared request and body on first use and
 * copies the form values in. The three post methods then send that same object unchanged to
 * different endpoints. Each success shows a message chosen by a type number and finishes the
 * activity with RESULT_OK. Because the body is reused, a field that the form leaves blank keeps
 * whatever an earlier fill on this presenter set.
 */
package com.pelvetro.driver.presenter2;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingListResponseAddDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingRePublishRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingRepublishResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResponseChangePublishDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.toast.CustomToast;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class ResourceDockingPresenter extends BasePresenter {

    ResourceDockingRePublishRequestDto republishRequest;
    ResourceDockingRePublishRequestDto.ResourceDockingListRequestAddBodyDto republishBody;

    /**
     * The activity is handed to BasePresenter; the view type is left raw, and results go to toasts
     * and the activity rather than to a view callback.
     */
    public ResourceDockingPresenter(Activity activity) {
        super(activity);
    }

    public void publishVehicle() {
        // Sends whatever fillPublishRequest last stored; if no fill has run yet, the request field
        // is still null.
        OkHttpUtils.post(getUrl(R.string.publishvehicle)).tag(activity).upJson(republishRequest)
                .execute(new DialogCallback<ResourceDockingListResponseAddDto>(activity, ResourceDockingListResponseAddDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, ResourceDockingListResponseAddDto data, Request request, @Nullable Response response) {
                        // The reply content is not read; reaching onResponse is enough to report
                        // success and close the screen.
                        showPublishToast(1);
                    }
                });
    }

    public void changePublish() {
        OkHttpUtils.post(getUrl(R.string.changepublish)).tag(activity).upJson(republishRequest)
                .execute(new DialogCallback<ResponseChangePublishDto>(activity, ResponseChangePublishDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, ResponseChangePublishDto data, Request request, @Nullable Response response) {
                        showPublishToast(2);
                    }
                });
    }

    public void republishVehicle() {
        OkHttpUtils.post(getUrl(R.string.republishvehicle)).tag(activity).upJson(republishRequest)
                .execute(new DialogCallback<ResourceDockingRepublishResponseDto>(activity, ResourceDockingRepublishResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, ResourceDockingRepublishResponseDto data, Request request, @Nullable Response response) {
                        showPublishToast(3);
                    }
                });
    }

    public void fillPublishRequest(Integer id, String departProvince, String departCity, String departArea,
                                   String futureStagePlace_1, String futureStagePlace_2, String futureStagePlace_3, float totalWeight, float carWeight,
                                   float totalVolume, float carVolume, String remark, String driverPhone) {

        if (republishRequest == null) {
            republishRequest = new ResourceDockingRePublishRequestDto();
            republishBody = republishRequest.new ResourceDockingListRequestAddBodyDto();
        }

        //发布的车源数据字段表和修改是完全一样的
        if (departProvince != null && !"".equals(departProvince)) {
            republishBody.setRdiDepartProvince(departProvince);
        }

        // the province itself serves as the departure city in this case
        if (CommonUtils.isMunicipality(activity, departProvince)) {
            republishBody.setRdiDepartCity(departProvince);
        } else if (departCity != null && !"".equals(departCity)) {
            republishBody.setRdiDepartCity(departCity);
        }

        if (departArea != null && !"".equals(departArea)) {
            republishBody.setRdiDepartArea(departArea);
        }

        // Only the empty string is skipped; a null destination passes this check and is handed to
        // the setter.
        if (!"".equals(futureStagePlace_1)) {
            republishBody.setRdiDestinationPlaceOne(futureStagePlace_1);
        }

        if (!"".equals(futureStagePlace_2)) {
            republishBody.setRdiDestinationPlaceTwo(futureStagePlace_2);
        }

        if (!"".equals(futureStagePlace_3)) {
            republishBody.setRdiDestinationPlaceThree(futureStagePlace_3);
        }

        // -1 marks an unset total, so a totalWeight of 12.5 is sent while -1 leaves the earlier
        // value in place; the maximum weight uses 0 as its unset value instead.
        if (totalWeight != -1.0f) {
            republishBody.setRdiTotalWeight(totalWeight);
        }

        if (carWeight != 0.0f) {
            republishBody.setRdiMaxTotalWeight(carWeight);
        }

        // Volumes follow the same rule: -1 skips the total and 0 skips the maximum.
        if (totalVolume != -1.0f) {
            republishBody.setRdiTotalCubage(totalVolume);
        }

        if (carVolume != 0.0f) {
            republishBody.setRdiMaxTotalCubage(carVolume);
        }

        // A null or empty remark becomes a fixed text, so the description is set on every fill.
        if (remark != null && !"".equals(remark)) {
            republishBody.setRdiDesc(remark);
        } else {
            republishBody.setRdiDesc("无");
        }

        // Only null is skipped; an empty phone string is sent as it is.
        if (driverPhone != null) {
            republishBody.setRdiDriverPhone(driverPhone);
        }

        // -1 leaves the id out of this fill; any other value is set.
        if (id != -1) {
            republishBody.setRdiId(id);
        }

        // The body and a fresh header are attached last, after all fields are set.
        republishRequest.setBodyDto(republishBody);
        republishRequest.setReqHeader(buildReqHeader());
    }

    /**
     * Types 1, 2 and 3 pick the publish, change and again messages; any other type shows nothing
     * but still closes the screen.
     */
    void showPublishToast(int type) {
        switch (type) {
            case 1:
                CustomToast.getInstance().show(activity, activity.getString(R.string.txt_publish_ok));
                break;
            case 2:
                CustomToast.getInstance().show(activity, activity.getString(R.string.txt_change_ok));
                break;
            case 3:
                CustomToast.getInstance().show(activity, activity.getString(R.string.txt_again_ok));
                break;
            default:
                break;
        }
        // The publish screen closes with RESULT_OK, which MyVehicleAct and VehicleDetailsAct wait for.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
