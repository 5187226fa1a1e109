/*
 * Shows one vehicle source and lets its owner act on it. The id and availability status come from
 * the launching intent, initData fetches the detail, and showDetail fills the fields from the
 * response stored through setResponseDto. The status decides which actions appear: status 1 offers
 * refresh-to-top, edit and unpublish, and any other status offers delete and republish. One
 * container swaps between a no-network panel and the detail panel, and the shown one is tracked in
 * currentView and viewState. Delete and unpublish go through a confirmation dialog, while edits
 * come back through onActivityResult, which passes their result on and closes the page.
 */
package com.pelvetro.driver.ui.vehicle;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.docking.cancel.UpdateDockingStatusRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.delete.DeleteDockingRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.updatetime.UpdateDockingTimeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.dialog.DialogFactory;

import java.util.TreeMap;

/**
 * 车源详情
 */
public class VehicleDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText;//页面标题
    private TextView plateNumberText;//车牌号
    private TextView lengthText;//车长
    private TextView vehicleTypeText;//车型
    private TextView startCityText;//起始城市
    private TextView endCity1Text;//目的地1
    private TextView endCity2Text;//目的地2
    private TextView endCity3Text;//目的地3
    private TextView specificationsText;//货物规格
    private TextView cellPhoneText;//联系人手机号码
    private TextView releaseTimeText;//发布时间
    private TextView remarkText;//备注
    private TextView refreshSetTopText;//刷新置顶、删除车源
    private TextView modifyCargoText;//修改车源、重新发布
    private TextView unpublishText;//取消发布
    private TextView retryText;//重试
    private RelativeLayout setTopLayout;//刷新置顶
    private RelativeLayout modifyCargoLayout;//修改车源
    private RelativeLayout unpublishLayout;//取消发布
    private RelativeLayout totalLayout;//详情总面板
    /**
     * Read from the intent extras in initLayout, then copied into the body of every request built
     * below.
     */
    private int rdiId;//车源ID
    /**
     * Only the value 1 selects the refresh/edit/unpublish button set; any other value, including
     * the default 0, selects delete/republish.
     */
    private int rdiAvailableStatus;//车源的状态
    /**
     * Built in updateActionButtons and looked up in showDetail with the vehicle type code turned
     * into a string.
     */
    private TreeMap<String, String> typeMapping;//车源车型映射
    /**
     * Null until setResponseDto is called; showDetail, updatePublishTime and the edit branch of
     * onClick all dereference it.
     */
    private SearchDockingResourceResponseDto responseDto;//车源详情返回体

    /**
     * Each request here is one object created with the activity and reused, so every build method
     * overwrites its header and id and returns the same instance.
     */
    private SearchDockingResourceRequestDto searchRequestDto = new SearchDockingResourceRequestDto();
    /**
     * The body is an inner-class instance bound to its request, and field initializers run in
     * textual order, so the request on the line above already exists.
     */
    private SearchDockingResourceRequestDto.RequestSearchDockingResourceBodyDto searchBodyDto = searchRequestDto.new RequestSearchDockingResourceBodyDto();
    // 刷新置顶时间
    UpdateDockingTimeRequestDto updateTimeRequestDto = new UpdateDockingTimeRequestDto();
    UpdateDockingTimeRequestDto.RequestUpdateDockingTimeBodyDto updateTimeBodyDto = updateTimeRequestDto.new RequestUpdateDockingTimeBodyDto();
    //删除车源
    DeleteDockingRequestDto deleteRequestDto = new DeleteDockingRequestDto();
    DeleteDockingRequestDto.RequestDeleteDockingBodyDto deleteBodyDto = deleteRequestDto.new RequestDeleteDockingBodyDto();
    //取消车源
    UpdateDockingStatusRequestDto updateStatusRequestDto = new UpdateDockingStatusRequestDto();
    UpdateDockingStatusRequestDto.RequestUpdateDockingStatusBodyoDto updateStatusBodyDto = updateStatusRequestDto.new RequestUpdateDockingStatusBodyoDto();

    @Override
    protected void initView() {
        titleText = findViewById(R.id.txt_title);
        totalLayout = findViewById(R.id.relative_total);
        titleText.setText(R.string.txt_vehicle_detail);
        // 实例化视图
        activityView = getLayoutInflater().inflate(R.layout.activity_vehicle_details, null, false);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null, false);
        // 获取各个视图
        plateNumberText = (TextView) activityView.findViewById(R.id.tv_vehicle_number);//车牌号
        lengthText = (TextView) activityView.findViewById(R.id.tv_vehicle_length);//车长
        vehicleTypeText = (TextView) activityView.findViewById(R.id.tv_vehicle_type);//车型
        startCityText = (TextView) activityView.findViewById(R.id.tv_city_start);//起始城市
        endCity1Text = (TextView) activityView.findViewById(R.id.tv_city_end_1);//目的地1
        endCity2Text = (TextView) activityView.findViewById(R.id.tv_city_end_2);//目的地2
        endCity3Text = (TextView) activityView.findViewById(R.id.tv_city_end_3);//目的地3
        specificationsText = (TextView) activityView.findViewById(R.id.txt_shippers_specifications);//车辆规格
        cellPhoneText = (TextView) activityView.findViewById(R.id.txt_accessory_cell_phone);//联系人手机号码
        releaseTimeText = (TextView) activityView.findViewById(R.id.txt_release_timer);//发布时间
        remarkText = (TextView) activityView.findViewById(R.id.txt_remark);//备注
        setTopLayout = (RelativeLayout) activityView.findViewById(R.id.relative_refresh_set_top);//刷新置顶
        modifyCargoLayout = (RelativeLayout) activityView.findViewById(R.id.relative_modify_cargo);//修改车源
        unpublishLayout = (RelativeLayout) activityView.findViewById(R.id.relative_unpublish);//取消发布
        refreshSetTopText = (TextView) activityView.findViewById(R.id.tv_refresh_set_top);
        modifyCargoText = (TextView) activityView.findViewById(R.id.tv_modify_cargo);
        unpublishText = (TextView) activityView.findViewById(R.id.tv_unpublish);
        // The retry button lives in the no-network panel, not in the detail layout.
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        // Reads rdiAvailableStatus, so it depends on initLayout having stored the status first;
        // while the field is still 0 the delete/republish set is shown.
        updateActionButtons();
    }

    /**
     * Sets the icon and labels of the shared action buttons from the status, and makes unpublish
     * visible and clickable only for status 1. onClick later tells the two modes apart by these
     * label texts.
     */
    private void updateActionButtons() {
        if (rdiAvailableStatus == 1) {
            unpublishLayout.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_refresh_set_top);
            // 这一步必须要做，否则不会显示。
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            refreshSetTopText.setCompoundDrawables(drawable, null, null, null);
            refreshSetTopText.setText(R.string.txt_refresh_set_top);
            modifyCargoText.setText(R.string.txt_modify_cargo);
            // The unpublish listener is attached only here, because in the other branch the layout
            // is gone.
            unpublishLayout.setOnClickListener(this);
        } else {
            unpublishLayout.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_delete_car);
            // 这一步必须要做，否则不会显示。
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            refreshSetTopText.setCompoundDrawables(drawable, null, null, null);
            refreshSetTopText.setText(R.string.txt_delete_car);
            modifyCargoText.setText(R.string.txt_redis_car);
        }
        // 为按钮设置监听
        setTopLayout.setOnClickListener(this);
        modifyCargoLayout.setOnClickListener(this);
        retryText.setOnClickListener(this);
        // The mapping is rebuilt on every call from all values of the vehicle type enum.
        typeMapping = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
    }

    private SearchDockingResourceResponseDto getResponseDto() {
        return this.responseDto;
    }

    /**
     * Stamps a fresh header and the current rdiId on the shared refresh request; onClick sends it
     * when the first button shows the refresh label.
     */
    private UpdateDockingTimeRequestDto buildUpdateTimeRequest() {
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "11", "11", "1", "xiaomi");
        this.updateTimeBodyDto.setRdiId(rdiId);
        this.updateTimeRequestDto.setReqHeader(requestHeaderDto);
        this.updateTimeRequestDto.setBodyDto(updateTimeBodyDto);
        return this.updateTimeRequestDto;
    }

    //删除车源
    final DeleteDockingRequestDto buildDeleteRequest() {
        // Called from DialogCallback only after the user confirms deletion.
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "11", "11", "1", "xiaomi");
        this.deleteBodyDto.setRdiId(rdiId);
        this.deleteRequestDto.setReqHeader(requestHeaderDto);
        this.deleteRequestDto.setBodyDto(deleteBodyDto);
        return deleteRequestDto;
    }

    //取消车源发布
    final UpdateDockingStatusRequestDto buildUpdateStatusRequest() {
        // Called from DialogCallback only after the user confirms unpublishing.
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "11", "11", "1", "xiaomi");
        this.updateStatusBodyDto.setRdiId(rdiId);
        this.updateStatusRequestDto.setReqHeader(requestHeaderDto);
        this.updateStatusRequestDto.setBodyDto(updateStatusBodyDto);
        return updateStatusRequestDto;
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // This layout supplies txt_title and relative_total, which initView looks up directly on
        // the activity.
        setContentView(R.layout.layout);
        // The launching intent must carry extras; a key that is absent makes getInt return 0.
        Bundle bundle = this.getIntent().getExtras();
        this.rdiId = bundle.getInt("rdiId");
        this.rdiAvailableStatus = bundle.getInt("rdiAvalibaleStatus");
    }

    public void setResponseDto(SearchDockingResourceResponseDto responseDto) {
        this.responseDto = responseDto;
    }

    /**
     * Needs a loaded response with a non-null body. It edits the cached publish time and
     * re-renders the page without fetching again.
     */
    public void updatePublishTime(String rdiPublishTime) {
        // 更改发布时间
        this.getResponseDto().getRetBodyDto().setRdiPublishDatetime(rdiPublishTime);
        // 手动刷新一次显示
        showDetail();
    }

    @Override
    protected void initData() {
        // This activity is passed as the handler for the detail response. The retry button calls
        // this method again.
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.vehicledetail)), this, null, buildDetailRequest());
    }

    @Override
    protected void onNetworkError() {
        super.onNetworkError();
        showNoNetwork();
    }

    public void showNoNetwork() {
        // Only a failure during the first load, while the state is still loading, replaces the
        // container content with the no-network panel; once content is shown, a failure only shows
        // a toast.
        if (viewState == AppConstants.STATE_LOADING) {
            viewState = AppConstants.STATE_NO_NETWORK;
            // The child check keeps removeView from running on an empty container. In addView, -1
            // for both width and height is MATCH_PARENT.
            if (totalLayout.getChildAt(0) != null) {
                totalLayout.removeView(currentView);
            }
            currentView = noNetworkView;
            totalLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showToast(mContext, "您的网络状况不是很好,请检查网络");
        }
    }

    public SearchDockingResourceRequestDto buildDetailRequest() {
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "11", "1", "11", "xiaomi");
        // For an id of -1 the body keeps whatever id it held before.
        if (rdiId != -1) {
            searchBodyDto.setRdiId(rdiId);
        }
        searchRequestDto.setBodyDto(searchBodyDto);
        searchRequestDto.setReqHeader(requestHeaderDto);
        return searchRequestDto;
    }

    public void showDetail() {
        // The panel is swapped in only once, so later calls such as the one from updatePublishTime
        // just refill the fields.
        if (viewState != AppConstants.STATE_CONTENT) {
            viewState = AppConstants.STATE_CONTENT;
            if (totalLayout.getChildAt(0) != null) {
                totalLayout.removeView(currentView);
            }
            currentView = activityView;
            totalLayout.addView(currentView, -1, -1);
        }
        // Without a body the whole block is skipped and the fields keep their earlier text.
        if (responseDto.getRetBodyDto() != null) {
            SearchDockingResourceResponseDto.ResponseSearchDockingResourceBodyDto bodyDto = responseDto.getRetBodyDto();
            if (bodyDto.getRdiCode() != null) {
                plateNumberText.setText(bodyDto.getRdiCode());
            }
            if (bodyDto.getRdiCarriageLenght() != null) {
                lengthText.setText(CommonUtils.formatMoney(bodyDto.getRdiCarriageLenght()) + this.getResources().getString(R.string.mi));
            }
            if (bodyDto.getRdiToolType() != null) {
                vehicleTypeText.setText(typeMapping.get(String.valueOf(bodyDto.getRdiToolType())));
            }
            // Each part is followed by two spaces. For example, province Hubei, city Wuhan and
            // area Hongshan give "Hubei  Wuhan  Hongshan  ". A city equal to its province is left
            // out, so it is not shown twice.
            String startCityStr = "";
            if (bodyDto.getRdiDepartProvince() != null) {
                startCityStr = bodyDto.getRdiDepartProvince() + "  ";
            }
            if (bodyDto.getRdiDepartCity() != null && !bodyDto.getRdiDepartCity().equals(bodyDto.getRdiDepartProvince())) {
                startCityStr = startCityStr + bodyDto.getRdiDepartCity() + "  ";
            }
            if (bodyDto.getRdiDepartArea() != null) {
                startCityStr = startCityStr + bodyDto.getRdiDepartArea() + "  ";
            }

            this.startCityText.setText(startCityStr);
            // The destination is a comma list. "A,B,C" fills all three fields, and "A,B" fills two
            // and hides the third. "A,B,C,D", or "A," (split drops the trailing empty part and
            // leaves one element), puts the whole raw string in the first field.
            if (bodyDto.getRdiDestinationPlace().contains(",")) {
                String[] cities = bodyDto.getRdiDestinationPlace().split(",");
                if (cities.length == 3) {
                    this.endCity1Text.setText(cities[0]);
                    this.endCity2Text.setText(cities[1]);
                    this.endCity3Text.setText(cities[2]);
                } else if (cities.length == 2) {
                    this.endCity1Text.setText(cities[0]);
                    this.endCity2Text.setText(cities[1]);
                    // Views hidden here are not made visible again by this method.
                    this.endCity3Text.setVisibility(View.GONE);
                } else {
                    this.endCity1Text.setText(bodyDto.getRdiDestinationPlace());
                    this.endCity3Text.setVisibility(View.GONE);
                    this.endCity2Text.setVisibility(View.GONE);
                }
            } else {
                this.endCity1Text.setText(bodyDto.getRdiDestinationPlace());
                this.endCity3Text.setVisibility(View.GONE);
                this.endCity2Text.setVisibility(View.GONE);
            }
            String specificationsString = "";
            // Unboxed comparison skips zero. Weight 10 and cubage 30 give the formatted weight,
            // the dun text, ", ", then the formatted cubage and the fang text. Weight 0.0 with a
            // null cubage leaves the string empty, because the fallback below needs both to be
            // null.
            if (null != bodyDto.getRdiTotalWeight() && 0.0 != bodyDto.getRdiTotalWeight()) {
                specificationsString = CommonUtils.formatMoney(bodyDto.getRdiTotalWeight()) + getResources().getString(R.string.dun) + ", ";
            }
            if (null != bodyDto.getRdiTotalCubage() && 0.0 != bodyDto.getRdiTotalCubage()) {
                specificationsString = specificationsString + CommonUtils.formatMoney(bodyDto.getRdiTotalCubage()) + getResources().getString(R.string.fang);
            }
            if (bodyDto.getRdiTotalWeight() == null && bodyDto.getRdiTotalCubage() == null) {
                specificationsString = specificationsString + getResources().getString(R.string.sort_cars_normal);
            }
            this.specificationsText.setText(specificationsString);
            if (bodyDto.getRdiPublishDatetime() != null) {
                this.releaseTimeText.setText(CommonUtils.formatDateTime(bodyDto.getRdiPublishDatetime()));
            }
            if (bodyDto.getRdiDriverPhone() != null) {
                this.cellPhoneText.setText(bodyDto.getRdiDriverPhone());
            }
            if (bodyDto.getRdiDesc() != null) {
                this.remarkText.setText(bodyDto.getRdiDesc());
            } else {
                // A placeholder is shown when there is no remark.
                this.remarkText.setText("无");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 300 or RESULT_OK from the publish screen is passed on to this page's caller
        // before closing.
        if (resultCode == 300 || resultCode == RESULT_OK) {
            setResult(resultCode);
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_refresh_set_top://刷新置顶
                // The action is chosen by comparing the displayed label with this literal, so it
                // relies on the string resource set in updateActionButtons having exactly this
                // text.
                if (refreshSetTopText.getText().equals("刷新置顶")) {
                    // The refresh request uses a different sendRequest overload from the detail
                    // fetch: this activity goes in the other argument slot and a trailing 0 is
                    // added.
                    RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.updateTime)), null, this, buildUpdateTimeRequest(), 0);
                } else {
                    // Type 2 makes the dialog callback send the delete request.
                    dialog = DialogFactory.getInstance().showConfirmDialog(this, new DialogCallback(this, 2), R.string.txt_delete_car, R.string.txt_delete_content, R.string.text_commit, R.string.text_telphone_cancel);
                }
                break;
            case R.id.relative_unpublish://取消发布
                // Type 3 makes the dialog callback send the unpublish request.
                dialog = DialogFactory.getInstance().showConfirmDialog(this, new DialogCallback(this, 3), R.string.txt_unpublish, R.string.txt_cancle_content, R.string.text_commit, R.string.text_telphone_cancel);
                break;
            case R.id.relative_modify_cargo://修改车源
                // As above, the branch follows the label that updateActionButtons set for the
                // current status.
                if (modifyCargoText.getText().equals("修改车源")) {
                    Intent intentUpdate = new Intent(VehicleDetailsActivity.this, PublishVehicleActivity.class);
                    // Reads the loaded response body, so the detail must have arrived before this
                    // button is used.
                    intentUpdate.putExtra("plateCode", getResponseDto().getRetBodyDto().getRdiCode());
                    intentUpdate.putExtra("TAG", "ChangePublish");
                    startActivityForResult(intentUpdate, 300);
                } else if (modifyCargoText.getText().equals("重新发布")) {
                    Intent intentReplace = new Intent(VehicleDetailsActivity.this, PublishVehicleActivity.class);
                    intentReplace.putExtra("TAG", "RePublish");
                    intentReplace.putExtra("rdiId", rdiId);
                    // Republishing sends the id with request code 1, while editing sends the plate
                    // code with request code 300.
                    startActivityForResult(intentReplace, 1);
                }
                break;
            case R.id.txt_retry:
                initData();
                break;
        }
    }

    /**
     * Holds the confirmation dialog currently shown; DialogCallback dismisses it through this
     * field.
     */
    AlertDialog dialog;
    /**
     * Whichever of the two panels is currently in totalLayout, or null before the first swap.
     */
    View currentView;
    View activityView;
    View noNetworkView;

    /**
     * The confirmation of deleting (type 2) or unpublishing (type 3) this vehicle source; the
     * page closes with RESULT_OK once the server has done it.
     */
    static class DialogCallback implements View.OnClickListener {
        /**
         * Holds the activity to reach its dialog and request builders.
         */
        private final VehicleDetailsActivity activity;
        /**
         * 2 selects delete and 3 selects unpublish; any other value only closes the dialog.
         */
        private final int type;

        DialogCallback(VehicleDetailsActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first means any button in the dialog closes it.
            activity.dialog.dismiss();
            // Only the confirm button goes on to send a request.
            if (v.getId() != R.id.btn_certain) {
                return;
            }
            if (type == 2) {
                // The activity is passed as the response handler, and the request is built at
                // confirmation time, so it carries the current rdiId.
                RequestManager.getInstance().sendRequest(BaseApp.getUrl(activity.getString(R.string.deleteDocking)),
                        activity, activity.buildDeleteRequest());
            } else if (type == 3) {
                RequestManager.getInstance().sendRequest(BaseApp.getUrl(activity.getString(R.string.cancelPublish)),
                        activity, activity.buildUpdateStatusRequest());
            }
        }
    }
}
