/*
 * Shows the details of one vehicle listing and lets the owner refresh its publish time, cancel it,
 * delete it, edit it or republish it. initData reads rdiId, rdiAvalibaleStatus and position from
 * the launching intent, asks a separately created DockingResourcePresenter for the details and
 * picks the action buttons by status; it relies on initView having already found those views.
 * Results arrive through the callback methods: showDockingResource fills detailView, the failure
 * callbacks swap in an error page, and the refresh, cancel and delete callbacks report back to the
 * caller. The launching intent doubles as the result intent and carries position back with code
 * 200 for a new publish time, 300 for cancellation or 400 for deletion.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.presenter2.DockingOrderPresenter;
import com.pelvetro.driver.presenter2.DockingResourcePresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DockingResourceCallback;
import com.pelvetro.driver.view.DockingResourceListCallback;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.LoadRelativeLayout;

import java.util.TreeMap;

public class VehicleDetailsAct extends PresenterActivity<DockingOrderPresenter> implements DockingResourceCallback, DockingResourceListCallback {


    //显示加载框的RelativeLayout
    LoadRelativeLayout loadLayout;
    /**
     * Only one of detailView, noNetworkView and exceptionView sits in loadLayout at a time;
     * currentView records which one was added last.
     */
    View detailView, noNetworkView, exceptionView, currentView;
    TextView vehicleNumberText, vehicleLengthText, vehicleTypeText, startCityText, endCity1Text,
            endCity2Text, endCity3Text, specificationsText, phoneText, releaseTimeText,
            remarkText, refreshSetTopText, modifyCargoText, unpublishText, retryText, retryLoadText;
    RelativeLayout refreshSetTopLayout, modifyCargoLayout, unpublishLayout;
    /**
     * resourceId, availableStatus and position come from the intent extras; position is passed to
     * the presenter and returned in the result intents, and clickedId holds the id of the last
     * clicked view.
     */
    int clickedId, resourceId, availableStatus, position;
    /**
     * Second presenter, created in initData and used here only to load details; the base presenter
     * handles refresh, cancel and delete.
     */
    DockingResourcePresenter detailPresenter;
    //货车类型Map
    TreeMap<String, String> vehicleTypeMap;
    //intent
    Intent resultIntent;
    /**
     * Stays null until showPublishTimeUpdated runs, and finishWithResult sets a result only when
     * it is non-null.
     */
    String publishTime;
    /**
     * Last detail response with a body, kept so the publish time can be updated in it and so the
     * edit action can read the plate code.
     */
    SearchDockingResourceResponseDto resourceDetail;
    private Float totalWeight, maxTotalWeight, totalCubage, maxTotalCubage;
    /**
     * The confirm dialog currently shown, dismissed by DialogClickListener on either button.
     */
    AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout;
    }

    @Override
    protected Class getPresenterClass() {
        return DockingOrderPresenter.class;
    }

    @Override
    public void initData() {
        //获取intent
        resultIntent = getIntent();
        // getInt returns 0 for a missing key, so without rdiAvalibaleStatus the screen shows the
        // delete and republish buttons.
        Bundle bundle = resultIntent.getExtras();
        resourceId = bundle.getInt("rdiId");
        availableStatus = bundle.getInt("rdiAvalibaleStatus");
        position = bundle.getInt("position");
        //获取详情
        detailPresenter = new DockingResourcePresenter(mContext, this);
        // The details arrive later through showDockingResource or one of the failure callbacks.
        detailPresenter.loadDockingDetail(resourceId);

        //车源状态
        if (availableStatus == 1) {
            // Status 1 shows the unpublish button with its listener plus the refresh and modify
            // labels; any other value hides unpublish and relabels the two buttons as delete and
            // republish.
            unpublishLayout.setOnClickListener(this);
            showActionButton(View.VISIBLE, R.drawable.icon_refresh_set_top, R.string.txt_refresh_set_top, R.string.txt_modify_cargo);
            //其他状态隐藏取消发布按钮
        } else {
            showActionButton(View.GONE, R.drawable.icon_delete_car, R.string.txt_delete_car, R.string.txt_redis_car);
        }
    }

    /**
     * 控制按钮显示
     */
    void showActionButton(int visibility, int resourceId, int stringId_1, int stringId_2) {
        // The same two buttons serve both states; only their icon and texts change, and onClick
        // later tells the modes apart by reading those texts back.
        unpublishLayout.setVisibility(visibility);
        Drawable drawable = getResources().getDrawable(resourceId);
        // A drawable passed to setCompoundDrawables must have bounds set first or it is not drawn;
        // here it takes its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        refreshSetTopText.setCompoundDrawables(drawable, null, null, null);
        refreshSetTopText.setText(stringId_1);
        modifyCargoText.setText(stringId_2);
        // showDockingResource looks up rdiToolType in this map, keyed by the type's string form.
        vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
    }

    @Override
    public void initView() {
        //LayoutInflater对象，以便通过xml文件生成View对象
        LayoutInflater layoutInflater = getLayoutInflater();
        //加载框布局对象
        loadLayout = (LoadRelativeLayout) findViewById(com.pelvetro.driver.R.id.relative_total);

        // The three page views are inflated without a parent and only one is later added to
        // loadLayout, so their child views are found through each inflated view rather than the
        // activity.
        detailView = layoutInflater.inflate(com.pelvetro.driver.R.layout.activity_vehicle_details, null, false);
        noNetworkView = layoutInflater.inflate(com.pelvetro.driver.R.layout.view_no_network, null, false);
        exceptionView = layoutInflater.inflate(com.pelvetro.driver.R.layout.view_data_exception, null, false);

        //货源信息控件
        vehicleNumberText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_vehicle_number);
        vehicleLengthText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_vehicle_length);
        vehicleTypeText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_vehicle_type);
        startCityText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_city_start);
        endCity1Text = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_city_end_1);
        endCity2Text = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_city_end_2);
        endCity3Text = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_city_end_3);
        specificationsText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.txt_shippers_specifications);
        phoneText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.txt_accessory_cell_phone);
        releaseTimeText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.txt_release_timer);
        remarkText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.txt_remark);
        //按钮布局
        refreshSetTopLayout = (RelativeLayout) detailView.findViewById(com.pelvetro.driver.R.id.relative_refresh_set_top);
        modifyCargoLayout = (RelativeLayout) detailView.findViewById(com.pelvetro.driver.R.id.relative_modify_cargo);
        unpublishLayout = (RelativeLayout) detailView.findViewById(com.pelvetro.driver.R.id.relative_unpublish);
        //按钮文字
        refreshSetTopText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_refresh_set_top);
        modifyCargoText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_modify_cargo);
        unpublishText = (TextView) detailView.findViewById(com.pelvetro.driver.R.id.tv_unpublish);

        // Both retry links lead to onClick, which reruns initData.
        retryText = (TextView) noNetworkView.findViewById(com.pelvetro.driver.R.id.txt_retry);
        retryLoadText = (TextView) exceptionView.findViewById(com.pelvetro.driver.R.id.txt_retry_load);

        //titleBar
        setTitleBar(txtTitle, com.pelvetro.driver.R.string.txt_vehicle_detail, null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back button and the system back key both go through
                // finishWithResult, so both return a refreshed publish time the same way.
                finishWithResult();
            }
        });
        //按钮监听
        refreshSetTopLayout.setOnClickListener(this);
        modifyCargoLayout.setOnClickListener(this);
        retryText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
    }

    void finishWithResult() {
        // With no refresh during this visit, no result is set and the caller receives the default
        // canceled result.
        if (publishTime != null) {
            resultIntent.putExtra("position", position);
            resultIntent.putExtra("time", publishTime);
            setResult(200, resultIntent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When PublishVehicleAct, started with request code 300 or 1, returns RESULT_OK, this
        // screen passes RESULT_OK on without any intent data and closes; requestCode is not
        // checked.
        if (resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();
        if (clickedId == com.pelvetro.driver.R.id.relative_refresh_set_top) {
            // The button's mode is read from its text: the literal 刷新置顶 refreshes the publish time
            // at once, and any other text opens a delete confirmation with action type 2.
            if (refreshSetTopText.getText().equals("刷新置顶")) {
                presenter.refreshDockingTime(resourceId, position);
            } else {
                dialog = DialogFactory.getInstance().showConfirmDialog(mContext, new DialogClickListener(2), com.pelvetro.driver.R.string.txt_delete_car, com.pelvetro.driver.R.string.txt_delete_content,
                        com.pelvetro.driver.R.string.txt_commit, com.pelvetro.driver.R.string.txt_dialog_cancle);
            }
        } else if (clickedId == com.pelvetro.driver.R.id.relative_unpublish) {
            // Cancelling publication always asks for confirmation first, with action type 3.
            dialog = DialogFactory.getInstance().showConfirmDialog(mContext, new DialogClickListener(3), com.pelvetro.driver.R.string.txt_unpublish, com.pelvetro.driver.R.string.txt_cancle_content,
                    com.pelvetro.driver.R.string.txt_commit, com.pelvetro.driver.R.string.txt_dialog_cancle);
        } else if (clickedId == com.pelvetro.driver.R.id.relative_modify_cargo) {
            // Editing needs a loaded detail response for the plate code and uses request code 300;
            // republishing sends only rdiId with request code 1. Any other label does nothing.
            if (modifyCargoText.getText().equals("修改车源") && resourceDetail != null) {
                Intent intent = new Intent(mContext, PublishVehicleAct.class);
                intent.putExtra("plateCode", resourceDetail.getRetBodyDto().getRdiCode());
                intent.putExtra("TAG", "ChangePublish");
                startActivityForResult(intent, 300);
            } else if (modifyCargoText.getText().equals("重新发布")) {
                Intent intent = new Intent(mContext, PublishVehicleAct.class);
                intent.putExtra("TAG", "RePublish");
                intent.putExtra("rdiId", resourceId);
                startActivityForResult(intent, 1);
            }
        } else if (com.pelvetro.driver.R.id.txt_retry == clickedId ||
                com.pelvetro.driver.R.id.txt_retry_load == clickedId) {
            // Retry reruns the whole of initData, including a new DockingResourcePresenter and a
            // fresh detail request.
            initData();
        }
    }

    /**
     * Dialog确定监听
     */
    private class DialogClickListener implements View.OnClickListener {
        /**
         * 2 means delete and 3 means cancel publication; any other value makes the confirm button
         * only dismiss the dialog.
         */
        private int actionType;

        public DialogClickListener(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dialog.dismiss();
                    break;
                case R.id.btn_certain:
                    if (actionType == 3) {
                        presenter.cancelDocking(resourceId, position);
                    } else if (actionType == 2) {
                        presenter.deleteDocking(resourceId, position);
                    }
                    // The request is sent before dismissing; its result arrives through
                    // onDockingDeleted or onDockingCancelled.
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestoryView() {
        // Only the detail presenter created in initData is detached here; it is null if initData
        // never ran.
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        hideLoadView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 网络请求失败
     */
    @Override
    public void showNetwork() {
        hideLoadView();
        // isNoNetWork, inherited, is set to 1 here and to 2 in showDockingResource. Only while it
        // is 0 does a failure replace the page; otherwise, as on a failed retry from the error
        // page or after details were shown, only a toast appears.
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = noNetworkView;
            // The two -1 values are MATCH_PARENT for width and height, so the page fills
            // loadLayout.
            loadLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showNetworkError(mContext);
        }
    }

    @Override
    public void onLoadFailed() {
        hideLoadView();
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            // Same flow as showNetwork, but with the data exception page and a load-error toast.
            currentView = exceptionView;
            loadLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showLoadError(mContext);
        }
    }

    /**
     * A failed detail load uses the same exception page as onLoadFailed.
     */
    @Override
    public void showEmptyState() {
        hideLoadView();
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = exceptionView;
            loadLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showLoadError(mContext);
        }
    }

    @Override
    public void showDockingResource(SearchDockingResourceResponseDto searchDockingResourceResponseDto) {
        hideLoadView();
        // Once the detail page is in place, state 2, later calls leave the views as they are and
        // only rewrite the fields.
        if (isNoNetWork != 2) {
            isNoNetWork = 2;
            //资源包含控件，则移除所有控件
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = detailView;
            loadLayout.addView(currentView, -1, -1);
        }
        // With a null body the detail page is still shown, but no field is filled.
        if (searchDockingResourceResponseDto.getRetBodyDto() != null) {
            resourceDetail = searchDockingResourceResponseDto;
            SearchDockingResourceResponseDto.ResponseSearchDockingResourceBodyDto details = searchDockingResourceResponseDto.getRetBodyDto();
            //车牌号
            if (details.getRdiCode() != null) {
                vehicleNumberText.setText(details.getRdiCode());
            }
            //车长
            if (details.getRdiCarriageLenght() != null) {
                // The length goes through toString and Double.valueOf before formatting, then gets
                // the unit string appended.
                vehicleLengthText.setText(CommonUtils.doubleToPlainString(Double.valueOf(details.getRdiCarriageLenght().toString())) + getResources().getString(com.pelvetro.driver.R.string.mi));
            }
            //车型
            if (details.getRdiToolType() != null) {
                // An unknown type code gives null from the map, which leaves the text view empty.
                vehicleTypeText.setText(vehicleTypeMap.get(String.valueOf(details.getRdiToolType())));
            }

            String start = "";
            //始发地，以大到小排列，直辖市则不显示二级地名
            if (details.getRdiDepartProvince() != null) {
                // Province, city and area are each followed by two spaces; the city is skipped
                // when isMunicipality says so, and any null part simply drops out.
                start += details.getRdiDepartProvince() + "  ";
            }
            if (details.getRdiDepartCity() != null) {
                if (!CommonUtils.isMunicipality(this, details.getRdiDepartCity())) {
                    start += details.getRdiDepartCity() + "  ";
                }
            }
            if (details.getRdiDepartArea() != null) {
                start += details.getRdiDepartArea() + "  ";
            }
            startCityText.setText(start);
            //目的地
            if (details.getRdiDestinationPlace().contains(",")) {
                // Destinations are comma-separated, and each '-' becomes two spaces: "A-B,C-D"
                // fills the first two views with "A  B" and "C  D" and hides the third. Three
                // parts fill all three views, while one part or more than three put the whole
                // string, commas included, in the first view.
                String[] strings = details.getRdiDestinationPlace().split(",");
                if (strings.length == 3) {
                    endCity1Text.setText(strings[0].replace("-", "  "));
                    endCity2Text.setText(strings[1].replace("-", "  "));
                    endCity3Text.setText(strings[2].replace("-", "  "));
                } else if (strings.length == 2) {
                    endCity1Text.setText(strings[0].replace("-", "  "));
                    endCity2Text.setText(strings[1].replace("-", "  "));
                    // The background of the last visible destination is cleared: here the second,
                    // and in the branches below the first.
                    endCity2Text.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    endCity3Text.setVisibility(View.GONE);
                } else {
                    endCity1Text.setText(details.getRdiDestinationPlace().replace("-", "  "));
                    endCity3Text.setVisibility(View.GONE);
                    endCity2Text.setVisibility(View.GONE);
                    endCity1Text.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            } else {
                endCity1Text.setText(details.getRdiDestinationPlace().replace("-", "  "));
                endCity3Text.setVisibility(View.GONE);
                endCity2Text.setVisibility(View.GONE);
                endCity1Text.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
            //规格
            StringBuilder specifications = StringBuilders.newBuilder();
            // weightCubage is built alongside with the same text, but with a leading '/' and no
            // trailing spaces.
            StringBuilder weightCubage = StringBuilders.newBuilder();
            // A nonzero max turns that quantity into a range "total~max", with weight before
            // volume, joined by a comma. Example: totalWeight 5, maxTotalWeight 10, maxTotalCubage
            // null and totalCubage 20 take the first outer branch and its middle case, giving
            // formatted 5, "~", 10, the dun string, a comma, formatted 20 and the fang string,
            // plus two trailing spaces.
            totalWeight = details.getRdiTotalWeight();
            maxTotalWeight = details.getRdiMaxTotalWeight();
            totalCubage = details.getRdiTotalCubage();
            maxTotalCubage = details.getRdiMaxTotalCubage();

            //质量区间和体积区间
            if (maxTotalWeight != null && maxTotalWeight != 0) {
                // Within a weight range, the volume part is a range if maxTotalCubage is nonzero,
                // a single value if only totalCubage is nonzero, and left out otherwise.
                if (maxTotalCubage != null && maxTotalCubage != 0) {
                    specifications.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang)
                            + "  ");
                    weightCubage.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang));
                } else if (totalCubage != null && totalCubage != 0) {
                    specifications.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + getString(com.pelvetro.driver.R.string.fang) + "  ");
                    weightCubage.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + getString(com.pelvetro.driver.R.string.fang));
                } else {
                    specifications.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun) + "  ");
                    weightCubage.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(com.pelvetro.driver.R.string.dun));
                }
            } else if (maxTotalCubage != null && maxTotalCubage != 0) {
                // With only a volume range, a nonzero totalWeight is shown as a single weight
                // before it.
                if (totalWeight != null && totalWeight != 0) {
                    specifications.append(CommonUtils.formatMoney(totalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang) + "  ");
                    weightCubage.append("/" + CommonUtils.formatMoney(totalWeight) + getString(com.pelvetro.driver.R.string.dun)
                            + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang));
                } else {
                    specifications.append(CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang) + "  ");
                    weightCubage.append("/" + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(com.pelvetro.driver.R.string.fang));
                }
            } else if (totalWeight != null && totalWeight != 0 && (totalCubage != null && totalCubage != 0)) {
                // Without any max value, nonzero totals are shown as single values; if both totals
                // are null or zero the text stays empty.
                specifications.append(CommonUtils.formatMoney(totalWeight) + getString(com.pelvetro.driver.R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(com.pelvetro.driver.R.string.fang) + "  ");
                weightCubage.append("/" + CommonUtils.formatMoney(totalWeight) + getString(com.pelvetro.driver.R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(com.pelvetro.driver.R.string.fang));
            } else if (totalWeight != null && totalWeight != 0) {
                specifications.append(CommonUtils.formatMoney(totalWeight)).append(getString(com.pelvetro.driver.R.string.dun) + "  ");
                weightCubage.append("/" + CommonUtils.formatMoney(totalWeight)).append(getString(com.pelvetro.driver.R.string.dun));
            } else if (totalCubage != null && totalCubage != 0) {
                specifications.append(CommonUtils.formatMoney(totalCubage)).append(getString(com.pelvetro.driver.R.string.fang) + "  ");
                weightCubage.append("/" + CommonUtils.formatMoney(totalCubage)).append(getString(com.pelvetro.driver.R.string.fang));
            }
            specificationsText.setText(specifications);
            if (details.getRdiPublishDatetime() != null) {
                releaseTimeText.setText(CommonUtils.formatDateTime(details.getRdiPublishDatetime()));
            }
            if (details.getRdiDriverPhone() != null) {
                phoneText.setText(details.getRdiDriverPhone());
            }
            // The literal string "null" is treated like a missing or empty remark, and all three
            // cases show 无.
            if ((details.getRdiDesc() != null) && (!"".equals(details.getRdiDesc())) && (!"null".equals(details.getRdiDesc()))) {
                remarkText.setText(details.getRdiDesc());
            } else {
                remarkText.setText("无");
            }
        }
    }

    @Override
    public void showDockingResourceList(SearchDockingResourceListResponseDto searchDockingResourceListResponseDto) {

    }

    public void showDockingResource2Placeholder() {

    }

    @Override
    public void showBackFill(BackFillResponeDto backFillResponeDto) {

    }

    @Override
    public void showPublishTimeUpdated(String publishTime, Integer rdiId) {
        // Stored so finishWithResult can hand the new time back; the cached detail response is
        // updated too.
        this.publishTime = publishTime;
        if (resourceDetail != null) {
            resourceDetail.getRetBodyDto().setRdiPublishDatetime(publishTime);
        }
        releaseTimeText.setText(CommonUtils.formatDateTime(publishTime));
    }

    @Override
    public void onDockingCancelled(Integer position) {
        // The position from the presenter callback, not the field, replaces the extra and goes
        // back with code 300.
        resultIntent.putExtra("position", position);
        setResult(300, resultIntent);
        finish();
    }

    @Override
    public void onDockingDeleted(Integer position) {
        // Same as cancellation, but with result code 400.
        resultIntent.putExtra("position", position);
        setResult(400, resultIntent);
        finish();
    }

    @Override
    public void reload() {

    }

    @Override
    public void finishLoading() {
        hideLoadView();
    }

    private void hideLoadView() {
        // Every load result and failure callback, plus onDestoryView, ends the loading state
        // through this check.
        if (loadLayout.isShown()) {
            loadLayout.stopLoading();
        }
    }
}
