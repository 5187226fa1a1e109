/*
 * Shows one cargo listing loaded by cargo id and lets a driver call the shipper, share the listing
 * or place an order on it. initView inflates a content view, a no-network view and an error view,
 * and initData builds the popups and asks the presenter for the cargo detail and the guarantee-fee
 * page. The presenter answers through showCargoInfo, showBaoFeiPage, showNetwork or
 * showEmptyState; these swap which inflated view sits inside loadLayout, using the inherited
 * isNoNetWork flag. Calling and ordering both go through handleAction, which checks the stored
 * login object and the driver's role status first. The guarantee fee and the offer entered by the
 * driver are summed into the cost text, which is kept current from the text watcher, the fee popup
 * listener and the fee activity's result.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;

import com.lannedor.wuliu.common.enumtype.order.CargoPublishStatusEnum;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.baofei.SearchBaoFeiPageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.listener.TextListener;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.adapter.DetailWayToAdapter;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.presenter2.CargoOrderPresenter;
import com.pelvetro.driver.presenter2.SharePresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.CargoInfoCallback;
import com.pelvetro.driver.widget.dialog.AuthDialog;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.dialog.TipDialog;
import com.pelvetro.driver.widget.popup.CargoConfirmDialog;
import com.pelvetro.driver.widget.popup.GuaranteeFeePopup;
import com.pelvetro.driver.widget.popup.PromptPopup;
import com.pelvetro.driver.widget.popup.SharePopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.ListViewForScrollView;
import com.pelvetro.driver.widget.view.LoadRelativeLayout;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源详情
 */
public class GoodsDetailAct extends PresenterActivity<CargoOrderPresenter> implements CargoInfoCallback {
    private TextView guaranteeText;
    private TextView guaranteesText;
    private TextView contactCountText;
    private DetailWayToAdapter wayAdapter;
    private TextView contentText;

    private AlertDialog callChooseDialog;
    /**
     * Shipper kind taken from the loaded cargo; 2 makes the free layout visible and, when
     * ordering, requires an offer of at least 50 before an order is created directly.
     */
    private Integer shipperRealType;
    private GuaranteeFeePopup priceDialog;
    /**
     * Phone numbers offered in the contact dialog, rebuilt on each showCargoInfo: the shipper's
     * own phone first and preselected, then the custom and the fixed phone unselected.
     */
    private List<Tag> phoneList;
    private CallDialogClickListener callListener;
    private SearchCargoInfoResponseDto cargoInfo;
    /**
     * Loading-time labels indexed by the server's loading-time code; index 0 is a blank that is
     * never shown because a code of 0 is skipped, so codes 1 to 4 select a period of the day.
     */
    private String[] timeSlots = {" ", "凌晨(0:00 ~ 6:00)", "上午(6:00 ~ 12:00)", "下午(12:00 ~ 18:00)", "晚上(18:00 ~ 24:00)"};
    /**
     * Server time taken from the first successful load and used to format the relative publish
     * time and passed on to the shipper page.
     */
    private String currentTime;
    /**
     * Cargo description handed to createOrder; it is reset to an empty string when missing, empty
     * or containing the text null.
     */
    private String remarks;
    private String shipperProvince;
    private String shipperCity;
    private String shipperArea;
    private String consigneeProvince;
    private String consigneeCity;
    private String consigneeArea;
    private String shareUrl;
    private String shipperPhone;
    private SharePopup shareDialog;
    private String shareDesc;
    private Double totalWeight;
    private Double maxTotalCubage;
    private Double totalCubage;
    private Double maxTotalWeight;
    private String cargoCountStr;
    private StatusBarHelper popupManager;
    private ImageView callImage;
    private TextView retryText;
    private TextView retryLoadText;
    private ScrollView scrollView;
    private ImageView moreImage;
    private ImageView seeMoreImage;
    /**
     * Channels the list adapter actually shows when there are more than two: the first two when
     * collapsed, all of channelList when expanded by the more toggle.
     */
    private List displayedChannels;
    private RelativeLayout dumpingGroundLayout;
    private TextView chooseMoreText;
    private Drawable arrowDown;
    private Drawable arrowUp;
    private int shipperType;
    private Long msId;
    private TextView cargoInfoText;
    private RelativeLayout freeLayout;
    private ListViewForScrollView wayListView;
    /**
     * Title and URL of the guarantee-fee page, filled by showBaoFeiPage and passed to
     * SecurityFeeActivity; they stay null if the page response has empty values.
     */
    private String securityFeeTitle;
    private String securityFeeUrl;
    private TextView loadingText;
    private LinearLayout shipperInfoLayout;
    private SharePresenter sharePresenter;

    /**
     * Stops the loading animation only if the loading layout is on screen, so the error, network
     * and content callbacks can call it unconditionally.
     */
    public void hideLoading() {
        if (loadLayout.isShown()) {
            loadLayout.stopLoading();
        }
    }

    /**
     * On the first failure (flag 0) swaps in the error view and moves the flag to 1; any later
     * failure only shows a toast, leaving whatever view is present.
     */
    @Override
    public void showEmptyState() {
        hideLoading();
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = errorView;
            loadLayout.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        } else {
            ToastUtils.showLoadError(mContext);
        }
    }

    /**
     * Fills every part of the content view from the cargo detail and, on the first successful
     * response, swaps the content view into loadLayout. A response without a body is ignored apart
     * from stopping the loading animation.
     */
    @Override
    public void showCargoInfo(SearchCargoInfoResponseDto dto) {
        hideLoading();
        if(dto.getBodyDto() == null){
            return;
        }
            // msId and shareUrl keep their earlier values when the response leaves them null; msId
            // is later passed to the shipper page and shareUrl to every share action.
            if (dto.getBodyDto().getMsId() != null) {
                msId = dto.getBodyDto().getMsId();
            }
            if (dto.getBodyDto().getShareUrl() != null) {
                shareUrl = dto.getBodyDto().getShareUrl();
            }

            if (dto.getBodyDto().getContactCount() != null) {
                contactCountText.setVisibility(View.VISIBLE);
                contactCountText.setText("联系" + dto.getBodyDto().getContactCount() + "次");
            }

        // Builds the loading line: a date given as year-month-day is shown as month月day日 from the
        // second and third parts of the split, while 随时装货 is shown as is.
        StringBuilder sb = StringBuilders.newBuilder();
        if (dto.getBodyDto().getRciLoadingDate() != null) {
            String date = dto.getBodyDto().getRciLoadingDate();
            if (!"随时装货".equals(date)) {
                String[] arr = date.split("-");
                sb.append(arr[1] + "月" + arr[2] + "日");
            }else{
                sb.append(date);
            }
        }

        // A loading-time code of 3 appends a space and the third label of timeSlots after the
        // date; a code of 0 adds nothing.
        if(dto.getBodyDto().getRciLoadingTime()!=null){
            if(dto.getBodyDto().getRciLoadingTime()!=0) {
                String rciLoadingTime=timeSlots[dto.getBodyDto().getRciLoadingTime()];
                sb.append(" ").append(rciLoadingTime);
            }
        }

            // An empty builder means neither date nor time was given, so the loading line is
            // hidden instead of shown blank.
            if (sb == null|| sb.toString().equals("")) {
                loadingText.setVisibility(View.GONE);
            }else{
                loadingText.setVisibility(View.VISIBLE);
                loadingText.setText(sb);
            }

        // Flag value 2 marks the content view as installed, so later responses such as a retry
        // only refresh the texts and do not re-add the view or refresh currentTime.
        if(isNoNetWork != 2){
            currentTime = dto.getBodyDto().getCurrentTime();
            isNoNetWork = 2;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = contentView;
            loadLayout.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        phoneList = new ArrayList<>();
        cargoInfo = dto;
        shipperRealType = dto.getBodyDto().getRciShipperRealType();

        if (shipperRealType == 2) {
            freeLayout.setVisibility(View.VISIBLE);
        } else {
            contentText.setText(R.string.txt_assured);
        }

        shipperProvince = dto.getBodyDto().getRciShipperProvince();
        shipperCity = dto.getBodyDto().getRciShipperCity();
        shipperArea = dto.getBodyDto().getRciShipperArea();
        consigneeProvince = dto.getBodyDto().getRciConsigneeProvince();
        consigneeCity = dto.getBodyDto().getRciConsigneeCity();
        consigneeArea = dto.getBodyDto().getRciConsigneeArea();
        remarks = dto.getBodyDto().getRciDesc();

        // Normalising the remarks here keeps placeholder text out of the order request built by
        // handleAction and the order popup.
        if (remarks == null || remarks.equals("") || remarks.contains("null")) {
            remarks = "";
        }

        // Start and end labels use city plus area only; province is left out and a missing part is
        // skipped rather than printed.
        String startAddress = "";
        String endAddress = "";
        if (shipperCity != null) {
            startAddress = startAddress + shipperCity;
        }
        if (shipperArea != null) {
            startAddress = startAddress + shipperArea;
        }

        if (consigneeCity != null) {
            endAddress = endAddress + consigneeCity;
        }
        if (consigneeArea != null) {
            endAddress = endAddress + consigneeArea;
        }
        startAreaText.setText(startAddress);
        endAreaText.setText(endAddress);
        if (startAddress != null && endAddress != null) {
            shareDesc = startAddress + " - " + endAddress + "的货源";
        }


        // infoBuilder feeds the long remarks text and cargoBuilder the short slash-separated cargo
        // line; both receive the same facts in different formats.
        StringBuilder infoBuilder = StringBuilders.newBuilder();
        StringBuilder cargoBuilder = StringBuilders.newBuilder();
        // The province is written once when it equals the city, so a province and city with the
        // same name give province plus area followed by an arrow, not the name twice.
        if (dto.getBodyDto().getRciShipperProvince() != null && dto.getBodyDto().getRciShipperCity() != null && dto.getBodyDto().getRciShipperArea() != null) {
            if (dto.getBodyDto().getRciShipperProvince().equals(dto.getBodyDto().getRciShipperCity()) ) {
                    infoBuilder.append(dto.getBodyDto().getRciShipperProvince() + dto.getBodyDto().getRciShipperArea() + "→");
            } else {
                    infoBuilder.append(dto.getBodyDto().getRciShipperProvince() + dto.getBodyDto().getRciShipperCity() + dto.getBodyDto().getRciShipperArea() + "→");
            }
        }

        if (dto.getBodyDto().getRciConsigneeProvince() != null && dto.getBodyDto().getRciConsigneeCity() != null && dto.getBodyDto().getRciConsigneeArea() != null) {
            if (dto.getBodyDto().getRciConsigneeProvince().equals(dto.getBodyDto().getRciConsigneeCity()) ) {
                    infoBuilder.append(dto.getBodyDto().getRciConsigneeProvince() + dto.getBodyDto().getRciConsigneeArea() + "  ");
            } else {
                    infoBuilder.append(dto.getBodyDto().getRciConsigneeProvince() + dto.getBodyDto().getRciConsigneeCity() + dto.getBodyDto().getRciConsigneeArea() + "  ");
            }
        }
        if (dto.getBodyDto().getRciTypeName() != null && !"".equals(dto.getBodyDto().getRciTypeName())) {
            infoBuilder.append(dto.getBodyDto().getRciTypeName() + "  ");
            cargoBuilder.append(dto.getBodyDto().getRciTypeName());
        }
        if (dto.getBodyDto().getRciName() != null && !"".equals(dto.getBodyDto().getRciName())) {
            infoBuilder.append(dto.getBodyDto().getRciName() + "  ");
            cargoBuilder.append("/"+dto.getBodyDto().getRciName());
        }

        // Weight and volume are each shown as a range when their maximum is set and non-zero,
        // otherwise as a single value. For example weight 5 with maximum 10 and no volume at all
        // gives the third branch: 5~10 followed by the ton string.
        totalWeight = dto.getBodyDto().getRciTotalWeight();
        maxTotalWeight = dto.getBodyDto().getRciMaxTotalWeight();
        totalCubage = dto.getBodyDto().getRciTotalCubage();
        maxTotalCubage = dto.getBodyDto().getRciMaxTotalCubage();

        if (maxTotalWeight != null && maxTotalWeight != 0) {
            if (maxTotalCubage != null && maxTotalCubage != 0) {
                    infoBuilder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                    cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
            } else if (totalCubage != null && totalCubage != 0) {
                    infoBuilder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang) + "  ");
                    cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang));
            } else {
                    infoBuilder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "  ");
                    cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun));
            }
        } else if (maxTotalCubage != null && maxTotalCubage != 0) {
            if (totalWeight != null && totalWeight != 0) {
                infoBuilder.append(CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
            } else {
                infoBuilder.append(CommonUtils.formatMoney(totalCubage)+ "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                cargoBuilder.append("/"+CommonUtils.formatMoney(totalCubage)+ "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
            }
        }
        else{
            if (totalWeight != null && totalCubage != null) {
                infoBuilder.append(CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang) + "  ");
                cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang));

            } else if (totalWeight != null) {
                infoBuilder.append(CommonUtils.formatMoney(totalWeight)).append(getString(R.string.dun) + "  ");
                cargoBuilder.append("/"+CommonUtils.formatMoney(totalWeight)).append(getString(R.string.dun));
            } else if (totalCubage != null) {
                infoBuilder.append(CommonUtils.formatMoney(totalCubage)).append(getString(R.string.fang) + "  ");
                cargoBuilder.append("/"+CommonUtils.formatMoney(totalCubage)).append(getString(R.string.fang));
            }
        }

        // A vehicle name of 不限 or 其他 is treated like no name; with a non-zero length the line then
        // ends with the generic vehicle word, and with neither length nor a usable name it falls
        // back to 求车.
        StringBuilder vehicleInfo = StringBuilders.newBuilder();
        if (dto.getBodyDto().getRciNeedVehicleLength() != null && dto.getBodyDto().getRciNeedVehicleLength() != 0) {
            if (dto.getBodyDto().getRciNeedVehicleName() != null && !"".equals(dto.getBodyDto().getRciNeedVehicleName()) && !"不限".equals(dto.getBodyDto().getRciNeedVehicleName()) && !"其他".equals(dto.getBodyDto().getRciNeedVehicleName()) ) {
                vehicleInfo.append(getString(R.string.text_seek) + CommonUtils.toCleanString(dto.getBodyDto().getRciNeedVehicleLength()) + getString(R.string.mi) + " " + dto.getBodyDto().getRciNeedVehicleName() + "  ");
                cargoBuilder.append("/"+dto.getBodyDto().getRciNeedVehicleName()+"/"+CommonUtils.toCleanString(dto.getBodyDto().getRciNeedVehicleLength())+getString(R.string.mi));
            } else {
                vehicleInfo.append(getString(R.string.text_seek)+CommonUtils.toCleanString(dto.getBodyDto().getRciNeedVehicleLength())+getString(R.string.mi)+getString(R.string.vehicle) + "  ");
                cargoBuilder.append("/"+CommonUtils.toCleanString(dto.getBodyDto().getRciNeedVehicleLength())+getString(R.string.mi));
            }
        } else if (dto.getBodyDto().getRciNeedVehicleName() != null && !"".equals(dto.getBodyDto().getRciNeedVehicleName()) && !"不限".equals(dto.getBodyDto().getRciNeedVehicleName()) && !"其他".equals(dto.getBodyDto().getRciNeedVehicleName())) {
            vehicleInfo.append(getString(R.string.text_seek) + dto.getBodyDto().getRciNeedVehicleName());
            cargoBuilder.append("/"+dto.getBodyDto().getRciNeedVehicleName());
        }else{
            vehicleInfo.append("求车  ");
        }

        // A price equal to the telephone-bargaining string is appended as is; any other price gets
        // the offer prefix, and the raw price goes into the short cargo line either way.
        if (dto.getBodyDto().getPrice() != null) {
            if(dto.getBodyDto().getPrice().equals(getString(R.string.text_telephone_bargaining))){
                infoBuilder.append(getString(R.string.text_telephone_bargaining) + "  ");
            }else{
                infoBuilder.append(getString(R.string.text_offer) + dto.getBodyDto().getPrice() + "  ");
            }
            cargoBuilder.append("/"+dto.getBodyDto().getPrice());
        }

        infoBuilder.append(vehicleInfo);
        // The description is repeated at the end of the long text unless it is 不限 or 无.
        if(dto.getBodyDto().getRciDesc()!= null && !"不限".equals(dto.getBodyDto().getRciDesc())&& !"无".equals(dto.getBodyDto().getRciDesc())){
            infoBuilder.append(dto.getBodyDto().getRciDesc()).append("  ");
        }

        cargoInfoText.setText(cargoBuilder);
        remarksText.setText(infoBuilder);

        // After layout the line count of the remarks text is known; past three lines it is clamped
        // to three with an ellipsis and the see-more toggle appears.
        cargoInfoText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        remarksText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (remarksText.getLineCount() > 3) {
                            remarksText.setMaxLines(3);
                            remarksText.setEllipsize(TextUtils.TruncateAt.END);
                            seeMoreImage.setVisibility(View.VISIBLE);
                        }

                    }
                }
        );

        // Only non-empty numbers enter the list, so the contact dialog can receive an empty list
        // when the shipper has no phone of any kind.
        if (dto.getBodyDto().getRciShipperPhone() != null && !dto.getBodyDto().getRciShipperPhone().isEmpty()) {
            shipperPhone = dto.getBodyDto().getRciShipperPhone();
            Tag tag = new Tag();
            tag.setText(shipperPhone);
            tag.setSelected(true);
            phoneList.add(tag);
        }
        if (dto.getBodyDto().getCustomShipperPhone() != null && !dto.getBodyDto().getCustomShipperPhone().isEmpty()) {
            Tag tag = new Tag();
            tag.setText(dto.getBodyDto().getCustomShipperPhone());
            tag.setSelected(false);
            phoneList.add(tag);
        }
        if (dto.getBodyDto().getRciShipperFixedPhone() != null && !dto.getBodyDto().getRciShipperFixedPhone().isEmpty()) {
            Tag tag = new Tag();
            tag.setText(dto.getBodyDto().getRciShipperFixedPhone());
            tag.setSelected(false);
            phoneList.add(tag);
        }
        // The portrait URL is the base address from the dlImage resource plus the photo path; the
        // placeholder stays until the image loads, and the round transform crops it.
        Picasso.with(this)
                .load(BaseApp.getUrl(getString(R.string.dlImage)) + dto.getBodyDto().getRciShipperPhoto())
                .placeholder(R.drawable.img_personalcenter_header)
                .fit()
                .transform(CommonUtils.getRoundTransform())
                .into(shipperPortrait);

        // The call button is briefly disabled on each tap so repeated taps do not open several
        // contact dialogs; the click itself goes through handleAction.
        callListener = new CallDialogClickListener();
        callImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.disableViewBriefly(callImage);
                handleAction("makeCall");
            }
        });

        if (dto.getBodyDto().getRciPublishAddress() != null && !"".equals(dto.getBodyDto().getRciPublishAddress())) {
            stationAddressText.setText("来自" + dto.getBodyDto().getRciPublishAddress());
        }
        // Publish time is rendered relative to the server time captured at first load rather than
        // the device clock.
        releaseTimeText.setText(CommonUtils.formatRelativeTime(mContext, currentTime, dto.getBodyDto().getRciPublishDateTime()));

        // Shipper type 6 gets fixed name and join texts with the type label hidden and join status
        // not read; types 2, 3 and 4 each map to a fixed label, and other values leave the label
        // untouched.
        shipperType = dto.getBodyDto().getRciShipperType();
        if(shipperType == 6) {
            shipperNameText.setText("示例货运集团");
            shipperTypeText.setVisibility(View.GONE);
            joinStatusText.setText("示例货运");
        }else {
            if (dto.getBodyDto().getRciShipperName() != null) {
                shipperNameText.setText(dto.getBodyDto().getRciShipperName());
                // The name is limited to four ems with an ellipsis at the end.
                shipperNameText.setMaxEms(4);
                shipperNameText.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (shipperType == 2) {
                shipperTypeText.setText("配货站");
            } else if (shipperType == 3) {
                shipperTypeText.setText("企业货主");
            } else if (shipperType == 4) {
                shipperTypeText.setText("个人货主");
            }
        // Join status 0 hides the join label; 1 and 2 pick two different resource texts.
        if (dto.getBodyDto().getJoinStatus() ==0) {
            joinStatusText.setVisibility(View.GONE);
        } else if(dto.getBodyDto().getJoinStatus()==1){
            joinStatusText.setText(getResources().getString(R.string.text_add_ada));
        } else if(dto.getBodyDto().getJoinStatus()==2){
            joinStatusText.setText(getResources().getString(R.string.text_add_ada_and_itself));
        }
        }

        // The cargo count is also kept as a string because the shipper page receives it as an
        // extra.
        if(dto.getBodyDto().getCargoCount()!=null && dto.getBodyDto().getCargoCount()>0) {
            cargoCountStr = String.valueOf(dto.getBodyDto().getCargoCount());
            cargoCountText.setVisibility(View.VISIBLE);
            cargoCountText.setText("发货" + dto.getBodyDto().getCargoCount() + "条");
        }
        if(dto.getBodyDto().getOrderCount()!=null&&dto.getBodyDto().getOrderCount()!=0) {
            orderCountText.setVisibility(View.VISIBLE);
            orderCountText.setText("交易" + dto.getBodyDto().getOrderCount() + "笔");
        }
        // With more than two channels the adapter is built over displayedChannels holding the
        // first two, and the more toggle then switches between two and all; two or fewer are shown
        // directly from channelList.
        if(dto.getBodyDto().getCargoChannel() != null && !dto.getBodyDto().getCargoChannel().isEmpty()) {
            channelList = (ArrayList) dto.getBodyDto().getCargoChannel();
            dumpingGroundLayout.setVisibility(View.VISIBLE);


            if(channelList.size()>2){
                moreImage.setVisibility(View.VISIBLE);
                displayedChannels.add(channelList.get(0));
                displayedChannels.add(channelList.get(1));
                wayAdapter = new DetailWayToAdapter(this, displayedChannels);
            }else{
                wayAdapter = new DetailWayToAdapter(this, channelList);
            }
                wayListView.setAdapter(wayAdapter);
        }

    }

    /**
     * Stores the guarantee-fee page title and URL for the choose-more action; empty strings leave
     * the previous values in place.
     */
    @Override
    public void showBaoFeiPage(SearchBaoFeiPageResponseDto dto) {
        if(dto.getBodyDto().getTitle()!= null && !"".equals(dto.getBodyDto().getTitle())){
            securityFeeTitle = dto.getBodyDto().getTitle();
        }
        if(dto.getBodyDto().getUrl()!=null&& !"".equals(dto.getBodyDto().getUrl())){
            securityFeeUrl = dto.getBodyDto().getUrl();
        }
    }

    /**
     * Buttons of the contact dialog: confirm tries to dial the selected number and starts watching
     * the call state so the after-call popup can appear; cancel just closes the dialog.
     */
    class CallDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    callChooseDialog.dismiss();
                    break;
                case R.id.btn_certain:
                    requestCallPermission(); //获取拨打电话权限；
                    listenPhoneState();
                    callChooseDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * 拨打电话或下单
     */
    void handleAction(String action) {
        // The login object is read from storage on every call; without it, or without its body,
        // the login screen opens. Making a call skips the role check, while other actions show an
        // auth dialog for role 0 or 3, a tip carrying the action text for role 1, and otherwise
        // continue to ordering.
        UpLoginResponseDto dto = getLoginDto();
        if (dto != null && dto.getRetBodyDto() != null) {
            if(action.equals("makeCall")){
                if (!(callChooseDialog != null && callChooseDialog.isShowing())) {
                    contactDialogHelper = ContactDialog.getInstance();
                    callChooseDialog = contactDialogHelper.show(this,callListener,phoneList);
                }
            }else if (dto.getRetBodyDto().getRoleStatus() == 0) {
                showAuthDialog(getString(R.string.txt_NowtoAuth), getString(R.string.text_not_certified));
            } else if (dto.getRetBodyDto().getRoleStatus() == 1) {
                showTipDialog(action);
            } else if (dto.getRetBodyDto().getRoleStatus() == 3) {
                showAuthDialog(getString(R.string.txt_ReAuth), getString(R.string.text_authentication_failure));
            }else if(action.equals(getString(R.string.text_certification))) {
                // Ordering is refused with a toast unless the cargo's availability equals the
                // publishing code of the shared status enum.
                if (cargoInfo.getBodyDto().getRciAvalibleStatus() != Integer.parseInt(CargoPublishStatusEnum.CargoPublishStatus.PUBLISHING.getCode())) {
                    ToastUtils.showToast(this, getString(R.string.text_hasorder));
                } else if (shipperRealType != null) {
                    if (shipperRealType == 2) {
                        // For shipper kind 2 an empty offer or one under 50 shows a tip; otherwise
                        // the order is created at once with the fee text stripped of 元 and the
                        // offer stripped of spaces.
                        if (TextUtils.isEmpty(offerInput.getText().toString()) ||Integer.parseInt(offerInput.getText().toString())<50) {
                            showTipDialog(getString(R.string.text_least_infor_fee));
                        } else {
                            presenter.createOrder(cargoId, guaranteeFeeText.getText().toString().replace("元", ""), offerInput.getText().toString().replaceAll(" ", ""),"",remarks);
                        }
                    } else {
                        // Other shipper kinds confirm through the order popup, whose place-order
                        // button sends the same createOrder request.
                        if (!orderDialog.isShowing()) {
                            popupManager.setPopupWindow(orderDialog);
                            popupManager.showAtBottom();
                        }
                    }
                }
            }
        } else {
            startActivity(new Intent(mContext, LoginAct.class));
        }
    }

    boolean isInCall;



    private ContactDialog contactDialogHelper;
    TipDialog tipDialog;

    /**
     * The auth dialog is created once and given the activity as click listener; later calls reuse
     * it with new texts, and are skipped while it is already showing.
     */
    void showAuthDialog(String btnText, String message) {
        if (authDialog == null) {
            authDialog = new AuthDialog();
            authDialog.init(this, btnText, message,this);
        } else {
            if (!authDialog.isShowing()) {
                authDialog.setTexts(btnText, message);
                authDialog.show();
            }
        }
    }

    AuthDialog authDialog;

    /**
     * Shared click handler for the auth and tip dialogs and the views registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_certain:
                authDialog.dismiss();
                startActivity(DriverInfoAct.class);
                break;
            case R.id.btn_cancel:
                authDialog.dismiss();
                break;
            case R.id.text_know:
                tipDialog.dismiss();
                break;
            case R.id.txt_more:
                // The collapsed branch reads indexes 0 and 1, which matches the case in
                // showCargoInfo where the adapter is built over displayedChannels because more
                // than two channels exist.
                if(!moreImage.isSelected()){
                    moreImage.setSelected(true);
                    displayedChannels.clear();
                    displayedChannels.addAll(channelList);
                    wayAdapter.notifyDataSetChanged();
                }else{
                    moreImage.setSelected(false);
                    displayedChannels.clear();
                    displayedChannels.add(channelList.get(0));
                    displayedChannels.add(channelList.get(1));
                    wayAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_see_more:
                // Selected state of the see-more image records whether the remarks are expanded;
                // collapsing restores the three-line limit set after layout.
                if(seeMoreImage.isSelected()) {
                    seeMoreImage.setSelected(false);
                    remarksText.setEllipsize(TextUtils.TruncateAt.END);
                    remarksText.setMaxLines(3);
                }else {
                    seeMoreImage.setSelected(true);
                    remarksText.setEllipsize(null);
                    remarksText.setSingleLine(false);
                }
                break;
            // The extra keys MsId, Cutime, cagocunt and shipperT are what the shipper page
            // receives.
            case R.id.linear_shipper_info:
                Intent intent = new Intent(this, CagoInfoAct.class);
                intent.putExtra("MsId", msId);
                intent.putExtra("Cutime", currentTime);
                intent.putExtra("cagocunt",cargoCountStr);
                intent.putExtra("shipperT",shipperType);
                startActivity(intent);
                break;
            // Both retry buttons, one on the error view and one on the no-network view, repeat the
            // detail request; showCargoInfo then replaces whichever view is installed.
            case R.id.txt_retry_load:
                presenter.loadCargoDetail(cargoId);
                break;
            case R.id.txt_retry:
                presenter.loadCargoDetail(cargoId);
                break;
            case R.id.textview_guarantee:
                Bundle bd1 = new Bundle();
                bd1.putString("title",getString(R.string.text_pay_guarantee_fee));
                bd1.putString("url", BaseApp.getUrl(getString(R.string.guarantee)));
                startActivity(WebViewAct.class, bd1);
                break;
            case R.id.textview_guarantees:
                Bundle bd2 = new Bundle();
                bd2.putString("title",getString(R.string.text_pay_information_fee));
                bd2.putString("url", BaseApp.getUrl(getString(R.string.guarantees)));
                startActivity(WebViewAct.class, bd2);
                break;
            // Request code 1 pairs with the check in onActivityResult, which reads the chosen fee
            // back from that activity.
            case R.id.txt_choose_more:

                Intent intent1 = new Intent(this,SecurityFeeActivity.class);
                Bundle bd = new Bundle();
                bd.putString("title",securityFeeTitle);
                bd.putString("url", securityFeeUrl);
                intent1.putExtras(bd);
                startActivityForResult(intent1, 1);
                break;
        }
    }

    /**
     * Dials straight away only when CALL_PHONE is already granted, using the number selected in
     * the contact dialog; otherwise it asks for the permission with request code 1 and does not
     * dial in this call.
     */
    void requestCallPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE);//检查是否有拨打电话的权限；permissionCheck == 0 已有  permissionCheck==-1 没有
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    1);
        } else {
            if (contactDialogHelper != null) {
                PhoneUtils.call(mContext, contactDialogHelper.selectedPhone.getText());
            }
        }
    }

    /**
     * Same create-once, reuse-later pattern as the auth dialog; a call while the tip is showing
     * does not change its message.
     */
    void showTipDialog(String message) {
        if (tipDialog == null) {
            tipDialog = new TipDialog();
            tipDialog.init(this, message,this);
        } else {
            if (!tipDialog.isShowing()) {
                tipDialog.setMessage(message);
                tipDialog.show();
            }
        }
    }
    private boolean firstLoad = true;
    private ArrayList channelList;
    /**
     * Receives a fee from the guarantee-fee popup and repeats the cost calculation of
     * onActivityResult: the fee shown without 元, and the cost as symbol plus offer plus fee, e.g.
     * offer 100 and fee 20元 give the symbol followed by 120.00.
     */
    TextListener priceListener = new TextListener() {
        @Override
        public void onText(String val) {
            if (val != null) {
                guaranteeFeeText.setText(val.replaceAll("元", ""));
            } else {
                guaranteeFeeText.setText(getResources().getString(R.string.text_default_guarante_fee));
            }
            // With no offer entered the cost equals the fee alone, or the default fee when none
            // was given.
            if (TextUtils.isEmpty(offerInput.getText())) {
                if (val != null) {
                    costText.setText(getResources().getString(R.string.text_symbol) + val.replace(getResources().getString(R.string.text_element), ""));
                } else {
                    costText.setText(getResources().getString(R.string.text_symbol) + getResources().getString(R.string.text_default_guarante_fee));
                }
            } else {
                if (val != null) {
                    costText.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatNumber(Double.valueOf(offerInput.getText().toString()) + Double.valueOf(val.replace(getResources().getString(R.string.text_element), "")),"0.00"));
                } else {
                    costText.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatNumber(Double.valueOf(offerInput.getText().toString()),"0.00"));
                }
            }
        }
    };

    private TelephonyManager telephonyManager;
    /**
     * Reacts when the phone goes off-hook after dialing: 3500 ms later it shows the after-call
     * popup, unless the popup was released, is already showing or isInCall is set.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (popupManager != null && callDialog != null && !isInCall && !callDialog.isShowing()) {
                                popupManager.setPopupWindow(callDialog);
                                popupManager.showAtBottom();
                            }
                        }
                    }, 3500);

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers for call-state changes; onDestroy unregisters the same listener with LISTEN_NONE.
     */
    void listenPhoneState() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Reads the login response saved under the key Dto; a null result sends handleAction to the
     * login screen.
     */
    UpLoginResponseDto getLoginDto() {
        return (UpLoginResponseDto) IoUtils.readObject(mContext, "Dto");
    }
    /**
     * Every share button closes the popup first and then hands shareUrl and shareDesc, both set in
     * showCargoInfo, to the presenter for WeChat, Moments or QQ.
     */
    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shareDialog.dismiss();
            if (v.getId() == R.id.txt_wechat) {//分享到微信
                presenter.shareToWechat(shareUrl,shareDesc);
            } else if (v.getId() == R.id.wechat_circle) {//分享到朋友圈
                presenter.shareToWechatMoments(shareUrl,shareDesc);
            } else if (v.getId() == R.id.teng_qq) {
                presenter.shareByOneKey(QQ.NAME,shareUrl, shareDesc);
            } else if (v.getId() == R.id.txt_cancel) {
                shareDialog.dismiss();
            } else {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        }
    };
    PromptPopup orderDialog;
    /**
     * Place-order sends the same request as the direct path in handleAction, using the current fee
     * text, the offer without spaces and the normalised remarks.
     */
    View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            orderDialog.dismiss();
            switch (v.getId()) {
                case R.id.txt_place_order:
                    presenter.createOrder(cargoId, guaranteeFeeText.getText().toString().replace("元", ""), offerInput.getText().toString().replaceAll(" ", ""),"", remarks);
                    break;
            }
        }
    };

    private Long cargoId;

    private TextView startAreaText;
    private TextView endAreaText;
    private TextView shipperTypeText;
    private TextView joinStatusText;
    private TextView shipperNameText;
    private TextView cargoCountText;
    private TextView orderCountText;
    private TextView guaranteeFeeText;
    private TextView costText;
    private EditText offerInput;
    private CargoConfirmDialog callDialog;
    private ImageView shipperPortrait;
    private TextView remarksText;
    private TextView stationAddressText;
    private TextView releaseTimeText;

    /**
     * Container that holds exactly one of the inflated views at a time; currentView records which
     * one was added last.
     */
    LoadRelativeLayout loadLayout;
    View contentView;
    View noNetworkView;
    View errorView;
    View currentView;

    @Override
    public int getLayoutId() {
        return R.layout.layout;
    }

    @Override
    protected Class getPresenterClass() {
        return CargoOrderPresenter.class;
    }

    /**
     * Builds popups and listeners before the presenter calls at the end, because the responses use
     * them and the offer watcher needs the fee text view bound by initView.
     */
    @Override
    public void initData() {

        sharePresenter = new SharePresenter();

        AppState.currentPage = PageEnum.GOODSDETAIL;
        channelList = new ArrayList();
        displayedChannels = new ArrayList();
        // Bounds are set to the drawables' minimum size so they can be drawn inside text views,
        // which need explicit bounds.
        arrowDown = GoodsDetailAct.this.getResources().getDrawable(R.drawable.icon_down);
        arrowUp = getResources().getDrawable(R.drawable.icon_up);
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        arrowUp.setBounds(0,0,arrowUp.getMinimumWidth(),arrowUp.getMinimumHeight());
        setTitleBar(txtTitle, R.string.text_goods_details, new TitleBar.IconAction(R.drawable.img_share_iocn) {
            @Override
            public void performAction(View view) {
                popupManager.setPopupWindow(shareDialog);
                popupManager.showAtBottom();
            }
        }, false);

        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the title bar drops the fee popup before finishing.
                priceDialog = null;
                finish();
            }
        });

        // A missing cargoId extra defaults to -1, which is then sent to the detail request and the
        // call popup unchanged.
        cargoId = getIntent().getExtras().getLong("cargoId", -1L);

        //offer 输入框监听
        offerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cost is recomputed on each edit as the offer plus the current fee, e.g. offer 80
                // and fee 20 give the symbol followed by 100.00; clearing the offer shows the fee
                // alone.
                if (!TextUtils.isEmpty(s.toString())) {
                    costText.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatNumber(Double.valueOf(s.toString()) + Double.valueOf(guaranteeFeeText.getText().toString()),"0.00"));
                } else {
                    costText.setText(getResources().getString(R.string.text_symbol) + guaranteeFeeText.getText().toString());
                }
            }
        });
        // The fee popup is seeded with the fee text currently shown and reports new values through
        // priceListener.
        priceDialog = new GuaranteeFeePopup(this, priceListener, guaranteeFeeText.getText().toString());
        shareDialog = new SharePopup(mContext, shareClickListener);
        popupManager = new StatusBarHelper(mContext);
        callDialog = new CargoConfirmDialog(mContext, cargoId);
        orderDialog = new PromptPopup(mContext, orderClickListener);
        // Cargo detail and guarantee-fee page are requested independently, so their callbacks can
        // arrive in either order.
        presenter.loadCargoDetail(cargoId);
        presenter.queryBaoFeiPage();
    }

    @Override
    public void initView() {
        // The three alternative views are inflated without a parent; loadLayout shows one at a
        // time as the load succeeds or fails.
        loadLayout = (LoadRelativeLayout) findViewById(R.id.relative_total);
        contentView = getLayoutInflater().inflate(R.layout.activity_goods_detail, null, false);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null, false);
        errorView = getLayoutInflater().inflate(R.layout.view_data_exception, null, false);

        startAreaText = (TextView) contentView.findViewById(R.id.txt_start_area);
        endAreaText = (TextView) contentView.findViewById(R.id.txt_end_area);
        shipperNameText = (TextView) contentView.findViewById(R.id.txt_shippers_name);
        cargoCountText = (TextView) contentView.findViewById(R.id.txt_cargo_number);
        orderCountText = (TextView) contentView.findViewById(R.id.txt_transaction_number);
        guaranteeFeeText = (TextView) contentView.findViewById(R.id.txt_guarantee_fee);

        callImage = (ImageView) contentView.findViewById(R.id.img_call_phone);
        offerInput = (EditText) contentView.findViewById(R.id.edit_Infor_fee);
        costText = (TextView) contentView.findViewById(R.id.txt_cost);
        shipperPortrait = (ImageView) contentView.findViewById(R.id.img_shippers_portrait);
        remarksText = (TextView) contentView.findViewById(R.id.text_remarks_info);
        cargoInfoText = (TextView) contentView.findViewById(R.id.txt_cargo_infor);
        stationAddressText = (TextView) contentView.findViewById(R.id.text_station_address);
        releaseTimeText = (TextView) contentView.findViewById(R.id.txt_release_time);

        freeLayout = (RelativeLayout) contentView.findViewById(R.id.relative_Free);
        shipperInfoLayout = (LinearLayout) contentView.findViewById(R.id.linear_shipper_info);
        joinStatusText = (TextView) contentView.findViewById(R.id.text_joinstatus);
        contentText = (TextView) contentView.findViewById(R.id.txt_content);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadText = (TextView) errorView.findViewById(R.id.txt_retry_load);
        shipperTypeText = (TextView) contentView.findViewById(R.id.txt_shipper_type);
        chooseMoreText =  (TextView) contentView.findViewById(R.id.txt_choose_more);
        guaranteeText = (TextView) contentView.findViewById(R.id.textview_guarantee);
        guaranteesText = (TextView) contentView.findViewById(R.id.textview_guarantees);
        contactCountText = (TextView) contentView.findViewById(R.id.txt_contact);
        dumpingGroundLayout = (RelativeLayout) contentView.findViewById(R.id.relative_dumping_ground);
        wayListView = (ListViewForScrollView) contentView.findViewById(R.id.listview_wayto);
        scrollView = (ScrollView) contentView.findViewById(R.id.scroll_view);
        // Scrolling to the top here makes the content view open at its start.
        scrollView.smoothScrollTo(0, 0);
        moreImage = (ImageView) contentView.findViewById(R.id.txt_more);
        seeMoreImage = (ImageView) contentView.findViewById(R.id.img_see_more);
        loadingText = (TextView) contentView.findViewById(R.id.txt_loading);

        // The activity is the listener for all these views, dispatched by view id in onClick.
        moreImage.setOnClickListener(this);
        seeMoreImage.setOnClickListener(this);
        retryText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
        chooseMoreText.setOnClickListener(this);
        guaranteeText.setOnClickListener(this);
        guaranteesText.setOnClickListener(this);
        shipperInfoLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 5 on request 1 carries the chosen fee under moneys; a missing value falls
        // back to the default fee, and the cost is recomputed as in priceListener.
        if (resultCode == 5 && requestCode == 1) {
            String val = data.getStringExtra("moneys");
            if (val != null) {
                guaranteeFeeText.setText(val.replaceAll("元", ""));
            } else {
                guaranteeFeeText.setText(getResources().getString(R.string.text_default_guarante_fee));
            }
            if (TextUtils.isEmpty(offerInput.getText())) {
                if (val != null) {
                    costText.setText(getResources().getString(R.string.text_symbol) + val.replace(getResources().getString(R.string.text_element), ""));
                } else {
                    costText.setText(getResources().getString(R.string.text_symbol) + getResources().getString(R.string.text_default_guarante_fee));
                }
            } else {
                if (val != null) {
                    costText.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatNumber(Double.valueOf(offerInput.getText().toString()) + Double.valueOf(val.replace(getResources().getString(R.string.text_element), "")),"0.00"));
                } else {
                    costText.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatNumber(Double.valueOf(offerInput.getText().toString()),"0.00"));
                }
            }
        }
    }

    /**
     * Releases the popups after the default back handling; the phone listener's null check on
     * callDialog then keeps it from showing the after-call popup.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (callDialog != null) {
            callDialog = null;
        }
        orderDialog = null;
        priceDialog = null;
        shareDialog = null;
    }

    @Override
    public void onDestoryView() {
        hideLoading();
    }

    /**
     * Unregistering the call-state listener here stops it from posting the popup for an activity
     * that no longer exists.
     */
    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        callDialog = null;
        super.onDestroy();
    }


    /**
     * Routes through handleAction with the certification string, the action that reaches the
     * order-creation branch.
     */
    public void pay(View view) {
        handleAction(getString(R.string.text_certification));
    }

    /**
     * Mirrors showEmptyState with the no-network view: the first failure installs the view and
     * sets the flag to 1, later ones only show a network toast.
     */
    @Override
    public void showNetwork() {
        hideLoading();
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = noNetworkView;
            loadLayout.addView(noNetworkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showNetworkError(mContext);
        }
    }
}
