/*
 * Shows one cargo listing and lets a driver phone its shipper or place an order for it. The cargo
 * id comes from the launching intent, `loadCargoDetail` requests the listing, and `showCargoInfo`
 * fills the pre-inflated detail view and swaps it into the content container. If the first load
 * fails, the no-network view is swapped in instead. The displayed cost is recomputed whenever the
 * information fee is typed or a guarantee fee is chosen. Calling and ordering both check the
 * stored login and the driver's role status first, and once a call goes off-hook a confirmation
 * dialog is shown 3.5 seconds later unless the screen has closed or been backed out of.
 */
package com.pelvetro.driver.ui.goods;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.common.enumtype.order.CargoPublishStatusEnum;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayCreateOrderDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.listener.TextListener;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.ui.authentication.DriverInfoActivity;
import com.pelvetro.driver.ui.baidumap.RoutePlanActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.widget.dialog.AuthDialog;
import com.pelvetro.driver.widget.dialog.TipDialog;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.popup.CargoConfirmDialog;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.popup.GuaranteeFeePopup;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Class for 货源详情
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleText;
    private TextView startAreaText;
    private TextView endAreaText;
    private TextView cargoTypeText;
    private TextView cargoNameText;
    private TextView cargoSpecificationsText;
    private TextView vehicleRequirementsText;
    private TextView shipperNameText;
    private TextView cargoNumberText;
    /**
     * Read back as text by both cost updaters and parsed into the guarantee fee when an order is
     * created, so it must hold a number, optionally followed by "元".
     */
    TextView guaranteeFeeText;
    private TextView shipperTypeText;
    private TextView priceText;
    private TextView companyNameText;
    /**
     * Shows the currency symbol plus the sum of the information fee and the guarantee fee, kept
     * current by `InforFeeWatcher` and `LoadingCancelCallback`.
     */
    TextView costText;
    private TextView remarksText;
    private TextView stationAddressText;
    /**
     * Information fee typed by the driver; `pay` checks it and `createOrder` sends it only when
     * the shipper type equals `AppConstants.STATE_NORMAL`.
     */
    EditText inforFeeEdit;
    private TextView contentText;
    private TextView retryText;
    private RelativeLayout guaranteeLayout;
    private RelativeLayout inforFeeLayout;
    private TextView routeText;
    /**
     * -1 when the intent carries no id, in which case no detail request is built.
     */
    private Long cargoId;
    private ImageView shipperPortrait;
    ImageView callPhoneIcon;
    private String shipperCity;
    private String shipperProvince;
    private String consigneeCity;
    private String consigneeProvince;
    /**
     * Set only the first time a response switches the screen to the normal state, so every later
     * response measures its publish age from that same moment.
     */
    private String currentTime;
    private String shipperArea;
    private String consigneeArea;
    /**
     * Rebuilt on each response in the order main phone, custom phone, fixed phone, skipping empty
     * ones; only the main phone starts selected.
     */
    private List<Tag> phoneList;
    /**
     * Null until the first response arrives; `pay` reads its availability status.
     */
    private SearchCargoInfoResponseDto cargoInfo;
    private Integer shipperType;
    /**
     * Starts at the field default; `showNetworkError` leaves it only from `STATE_DEFAULT`, and
     * `showCargoInfo` sets `STATE_NORMAL` once, after which neither view swap repeats.
     */
    private int viewState;//视图种类的状态 值的范围详见AppConstants中的定义
    AuthDialog authDialog;
    TipDialog certificationDialog;
    private PhoneListAdapter phoneListAdapter;
    /**
     * Kept so `PhoneListAdapter` can dismiss the list and `checkAuthStatus` can avoid opening a
     * second one while it shows.
     */
    AlertDialog listDialog;
    RelativeLayout contentContainer;
    /**
     * Inflated without a parent; only one of this and `noNetworkView` sits in the container at a
     * time, tracked by `currentView`.
     */
    View detailView;
    View noNetworkView;
    View currentView;
    private GuaranteeFeePopup loadingHelper;
    /**
     * Set in `onDestroy` and checked by the delayed task in `PhoneStateHandler` before it shows
     * anything.
     */
    boolean destroyed;
    StatusBarHelper guaranteeHelper;
    /**
     * Nulled on back press, which also stops the delayed post-call dialog from appearing.
     */
    CargoConfirmDialog cargoLoader;
    private ContactDialog phoneListDialog;
    private TelephonyManager telephonyManager;
    private String shipperPhone;
    private String remarks;
    private String vehicleLength;
    private String vehicleType;
    /**
     * Built at field initialisation with a reference to this activity; registered for call-state
     * changes only after the driver confirms a call.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateHandler(this);
    private View.OnClickListener authClickListener = new AuthClickListener(this);
    private View.OnClickListener certificationClickListener = new CertificationClickListener(this);

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        // The base layout supplies the container, title and back button; the detail and no-network
        // views are inflated separately in `initView`.
        setContentView(R.layout.layout);
    }

    @Override
    protected void initView() {
        contentContainer = (RelativeLayout) findViewById(R.id.relative_total);
        titleText = (TextView) findViewById(R.id.txt_title);
        // Inflated detached from the container, so its children must be looked up through
        // `detailView` rather than the activity's `findViewById`, which would not yet find them.
        detailView = getLayoutInflater().inflate(R.layout.activity_goods_detail, null, false);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null, false);
        startAreaText = (TextView) detailView.findViewById(R.id.txt_start_area);
        endAreaText = (TextView) detailView.findViewById(R.id.txt_end_area);
        cargoTypeText = (TextView) detailView.findViewById(R.id.txt_cargo_type);
        cargoNameText = (TextView) detailView.findViewById(R.id.txt_cargo_name);
        cargoSpecificationsText = (TextView) detailView.findViewById(R.id.txt_cargo_specifications);
        vehicleRequirementsText = (TextView) detailView.findViewById(R.id.txt_vehicle_requirements);
        shipperNameText = (TextView) detailView.findViewById(R.id.txt_shippers_name);
        cargoNumberText = (TextView) detailView.findViewById(R.id.txt_cargo_number);
        cargoSpecificationsText = (TextView) detailView.findViewById(R.id.txt_cargo_specifications);
        guaranteeFeeText = (TextView) detailView.findViewById(R.id.txt_guarantee_fee);
        callPhoneIcon = (ImageView) detailView.findViewById(R.id.img_call_phone);
        inforFeeEdit = (EditText) detailView.findViewById(R.id.edit_Infor_fee);
        costText = (TextView) detailView.findViewById(R.id.txt_cost);
        guaranteeLayout = (RelativeLayout) detailView.findViewById(R.id.relativeLayout_guarantee);
        shipperPortrait = (ImageView) detailView.findViewById(R.id.img_shippers_portrait);
        remarksText = (TextView) detailView.findViewById(R.id.text_remarks_info);
        stationAddressText = (TextView) detailView.findViewById(R.id.text_station_address);
        shipperTypeText = (TextView) detailView.findViewById(R.id.txt_shippers_type_name);
        inforFeeLayout = (RelativeLayout) detailView.findViewById(R.id.relativeLayout10);
        priceText = (TextView) detailView.findViewById(R.id.txt_price);
        routeText = (TextView) detailView.findViewById(R.id.txt_route);
        companyNameText = (TextView) detailView.findViewById(R.id.tv_company_name);
        contentText = (TextView) detailView.findViewById(R.id.txt_content);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        guaranteeLayout.setOnClickListener(this);
        routeText.setOnClickListener(this);
        retryText.setOnClickListener(this);
        backButton = (LinearLayout) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        titleText.setText(R.string.text_goods_details);
        // `getLong` falls back to -1 when the extra is absent, which makes `buildCargoRequest`
        // return null and skips the request.
        cargoId = getIntent().getExtras().getLong("cargoId", -1);
        inforFeeEdit.addTextChangedListener(new InforFeeWatcher(this));
        // Needs `guaranteeFeeText` already bound, because the popup starts from that text; the
        // callback writes the chosen fee back and refreshes the cost.
        loadingHelper= new GuaranteeFeePopup(GoodsDetailActivity.this, new LoadingCancelCallback(this), guaranteeFeeText.getText().toString());
        guaranteeHelper = new StatusBarHelper(this);
        // Built after `cargoId` is read, since the confirmation dialog is created for that cargo.
        cargoLoader = new CargoConfirmDialog(this, cargoId);
    }

    @Override
    protected void initData() {
        loadCargoDetail();
    }

    @Override
    protected void onNetworkError() {
        // Hands the failure to `showNetworkError`, which either swaps in the no-network view or
        // shows a toast.
        super.onNetworkError();
        showNetworkError();
    }

    /**
     * 请求货源详情
     */
    private void loadCargoDetail() {
        // A null request means the intent had no cargo id; the container then stays empty.
        if (buildCargoRequest() != null) {
            // The detail URL is resolved through `BaseApp`, and this activity is passed to
            // `RequestManager` with the request.
            RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.cargoDetail)), this, buildCargoRequest());
        }
    }

    /**
     * 显示货源信息
     */
    public void showCargoInfo(SearchCargoInfoResponseDto sscResponseDto) {
        // A response with no body leaves the screen exactly as it was.
        if (sscResponseDto.getBodyDto() != null) {
            // Only the first successful response swaps views; a retry from the no-network view
            // also passes here because that state is not normal.
            if (viewState != AppConstants.STATE_NORMAL) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                currentTime = dateFormat.format(new Date(System.currentTimeMillis()));
                viewState = AppConstants.STATE_NORMAL;
                // The container is empty on the first load, so there is nothing to remove.
                if (contentContainer.getChildAt(0) != null) {
                    contentContainer.removeView(currentView);
                }
                currentView = detailView;
                contentContainer.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // A fresh list on each response keeps repeated loads from piling up duplicate numbers.
            phoneList = new ArrayList<>();
            cargoInfo = sscResponseDto;
            shipperType = sscResponseDto.getBodyDto().getRciShipperType();
            // Shipper types equal to `AppConstants.STATE_NORMAL` get the information-fee row;
            // every other type, including null, gets the `txt_assured` text instead.
            if (shipperType != null && shipperType == AppConstants.STATE_NORMAL) {//广告客户
                inforFeeLayout.setVisibility(View.VISIBLE);
            } else {
                contentText.setText(R.string.txt_assured);
            }
            // Maps vehicle type codes, as strings, to display names; used for the vehicle
            // requirement below.
            Map<String, String> requirementsTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoVehicleTypeEnum.values());

            shipperProvince = sscResponseDto.getBodyDto().getRciShipperProvince();
            shipperCity = sscResponseDto.getBodyDto().getRciShipperCity();
            shipperArea = sscResponseDto.getBodyDto().getRciShipperArea();
            consigneeProvince = sscResponseDto.getBodyDto().getRciConsigneeProvince();
            consigneeCity = sscResponseDto.getBodyDto().getRciConsigneeCity();
            consigneeArea = sscResponseDto.getBodyDto().getRciConsigneeArea();
            remarks = sscResponseDto.getBodyDto().getRciDesc();

            // Null, empty, or any text containing "null" counts as no remarks, so a description of
            // "null" becomes "".
            if (remarks == null || remarks.equals("") || remarks.contains("null")) {
                remarks = "";
            }

            String shipperDeliverAddress = "";
            String consigneeDeliverAddress = "";
            String shipperDeliverAddressOne = "";
            String consigneeDeliverAddressOne = "";

            // Two strings are built for each end. The label gets province, then city or area; the
            // summary gets province, city and area. Example: province A, city B, area X gives
            // label "A  B" and summary "A B X"; with city equal to province A it gives "A  X" and
            // "A X".
            if (shipperProvince != null) {
                shipperDeliverAddressOne += (shipperProvince + " ");
                shipperDeliverAddress += (shipperProvince + "  ");
            }

            if (shipperCity != null && !shipperCity.equals(shipperProvince)) {
                shipperDeliverAddressOne += (shipperCity + " ");
                shipperDeliverAddress += (shipperCity);
            } else if (shipperArea != null) {
                shipperDeliverAddress += (shipperArea);
            }

            if (shipperArea != null) {
                shipperDeliverAddressOne += (shipperArea);
            }


            // Consignee side, built by the same rules as the shipper side.
            if (consigneeProvince != null) {
                consigneeDeliverAddressOne += (consigneeProvince + " ");
                consigneeDeliverAddress += (consigneeProvince + "  ");
            }

            if (consigneeCity != null && !consigneeCity.equals(consigneeProvince)) {
                consigneeDeliverAddressOne += (consigneeCity + " ");
                consigneeDeliverAddress += (consigneeCity);
            } else if (consigneeArea != null) {
                consigneeDeliverAddress += (consigneeArea);
            }

            if (consigneeArea != null) {
                consigneeDeliverAddressOne += (consigneeArea);
            }


            startAreaText.setText(shipperDeliverAddress);
            endAreaText.setText(consigneeDeliverAddress);

            // Collects the summary middle part: "有<type> ", then the quantity, then ",求<vehicle
            // name>".
            String remarksAddress = "";

            String loadCategoryText = sscResponseDto.getBodyDto().getRciTypeName();
            Double totalWeight = sscResponseDto.getBodyDto().getRciTotalWeight();

            cargoTypeText.setText(loadCategoryText);
            if (loadCategoryText != null) {
                remarksAddress += ("有" + loadCategoryText + " ");
            }
            // A null or empty name shows "--".
            if ((sscResponseDto.getBodyDto().getRciName() != null) && !sscResponseDto.getBodyDto().getRciName().isEmpty()) {
                cargoNameText.setText(sscResponseDto.getBodyDto().getRciName());
            } else {
                cargoNameText.setText("--");
            }

            // Weight takes priority over volume. If both are null, neither the label nor the
            // summary gets a quantity. The summary uses the raw Double text, so 12.0 appears as
            // "12.0", while the label goes through CommonUtils.formatValue.
            if (totalWeight != null) {
                remarksAddress += (totalWeight + getString(R.string.dun));
                cargoSpecificationsText.setText(CommonUtils.formatValue(totalWeight) + getResources().getString(R.string.dun));
            } else if (sscResponseDto.getBodyDto().getRciTotalCubage() != null) {
                remarksAddress += (sscResponseDto.getBodyDto().getRciTotalCubage() + getString(R.string.fang));
                cargoSpecificationsText.setText(CommonUtils.formatValue(sscResponseDto.getBodyDto().getRciTotalCubage()) + getResources().getString(R.string.fang));
            }


            // The type code is turned into a string key, so a null or unmapped code yields null
            // and the type is left out.
            vehicleType = requirementsTypeMap.get(String.valueOf(sscResponseDto.getBodyDto().getRciNeedVehicleType()));
            vehicleLength = CommonUtils.toCleanString(sscResponseDto.getBodyDto().getRciNeedVehicleLength());
            String vehicleRetultOne = "";
            // Example: type T (not the `sort_cars_normal` text) with length 9.6 gives "T  9.6"
            // plus the `mi` unit. When the type equals `sort_cars_normal` and the length is "0",
            // only that text is shown.
            if (vehicleType != null && !vehicleType.equals(getResources().getString(R.string.sort_cars_normal))) {
                vehicleRetultOne += (vehicleType + "  ");
            }
            if (!vehicleLength.equals("0")) {
                vehicleRetultOne += (vehicleLength + getResources().getString(R.string.mi));
            }
            if (getString(R.string.sort_cars_normal).equals(vehicleType)
                    && vehicleLength.equals("0")) {
                vehicleRetultOne += (getResources().getString(R.string.sort_cars_normal));
            }

            // When nothing was built, for example an unmapped type and length "0", the label keeps
            // whatever text the layout gave it.
            if (vehicleRetultOne != null && vehicleRetultOne.length() != 0) {
                vehicleRequirementsText.setText(vehicleRetultOne);
            }

            if (sscResponseDto.getBodyDto().getRciNeedVehicleName() != null) {
                remarksAddress += (",求" + sscResponseDto.getBodyDto().getRciNeedVehicleName());
            }

            // The summary reads "<from>→<to>,<middle part>", with ",<remarks>" appended only when
            // remarks survived the null filtering above.
            if (!remarks.isEmpty()) {
                remarksText.setText(shipperDeliverAddressOne + "→" + consigneeDeliverAddressOne + ","
                        + remarksAddress + "," + remarks);
            } else {
                remarksText.setText(shipperDeliverAddressOne + "→" + consigneeDeliverAddressOne + "," + remarksAddress);
            }

            shipperNameText.setText(sscResponseDto.getBodyDto().getRciShipperName() + "");
            // A null, zero or negative count is displayed as "0".
            if (sscResponseDto.getBodyDto().getCargoCount() != null && sscResponseDto.getBodyDto().getCargoCount() > 0) {
                cargoNumberText.setText(String.valueOf(sscResponseDto.getBodyDto().getCargoCount()));
            } else {
                cargoNumberText.setText("0");
            }

            if (sscResponseDto.getBodyDto().getRciShipperPhone() != null && !sscResponseDto.getBodyDto().getRciShipperPhone().isEmpty()) {
                shipperPhone = sscResponseDto.getBodyDto().getRciShipperPhone();
                Tag phoneContact = new Tag();
                phoneContact.setText(shipperPhone);
                phoneContact.setSelected(true);
                phoneList.add(phoneContact);
            }

            if (sscResponseDto.getBodyDto().getCustomShipperPhone() != null && !sscResponseDto.getBodyDto().getCustomShipperPhone().isEmpty()) {
                Tag phoneContact = new Tag();
                phoneContact.setText(sscResponseDto.getBodyDto().getCustomShipperPhone());
                phoneContact.setSelected(false);
                phoneList.add(phoneContact);

            }

            if (sscResponseDto.getBodyDto().getRciShipperFixedPhone() != null && !sscResponseDto.getBodyDto().getRciShipperFixedPhone().isEmpty()) {
                Tag phoneContact = new Tag();
                phoneContact.setText(sscResponseDto.getBodyDto().getRciShipperFixedPhone());
                phoneContact.setSelected(false);
                phoneList.add(phoneContact);
            }

            // Stays empty when `currentTime` is unset; the address line then shows only the
            // address part.
            String publishTime = "";
            try {
                if (currentTime != null && !"".equals(currentTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Both stamps use the same pattern, so the difference is in seconds. Example:
                    // current 10:30:00 and published 10:05:00 gives 1500 s.
                    Long currentMillisecond = sdf.parse(currentTime).getTime();
                    Long seconds = sdf.parse(sscResponseDto.getBodyDto().getRciPublishDateTime()).getTime();
                    Long sencond = (Long) ((currentMillisecond - seconds) / 1000);
                    // A negative age (published after `currentTime`) or one over 1800 s (30
                    // minutes) switches to day-based wording.
                    if (sencond < 0 || sencond > 1800) {
                        SimpleDateFormat todayDate = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat publishDate = new SimpleDateFormat("yyyy-MM-dd");
                        String today = todayDate.format(new Date(currentMillisecond));
                        String publish = publishDate.format(new Date(seconds));
                        // Characters 8 to 10 of a yyyy-MM-dd string are the day of the month. The
                        // yesterday and day-before checks compare the whole dates one and two
                        // days back.
                        int todayDay = Integer.valueOf(today.substring(8, 10));
                        int publishDay = Integer.valueOf(publish.substring(8, 10));
                        // The raw server text is in "yyyy-MM-dd HH:mm:ss" form. Characters 11–13
                        // are the hour, 11–16 are "HH:mm", 13–16 are ":mm", and 5–16 are "MM-dd
                        // HH:mm".
                        publishTime = sscResponseDto.getBodyDto().getRciPublishDateTime();
                        if (today.equals(publish)) {
                            // Same day: before noon gives "上午" plus HH:mm (09:15 becomes
                            // "上午09:15"), hour 12 gives "下午12:mm", and later hours have 12
                            // subtracted (15:40 becomes "下午3:40").
                            if ((Integer.valueOf(publishTime.substring(11, 13)) < 12)) {
                                publishTime = "上午" + publishTime.substring(11, 16);
                            } else if (Integer.valueOf(publishTime.substring(11, 13)) == 12) {
                                publishTime = "下午" + publishTime.substring(11, 16);
                            } else {
                                String time = String.valueOf(Integer.valueOf(publishTime.substring(11, 13)) - 12);
                                publishTime = "下午" + time + publishTime.substring(13, 16);
                            }
                        } else if (publish.equals(todayDate.format(new Date(currentMillisecond - 24L * 60 * 60 * 1000)))) {
                            publishTime = "昨天" + publishTime.substring(11, 16);
                        } else if (publish.equals(todayDate.format(new Date(currentMillisecond - 2L * 24 * 60 * 60 * 1000)))) {
                            publishTime = "前天" + publishTime.substring(11, 16);
                        } else {
                            // Anything older shows month, day and time without the year.
                            publishTime = publishTime.substring(5, 16);
                        }
                    } else if (sencond <= 60) {
                        publishTime = getResources().getString(R.string.text_just);
                    } else {
                        publishTime = sencond / 60 + getResources().getString(R.string.text_minute);
                    }
                }
            } catch (Exception e) {
                // A parse or substring failure keeps the last value of `publishTime`: empty, or
                // the raw publish text if it had already been copied.
                e.printStackTrace();
            }
            if (sscResponseDto.getBodyDto().getRciPublishAddress() != null) {
                String publishAddress = sscResponseDto.getBodyDto().getRciPublishAddress();
                // Drops a doubled leading prefix of two or three characters. Example: "ABABC"
                // becomes "ABC", and "ABCABCD" becomes "ABCD". Addresses of three characters or
                // fewer are shown whole.
                if (publishAddress.length() > 3) {
                    if (publishAddress.substring(0, 2).equals(publishAddress.substring(2, 4))) {
                        stationAddressText.setText(publishTime + "  来自  " + publishAddress.substring(2, publishAddress.length()));
                    } else if (publishAddress.length() >= 6 && publishAddress.substring(0, 3).equals(publishAddress.substring(3, 6))) {
                        stationAddressText.setText(publishTime + "  来自  " + publishAddress.substring(3, publishAddress.length()));
                    } else {
                        stationAddressText.setText(publishTime + "  来自  " + publishAddress);
                    }
                } else {
                    stationAddressText.setText(publishTime + "  来自  " + publishAddress);
                }
            } else {
                stationAddressText.setText(publishTime);
            }
            // The photo URL is the download base URL plus the photo path. A placeholder is shown
            // until it loads, and the image is fitted and rounded.
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + sscResponseDto.getBodyDto().getRciShipperPhoto()).placeholder(R.drawable.img_personalcenter_header).fit().transform(CommonUtils.getRoundTransform()).into(shipperPortrait);
            // The adapter and the icon listener are recreated on every response; the list dialog
            // later uses whichever adapter is current.
            phoneListAdapter = new PhoneListAdapter(this);
            callPhoneIcon.setOnClickListener(new CallPhoneClickListener(this));
            if (sscResponseDto.getBodyDto().getShipperTypeName() != null) {

                shipperTypeText.setText("【" + sscResponseDto.getBodyDto().getShipperTypeName() + "】");
            }
            if (sscResponseDto.getBodyDto().getShipperCompany() != null) {
                companyNameText.setVisibility(View.VISIBLE);
                companyNameText.setText("来自" + sscResponseDto.getBodyDto().getShipperCompany());
            }
            // A price of null or the literal text "null" leaves the price label untouched.
            if (sscResponseDto.getBodyDto().getPrice() != null && !sscResponseDto.getBodyDto().getPrice().equals("null")) {
                priceText.setText(sscResponseDto.getBodyDto().getPrice());
            }
        }
    }

    public void showNetworkError() {
        // Only a failure before anything has been shown swaps in the no-network view. Once the
        // detail or the no-network view is up, later failures only produce a toast.
        if (viewState == AppConstants.STATE_DEFAULT) {
            viewState = AppConstants.STATE_NO_NETWORK;
            if (contentContainer.getChildAt(0) != null) {
                contentContainer.removeView(currentView);
            }
            currentView = noNetworkView;
            contentContainer.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showToast(mContext, "您的网络状况不是很好,请检查网络");
        }
    }

    private SearchCargoInfoRequestDto buildCargoRequest() {
        SearchCargoInfoRequestDto sscRequestDto = new SearchCargoInfoRequestDto();
        SearchCargoInfoRequestDto.SearchCargoInfoRequestBodyDto sscBodyDto = sscRequestDto.new SearchCargoInfoRequestBodyDto();
        // A header is built even when the id is missing and the request is then discarded.
        RequestHeaderDto headerDto = RequestHeaderFactory.createHeader(this, "111", "222", "1", "coolpad");

        // The -1 fallback from `initView` turns into a null request, which `loadCargoDetail`
        // checks for.
        if (cargoId == -1) {
            sscRequestDto = null;
        } else {
            sscBodyDto.setCargoId(cargoId);
            sscRequestDto.setReqHeader(headerDto);
            sscRequestDto.setBodyDto(sscBodyDto);
        }
        return sscRequestDto;
    }

    /**
     * 判断广告客户是否可以一键拨号 如可以 拨打电话
     */
    public void checkAuthStatus() {
        // Login data is the object persisted under "Dto"; without it, or without its body, the
        // driver is sent to the login screen.
        UpLoginResponseDto dto = getLoginInfo();
        if (null == dto || "".equals(dto) || null == dto.getRetBodyDto()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if ((dto != null) && !"".equals(dto) && dto.getRetBodyDto() != null && !"".equals(dto.getRetBodyDto())) {
                // Role status 0 and 3 open an `AuthDialog` whose confirm button leads to
                // `DriverInfoActivity`; 1 opens a `TipDialog` that only closes; 2 opens the phone
                // list. Any other value does nothing.
                if (dto.getRetBodyDto().getRoleStatus() == 0) {
                    (authDialog = new AuthDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.txt_NowtoAuth),
                            getResources().getString(R.string.text_not_certified), authClickListener);
                } else if (dto.getRetBodyDto().getRoleStatus() == 2) {
                    // Prevents a second list dialog from stacking on one that is already showing.
                    if (listDialog == null || !listDialog.isShowing()) {
                        phoneListDialog = ContactDialog.getInstance();
                        // The returned dialog is stored so `PhoneListAdapter` can dismiss it after
                        // any button.
                        listDialog = phoneListDialog.show(GoodsDetailActivity.this, phoneListAdapter, phoneList);
                    }
                } else if (dto.getRetBodyDto().getRoleStatus() == 1) {
                    (certificationDialog = new TipDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.text_certification_call_phone), certificationClickListener);
                } else if (dto.getRetBodyDto().getRoleStatus() == 3) {
                    (authDialog = new AuthDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.txt_ReAuth),
                            getResources().getString(R.string.text_authentication_failure), authClickListener);
                }
            }
        }

    }

    public void callShipperPhone() {
        // Without the `CALL_PHONE` grant, this pass only asks for the permission (request code 1)
        // and places no call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            if (phoneListDialog != null) {
                // Dials whichever number is selected in the contact dialog.
                PhoneUtils.call(this, phoneListDialog.selectedPhone.getText());
            }
        }
    }

    public void listenPhoneState() {
        telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        // From here on, call-state changes reach `PhoneStateHandler` until `onDestroy` unregisters
        // it.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public UpLoginResponseDto getLoginInfo() {
        // Returns null when nothing is stored, which every caller treats as logged out.
        UpLoginResponseDto dto = (UpLoginResponseDto) IoUtils.readObject(mContext, "Dto");
        return dto;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing `cargoLoader` makes a pending post-call task skip its dialog.
        if (cargoLoader != null) {
            cargoLoader = null;
        }
        loadingHelper.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                loadingHelper.dismiss();
                finish();
                break;
            case R.id.txt_route:
                // Passes the raw region fields to route planning; they are null if no detail has
                // loaded yet.
                Bundle bundle = new Bundle();
                bundle.putString("startProvince", shipperProvince);
                bundle.putString("startCity", shipperCity);
                bundle.putString("startArea", shipperArea);
                bundle.putString("endProvince", consigneeProvince);
                bundle.putString("endCity", consigneeCity);
                bundle.putString("endArea", consigneeArea);
                startActivity(RoutePlanActivity.class, bundle);
                break;
            case R.id.txt_retry:
                // A successful retry swaps the detail view in, because the state is not yet
                // normal.
                loadCargoDetail();
                break;
            case R.id.relativeLayout_guarantee:
                // The fee popup is shown through the helper; picking a fee reaches
                // `LoadingCancelCallback`.
                guaranteeHelper.setPopupWindow(loadingHelper);
                guaranteeHelper.showAtGravity(48);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag stops the delayed post-call task, and `LISTEN_NONE` stops call-state callbacks
        // for this listener.
        destroyed = true;
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Checks run in this order: login, then cargo availability, then the information fee, then
     * role status. Only role status 2 reaches `createOrder`. `cargoInfo` must already be loaded.
     */
    public void pay(View view) {
        UpLoginResponseDto dto = getLoginInfo();
        if (dto == null || "".equals(dto) || null == dto.getRetBodyDto()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            // Any status other than the `PUBLISHING` code shows the `text_hasorder` toast and
            // stops.
            if (cargoInfo.getBodyDto().getRciAvalibleStatus() != Integer.parseInt(CargoPublishStatusEnum.CargoPublishStatus.PUBLISHING.getCode())) {
                ToastUtils.showToast(GoodsDetailActivity.this, getString(R.string.text_hasorder));
            } else {
                if (shipperType != null && shipperType == AppConstants.STATE_NORMAL) {
                    // For shipper types equal to `STATE_NORMAL`, the fee is required, and values
                    // below 50 are rejected: "49" shows the notice, "50" passes.
                    if (android.text.TextUtils.isEmpty(inforFeeEdit.getText().toString())) {//广告客户信息费为空时；
                        (certificationDialog = new TipDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.text_least_infor_fee), certificationClickListener);
                        return;
                    }
                    if (Integer.parseInt(inforFeeEdit.getText().toString()) < 50) {
                        (certificationDialog = new TipDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.text_least_infor_fee), certificationClickListener);
                        return;
                    }

                }
                if (dto != null && dto.getRetBodyDto() != null) {
                    if (dto.getRetBodyDto().getRoleStatus() == 0) {
                        (authDialog = new AuthDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.txt_NowtoAuth),
                                getResources().getString(R.string.text_not_certified), authClickListener);
                    } else if (dto.getRetBodyDto().getRoleStatus() == 2) {
                        createOrder();
                    } else if (dto.getRetBodyDto().getRoleStatus() == 1) {
                        (certificationDialog = new TipDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.text_certification), certificationClickListener);
                    } else if (dto.getRetBodyDto().getRoleStatus() == 3) {
                        (authDialog = new AuthDialog()).init(GoodsDetailActivity.this, getResources().getString(R.string.txt_ReAuth),
                                getResources().getString(R.string.text_authentication_failure), authClickListener);
                    }
                }
            }
        }
    }

    /**
     * 请求创建订单
     */
    private void createOrder() {
        RequestOrderPayCreateOrderDto orderPayCreateOrderDto = new RequestOrderPayCreateOrderDto();
        RequestOrderPayCreateOrderDto.RequestOrderPayCreateOrderBodyDto createOrderBodyDto = orderPayCreateOrderDto.new RequestOrderPayCreateOrderBodyDto();
        // Strips "元" before parsing, so "20元" is sent as 20.
        createOrderBodyDto.setOmGuaranteeFee(new BigDecimal(guaranteeFeeText.getText().toString().replace("元", "")));
        if (shipperType != null && shipperType == AppConstants.STATE_NORMAL) {
            // The information fee goes out only for the shipper type that showed the fee row.
            createOrderBodyDto.setOmInformationFee(new BigDecimal(inforFeeEdit.getText().toString()));
        }
        if (cargoId != null) {
            createOrderBodyDto.setRciId(cargoId);

            // `remarks` has already been turned into "" when the description was empty or
            // contained "null".
            if (remarks != null) {
                createOrderBodyDto.setOsDesc(remarks);
            }
            // This header carries null identifiers, unlike the detail request header.
            orderPayCreateOrderDto.setReqHeader(RequestHeaderFactory.createHeader(mContext, null, null, "1", "官网"));
            orderPayCreateOrderDto.setBodyDto(createOrderBodyDto);
            // Posts to the create-order URL resolved through `BaseApp`, passing this activity with
            // the request.
            RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.createOrder)), this, orderPayCreateOrderDto);
        }
    }

    /** The cost is the information fee plus the guarantee fee, shown as the fee is typed. */
    static class InforFeeWatcher implements TextWatcher {
        private final GoodsDetailActivity activity;

        InforFeeWatcher(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: fee "60" and guarantee "20" give the symbol plus "80.00". An empty fee
            // shows the symbol plus the guarantee text as is. The guarantee text must parse as a
            // number here.
            String symbol = activity.getString(R.string.text_symbol);
            String guarantee = activity.guaranteeFeeText.getText().toString();
            if (!TextUtils.isEmpty(s.toString())) {
                activity.costText.setText(symbol + CommonUtils.formatNumber(Double.valueOf(s.toString()) + Double.valueOf(guarantee), "0.00"));
            } else {
                activity.costText.setText(symbol + guarantee);
            }
        }
    }

    /** The guarantee fee chosen in its popup; the cost follows it. */
    static class LoadingCancelCallback implements TextListener {
        private final GoodsDetailActivity activity;

        LoadingCancelCallback(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onText(String val) {
            // Removes every match of the `text_element` resource string from the chosen value. A
            // null value falls back to the default guarantee fee string.
            String fee = val != null ? val.replaceAll(activity.getString(R.string.text_element), "")
                    : activity.getString(R.string.text_default_guarante_fee);
            activity.guaranteeFeeText.setText(fee);
            String symbol = activity.getString(R.string.text_symbol);
            if (TextUtils.isEmpty(activity.inforFeeEdit.getText())) {
                activity.costText.setText(symbol + fee);
            } else {
                // Same sum as `InforFeeWatcher`, formatted to two decimals, for example fee 60 and
                // guarantee 30 give "90.00".
                activity.costText.setText(symbol + CommonUtils.formatNumber(Double.valueOf(activity.inforFeeEdit.getText().toString()) + Double.valueOf(fee), "0.00"));
            }
        }
    }

    /** The buttons of the shipper's phone list: call the chosen number, or close the list. */
    static class PhoneListAdapter implements View.OnClickListener {
        private final GoodsDetailActivity activity;

        PhoneListAdapter(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Only the confirm button dials; every button closes the list.
            if (v.getId() == R.id.btn_certain) {
                activity.callShipperPhone();
                // Starts listening as soon as a call is attempted, even if the attempt only
                // requested permission.
                activity.listenPhoneState();
            }
            activity.listDialog.dismiss();
        }
    }

    /** The phone icon: checks the login and the driver's authentication before the phone list. */
    static class CallPhoneClickListener implements View.OnClickListener {
        private final GoodsDetailActivity activity;

        CallPhoneClickListener(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Disabling the icon briefly keeps a quick double tap from opening the checks twice.
            CommonUtils.disableViewBriefly(v);
            activity.checkAuthStatus();
        }
    }

    /** The authentication prompt: its button opens the driver's authentication form. */
    static class AuthClickListener implements View.OnClickListener {
        private final GoodsDetailActivity activity;

        AuthClickListener(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Every button closes the dialog; only confirm continues to the authentication form.
            activity.authDialog.dismiss();
            if (v.getId() == R.id.btn_certain) {
                activity.startActivity(DriverInfoActivity.class);
            }
        }
    }

    /** Closes the notice about the authentication under review or the information fee. */
    static class CertificationClickListener implements View.OnClickListener {
        private final GoodsDetailActivity activity;

        CertificationClickListener(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Shared by the role-status notice and the information-fee notices, each of which
            // stores its dialog in `certificationDialog` before this runs.
            activity.certificationDialog.dismiss();
        }
    }

    /**
     * Once a call to the shipper starts, asks after a while whether the driver and the shipper
     * came to terms, unless this screen has closed.
     */
    static class PhoneStateHandler extends PhoneStateListener {
        private final GoodsDetailActivity activity;

        PhoneStateHandler(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Only going off-hook schedules the check, 3.5 seconds later. Each off-hook event
            // posts its own task, and the `isShowing` test keeps them from stacking dialogs.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the dialog when the activity is destroyed, when back was pressed
                        // (which nulls `cargoLoader`), or when the dialog is already showing.
                        if (!activity.destroyed && activity.cargoLoader != null && !activity.cargoLoader.isShowing()) {
                            activity.guaranteeHelper.setPopupWindow(activity.cargoLoader);
                            activity.guaranteeHelper.showAtBottom();
                        }
                    }
                }, 3500);
            }
        }
    }
}
