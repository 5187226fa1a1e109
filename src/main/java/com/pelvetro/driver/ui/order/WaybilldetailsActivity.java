/*
 * Shows the details of one waybill order, fetched by its id, and lets the driver act on it by
 * status: pay, cancel, confirm loading, delete, call the shipper or open a route plan. initView
 * inflates a content view and a no-network view and reads the order id, the tag and the complaint
 * code from the intent; initData sends the detail request, bindOrderDetail fills the views from a
 * detail response, and showNoNetworkView covers the failure path. Status changes go through
 * buildStatusRequestDto, which reads the shared changeStatus and orderId fields, so each caller
 * sets changeStatus first. An unpaid order runs a per-second countdown whose TimerTask posts to a
 * main-thread Handler, which requests cancellation at zero.
 */
package com.pelvetro.driver.ui.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayBaseDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.AppLog;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.ui.baidumap.RoutePlanActivity;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.rounded.TransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WaybilldetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView portraitIcon, phoneIconView;
    private TextView titleText, waybillNumberText, waybillsTypeText, userNameText, releaseTimeText,
            startText, endText, goodsTypeText, goodsNameText, goodsSpecificationsText,
            priceText, goodsRequirementsText, goodsNoteText, routeText, licenseNumberText,
            vehicleTypeText, driverNameText, guaranteeText, informationText,
            orderTimeText, paymentTimeText, goodsTimeText, amountPayableText;
    private TextView retryText,cargoTypeText;
    private LinearLayout backLayout, bottomLayout,informationLayout;
    private RelativeLayout bottomLayout2;
    /**
     * The contact dialog last shown; dialShipperPhone reads its selected number from here.
     */
    public ContactDialog phoneDialog;
    private Button paymentButton;
    /**
     * Order id from the intent, -1 when absent; it is sent in the detail, pay and status requests.
     */
    private Long orderId;
    private int tag;
    private String complaint;
    public static ActivityHelper activityHelper;
    Transformation circleTransform;
    RelativeLayout rootLayout;
    /**
     * Whichever of contentView or noNetworkView is inside rootLayout now; it is removed before the
     * other one is added.
     */
    View currentView;
    View contentView;
    View noNetworkView;
    LinearLayout titleStateLayout;
    private Map<String, String> cargoVehicleTypeMap;
    /**
     * Set by onStatusChanged; leaving the screen then returns RESULT_OK when the list screen is
     * already open.
     */
    boolean orderChanged;
    /**
     * Shared by the phone dialog and the confirm dialogs; each listener dismisses whatever dialog
     * this field holds when it is tapped.
     */
    AlertDialog dialog;
    /**
     * Status code for the next buildStatusRequestDto call: 4, 5 or 8 in the code here.
     */
    int changeStatus;
    TextView remainTimeText;
    /**
     * Non-null only while the countdown runs; the handler, onStatusChanged and onDestroy null it
     * when they stop it.
     */
    Timer countdownTimer;
    TimerTask countdownTask;
    private String shipperProvince;
    private String shipperCity;
    private String shipperArea;
    private String consigneeArea;
    private String consigneeProvince;
    private String consigneeCity;

    private TextView confirmText;
    /**
     * Milliseconds left, from startCountdown; the minutes and seconds below are the live countdown
     * and are set to -1 once the screen is destroyed.
     */
    private long remainMillis;
    long remainMinutes;
    long remainSeconds;

    /**
     * Shipper numbers offered by the contact dialog, rebuilt on each bind that carries a phone
     * field.
     */
    private List<Tag> phoneList;

    /**
     * Each listener holds this activity and acts on its dialog field when a confirmation button is
     * tapped.
     */
    View.OnClickListener loadingConfirmListener = new LoadingConfirmListener(this);
    View.OnClickListener cancelWaybillListener = new CancelWaybillListener(this);
    View.OnClickListener deleteOrderListener = new DeleteOrderListener(this);
    View.OnClickListener callListener = new CallListener(this);


    /**
     * Made while the activity is built on the main thread, so countdown messages are handled on
     * that thread and can touch views.
     */
    Handler handler = new CountdownHandler(this);

    /**
     * Starts the pay countdown from the order's create time and the time in OmReserveOne1, both
     * parsed as yyyy-MM-dd HH:mm:ss. The gap between them is taken from a 30 minute window and the
     * rest is split into remainMinutes and remainSeconds, which the handler then counts down.
     * Example: a gap of 5 min 30 s leaves 1,470,000 ms, shown as 24:30.
     */
    private void startCountdown(SelectOrderDescResponseDto responseDto) {
        String createDatetime = responseDto.getRetBodyDto().getCreateDatetime();
        String expireDatetime = responseDto.getRetBodyDto().getOmReserveOne1();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createDate, expireDate;
        try {
            createDate = df.parse(createDatetime);
            expireDate = df.parse(expireDatetime);
            // time left of the 30 minute window, split into days, hours, minutes and seconds
            remainMillis = 30 * 60 * 1000l - (expireDate.getTime() - createDate.getTime());
            // Days and hours stay local; they only take whole days and hours out before minutes
            // and seconds are derived, so the minutes shown stay below 60.
            long days = remainMillis / (24 * 60 * 60 * 1000l);
            long hours = (remainMillis - days * 24 * 60 * 60 * 1000l) / (60 * 60 * 1000l);
            remainMinutes = (remainMillis - days * 24 * 60 * 60 * 1000l - hours * 60 * 60 * 1000l) / (60 * 1000l);
            remainSeconds = (remainMillis - days * 24 * 60 * 60 * 1000l - hours * 60 * 60 * 1000l - remainMinutes * 60 * 1000l) / 1000l;
        } catch (Exception e) {
            // A parse failure is only logged; remainMillis then keeps its earlier value (0 on a
            // first call), so the branch below shows the auto-cancelled text.
            AppLog.logError(e.toString());
        }

        // Zero or less means the window is over, so no timer starts. Otherwise the timer's first
        // run has no delay, so the first tick lands at once and takes one second off the value
        // written here.
        if (remainMillis <= 0l) {
            remainTimeText.setText("运单已自动取消");
        } else {
            remainTimeText.setText("" + remainMinutes+":"+remainSeconds);
            // Each start makes a new task and timer; onStatusChanged, the handler and onDestroy
            // stop it through the countdownTimer field.
            countdownTask = new CountdownTask(this);
            countdownTimer = new Timer();
            countdownTimer.schedule(countdownTask, 0, 1000);
        }
    }

    /**
     * Sends the detail request for orderId, passing this activity to RequestManager with the body
     * from buildOrderDescRequest; that body is null when no order id came with the intent, which
     * is why initData checks it first.
     */
    private void requestOrderDetail() {
        RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.desc)), this, buildOrderDescRequest());
    }


    /**
     * Builds the status-change body from the current changeStatus and orderId fields, so a caller
     * must set changeStatus just before calling; callers here use 4 for loading confirmed, 5 for
     * cancel and 8 for delete.
     */
    final RequestOrderStatusDto buildStatusRequestDto() {
        // These header values are fixed and passed to RequestHeaderFactory unchanged.
        String source = "xiaomi";
        String orderEffectivelyType = "188";
        String startTime = "123";
        String endTime = "234";
        RequestOrderStatusDto requestDto = new RequestOrderStatusDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(this, orderEffectivelyType, startTime,
                endTime, source);

        // The body is an inner class of the request, so it is made through the requestDto
        // instance.
        RequestOrderStatusDto.RequestOrderStatusBodyDto bodyDto =
                requestDto.new RequestOrderStatusBodyDto();

        bodyDto.setChangeStatus(changeStatus);
        bodyDto.setOmId(orderId);

        requestDto.setReqHeader(reqHeader);
        requestDto.setBodyDto(bodyDto);
        return requestDto;
    }

    @Override
    protected void initView() {
        // rootLayout is looked up in the layout set by initLayout; the content and no-network
        // views are not part of it until swapped in.
        rootLayout = (RelativeLayout) findViewById(R.id.relative_total);

        titleText = (TextView) findViewById(R.id.txt_title);
        backLayout = (LinearLayout) findViewById(R.id.btn_back);
        titleStateLayout = (LinearLayout) findViewById(R.id.linear_title_state);

        // Inflated with no parent, these two views only show once bindOrderDetail or
        // showNoNetworkView adds one to rootLayout; every lookup below goes through the inflated
        // view, since the activity cannot find views that are not attached.
        contentView = getLayoutInflater().inflate(R.layout.activity_waybilldetails, null, false);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null, false);


        portraitIcon = (ImageView) contentView.findViewById(R.id.portrait_icon);
        phoneIconView = (ImageView) contentView.findViewById(R.id.img_phone_icon);
        paymentButton = (Button) contentView.findViewById(R.id.btn_payment);
        bottomLayout = (LinearLayout) contentView.findViewById(R.id.bottom_layout);
        bottomLayout2 = (RelativeLayout) contentView.findViewById(R.id.bottom_layout2);
        waybillNumberText = (TextView) contentView.findViewById(R.id.waybill_number);
        waybillsTypeText = (TextView) contentView.findViewById(R.id.waybills_type);
        userNameText = (TextView) contentView.findViewById(R.id.txt_user_name);
        releaseTimeText = (TextView) contentView.findViewById(R.id.txt_release_time);
        startText = (TextView) contentView.findViewById(R.id.txt_start);
        endText = (TextView) contentView.findViewById(R.id.txt_end);
        goodsTypeText = (TextView) contentView.findViewById(R.id.txt_goods_type);
        goodsNameText = (TextView) contentView.findViewById(R.id.txt_goods_name);
        goodsSpecificationsText = (TextView) contentView.findViewById(R.id.txt_goods_specifications);
        priceText = (TextView) contentView.findViewById(R.id.txt_price);
        goodsRequirementsText = (TextView) contentView.findViewById(R.id.txt_goods_requirements);
        goodsNoteText = (TextView) contentView.findViewById(R.id.txt_goods_note);
        routeText = (TextView) contentView.findViewById(R.id.txt_route);
        licenseNumberText = (TextView) contentView.findViewById(R.id.txt_license_number);
        vehicleTypeText = (TextView) contentView.findViewById(R.id.txt_vehicle_type);
        driverNameText = (TextView) contentView.findViewById(R.id.user_name);
        guaranteeText = (TextView) contentView.findViewById(R.id.txt_guarantee);
        informationText = (TextView) contentView.findViewById(R.id.txt_information);
        orderTimeText = (TextView) contentView.findViewById(R.id.order_time);
        paymentTimeText = (TextView) contentView.findViewById(R.id.payment_time);
        goodsTimeText = (TextView) contentView.findViewById(R.id.goods_time);
        amountPayableText = (TextView) contentView.findViewById(R.id.txt_amount_payable);


        remainTimeText = (TextView) contentView.findViewById(R.id.txt_remain_time);
        confirmText = (TextView) contentView.findViewById(R.id.txt_confirm);
        cargoTypeText=(TextView)contentView.findViewById(R.id.txt_crgo_type);

        informationLayout=(LinearLayout)contentView.findViewById(R.id.linear_information);

        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);


        // Every click lands in onClick, which tells the sources apart by view id.
        backLayout.setOnClickListener(this);
        phoneIconView.setOnClickListener(this);
        paymentButton.setOnClickListener(this);
        bottomLayout2.setOnClickListener(this);
        titleStateLayout.setOnClickListener(this);
        routeText.setOnClickListener(this);
        retryText.setOnClickListener(this);

        Intent intent_tag = getIntent();
        // A tag of 11 makes the back button finish without the list screen check and hides the
        // second bottom bar after each bind; -1 means none was passed.
        tag = intent_tag.getIntExtra("Tag", -1);

        titleText.setText(R.string.title_bill_details);

        circleTransform = new TransformationBuilder()
                .borderColor(0)
                .borderWidth(1f)
                .cornerRadius(5f)
                .oval(false)
                .build();

        phoneList = new ArrayList<>();
        // Publishes this instance through the static helper; onDestroy clears it only while it
        // still points here.
        activityHelper = new ActivityHelper(this);

        // -1 is the no-order value: buildOrderDescRequest then returns null and initData sends
        // nothing.
        orderId = getIntent().getLongExtra("Omid", -1);
        // The complaint code refines the label and action for statuses 2 and 6 in bindOrderDetail,
        // with "3" giving the abnormal-close state.
        complaint = getIntent().getStringExtra("Compalint");
    }

    /**
     * Applies a new order status: marks the order changed so leaving returns RESULT_OK,
     * re-registers the push alias and tags under the stored account, switches to the delete action
     * for 4 and 5, and fetches the details again so bindOrderDetail redraws the rest. Any other
     * value only does the first two steps.
     */
    public void onStatusChanged(int status) {
        orderChanged = true;
        // The account is added to the shared tag set before it is sent, so the tags sent include
        // it; with no stored account an empty string is used.
        BaseApp.tagSet.add(BaseApp.preferences.getString("account", ""));
        JPushInterface.setAliasAndTags(this, BaseApp.preferences.getString("account", ""), BaseApp.tagSet);

        if (status == 4) {
            bottomLayout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
            waybillsTypeText.setText("已完成");
            confirmText.setText("删除订单");
            requestOrderDetail();

        } else if (status == 5) {
            // A cancelled order has nothing left to pay, so the countdown stops here; nulling the
            // field also makes any tick already queued return early in the handler.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            bottomLayout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
            waybillsTypeText.setText("已取消");
            confirmText.setText("删除订单");
            requestOrderDetail();
        }
    }


    @Override
    protected void initLayout(Bundle savedInstanceState) {

        // Registers this screen in EventBusManager's list before the layout is set.
        EventBusManager.getInstance().addActivity(this);

        setContentView(R.layout.layout);

    }


    /**
     * Fills the screen from a detail response. The first call swaps the content view into
     * rootLayout in place of whatever was shown and sets viewState, so later calls only refresh
     * the views. Most fields are written only when the response has them, so an absent value
     * leaves the earlier text; the status then chooses the bottom bar, its label and the time
     * rows.
     */
    public void bindOrderDetail(SelectOrderDescResponseDto responseDto) {
        if(viewState != AppConstants.STATE_CONTENT) {
            viewState = AppConstants.STATE_CONTENT;
            if (rootLayout.getChildAt(0) != null) {
                rootLayout.removeView(currentView);
            }
            currentView = contentView;
            // The two -1 values are MATCH_PARENT for width and height.
            rootLayout.addView(currentView, -1, -1);
        }

        // Maps vehicle type codes to names, used below to name the required vehicle type from
        // OmReserveTwo.
        cargoVehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoVehicleTypeEnum.values());


        // Kept in fields because the route click later passes these six address parts to the route
        // plan screen.
        consigneeCity = responseDto.getRetBodyDto().getOmConsigneeCity();
        consigneeProvince = responseDto.getRetBodyDto().getOmConsigneeProvince();
        consigneeArea = responseDto.getRetBodyDto().getOmConsigneeArea();
        shipperProvince = responseDto.getRetBodyDto().getOmShipperProvince();
        shipperCity = responseDto.getRetBodyDto().getOmShipperCity();
        shipperArea = responseDto.getRetBodyDto().getOmShipperArea();

        String start = "";
        String end = "";
        String startDetail = "";
        String endDetail = "";
        // The short start and end leave out the area and skip a city equal to its province; the
        // detail forms add the area. Example: province A, city A, area B gives start "A" and
        // detail "AB".
        if (shipperProvince != null) {
            start += shipperProvince;
            startDetail += shipperProvince;
        }
        if (shipperCity != null && !shipperCity.equals(shipperProvince)) {
            start += shipperCity;
            startDetail += shipperCity;
        }
        if (shipperArea != null) {
            startDetail += shipperArea;
        }
        if (consigneeProvince != null) {
            end += consigneeProvince;
            endDetail += consigneeProvince;
        }
        if (consigneeCity != null && !consigneeCity.equals(consigneeProvince)) {
            end += consigneeCity;
            endDetail += consigneeCity;
        }
        if (consigneeArea != null) {
            endDetail += consigneeArea;
        }
        endText.setText(end);
        startText.setText(start);

        // The portrait URL is the image download base plus the file name in OmReserveOne; the
        // placeholder shows while it loads.
        Picasso.with(this)
                .load(BaseApp.getUrl(getString(R.string.dlImage)) + responseDto.getRetBodyDto().getOmReserveOne())
                .placeholder(R.drawable.img_personalcenter_header)
                .fit()
                .transform(CommonUtils.getRoundTransform())
                .into(portraitIcon);

        if (responseDto.getRetBodyDto().getOmViewId() != null) {
            waybillNumberText.setText("运单编号:" + responseDto.getRetBodyDto().getOmViewId());
        }
        // A non-null OmReserveTen shows a source line; otherwise the line is hidden so no earlier
        // text lingers.
        if(responseDto.getRetBodyDto().getOmReserveTen()!=null){
            cargoTypeText.setVisibility(View.VISIBLE);
            cargoTypeText.setText("来自"+responseDto.getRetBodyDto().getOmReserveTen());
        }else{
            cargoTypeText.setVisibility(View.GONE);
        }
        if (responseDto.getRetBodyDto().getOmShipperName() != null) {
            userNameText.setText(responseDto.getRetBodyDto().getOmShipperName());
        }
        if (responseDto.getRetBodyDto().getOsCargoPublishDatetime() != null) {
            // Keeps the first 16 characters, the length of the yyyy-MM-dd HH:mm pattern, so
            // seconds are dropped; a shorter string would throw.
            releaseTimeText.setText(responseDto.getRetBodyDto().
                    getOsCargoPublishDatetime().substring(0, "yyyy-MM-dd HH:mm".length()));
        }
        if (responseDto.getRetBodyDto().getOsCargoTypeName() != null) {
            goodsTypeText.setText(responseDto.getRetBodyDto().getOsCargoTypeName());
        }
        // An empty or absent cargo name shows a dash placeholder.
        if (responseDto.getRetBodyDto().getOsCargoName() != null && !"".equals(responseDto.getRetBodyDto().getOsCargoName())) {
            goodsNameText.setText(responseDto.getRetBodyDto().getOsCargoName());
        } else {
            goodsNameText.setText("- -");
        }

        // Volume wins over weight; a value counts as zero when its string form is "0.0". With
        // neither, the text is 0 followed by the R.string.dun unit.
        if (responseDto.getRetBodyDto().getOmTotalCubage() != null && !responseDto.getRetBodyDto().getOmTotalCubage().toString().equals("0.0")) {

            goodsSpecificationsText.setText(CommonUtils.formatValue(responseDto.getRetBodyDto().getOmTotalCubage()) + getResources().getString(R.string.fang));
        } else if (responseDto.getRetBodyDto().getOmTotalWeight() != null && !responseDto.getRetBodyDto().getOmTotalWeight().toString().equals("0.0")) {
            goodsSpecificationsText.setText(CommonUtils.formatValue(responseDto.getRetBodyDto().getOmTotalWeight()) + getResources().getString(R.string.dun));
        } else {
            goodsSpecificationsText.setText(0 + getResources().getString(R.string.dun));
        }
        // Skips a price whose string form is "null" as well as a real null.
        if (responseDto.getRetBodyDto().getOmReserveFive() != null && !responseDto.getRetBodyDto().getOmReserveFive().toString().equals("null")) {
            priceText.setText(responseDto.getRetBodyDto().getOmReserveFive().toString());
        }
        // The note line is the detailed route, an arrow, then the cargo description when there is
        // one.
        if (responseDto.getRetBodyDto().getOsCargoDesc() != null && !"".equals(responseDto.getRetBodyDto().getOsCargoDesc())) {
            goodsNoteText.setText(startDetail + "- >" + endDetail + " " + responseDto.getRetBodyDto().getOsCargoDesc());
        } else {
            goodsNoteText.setText(startDetail + "- >" + endDetail);
        }


        if (responseDto.getRetBodyDto().getOsDockingToolCode() != null) {
            licenseNumberText.setText(responseDto.getRetBodyDto().getOsDockingToolCode());
        }
        // Needs both type and length; for the type 其他 only the length and the R.string.mi unit
        // show, otherwise the type name leads.
        if (responseDto.getRetBodyDto().getOmVehicleType() != null && responseDto.getRetBodyDto().getOsDockingToolLength() != null) {
            if ("其他".equals(responseDto.getRetBodyDto().getOmVehicleType())) {
                vehicleTypeText.setText(CommonUtils.toCleanString(responseDto.getRetBodyDto().getOsDockingToolLength()) + getResources().getString(R.string.mi));
            } else {
                vehicleTypeText.setText(responseDto.getRetBodyDto().getOmVehicleType() + ": " + CommonUtils.toCleanString(responseDto.getRetBodyDto().getOsDockingToolLength()) + getResources().getString(R.string.mi));
            }

        }
        if (responseDto.getRetBodyDto().getOsDriverName() != null) {
            driverNameText.setText(responseDto.getRetBodyDto().getOsDriverName());
        }
        if (responseDto.getRetBodyDto().getOmGuaranteeFee() != null) {
            guaranteeText.setText("担保费： " + responseDto.getRetBodyDto().getOmGuaranteeFee() + "元");
        }
        // The information fee row is shown only when the fee is present, and hidden otherwise.
        if (responseDto.getRetBodyDto().getOmInformationFee() != null) {
            informationLayout.setVisibility(View.VISIBLE);
            informationText.setText("信息费： " + responseDto.getRetBodyDto().getOmInformationFee() + "元");
        }else{
            informationLayout.setVisibility(View.GONE);
        }
        // && binds tighter than ||, so the outer test is a non-zero needed length or a type code
        // other than "0". Inside, a length with no type shows the length alone, a length with a
        // type shows the mapped type name plus length, and a type alone shows just the name. With
        // neither, the text reads 不限.
        if (responseDto.getRetBodyDto().getOmNeedVehicleLength() != null && 0.0 != responseDto.getRetBodyDto().getOmNeedVehicleLength().floatValue() || responseDto.getRetBodyDto().getOmReserveTwo() != null && !"0".equals(responseDto.getRetBodyDto().getOmReserveTwo())) {
            if (responseDto.getRetBodyDto().getOmNeedVehicleLength() != null && responseDto.getRetBodyDto().getOmNeedVehicleLength().floatValue() != 0.0f) {
                if ("0".equals(responseDto.getRetBodyDto().getOmReserveTwo()) || responseDto.getRetBodyDto().getOmReserveTwo() == null) {
                    goodsRequirementsText.setText("   " + CommonUtils.toCleanString(responseDto.getRetBodyDto().getOmNeedVehicleLength()) + getResources().getString(R.string.mi));
                } else {
                    goodsRequirementsText.setText(cargoVehicleTypeMap.get(responseDto.getRetBodyDto().getOmReserveTwo()) + " " + CommonUtils.toCleanString(responseDto.getRetBodyDto().getOmNeedVehicleLength()) + getResources().getString(R.string.mi));
                }
            } else {
                goodsRequirementsText.setText(cargoVehicleTypeMap.get(responseDto.getRetBodyDto().getOmReserveTwo()) + "  ");
            }

        } else {
            goodsRequirementsText.setText("不限");
        }

        // The shipper phones arrive comma-separated and become Tag entries for the contact dialog,
        // the first one selected. Empty pieces are skipped, and the third is taken only when the
        // split yields exactly three pieces. Example: "111,222" gives two entries, the first
        // selected. Without a comma the whole string is one selected entry; a null field leaves
        // the old list.
        if (responseDto.getRetBodyDto().getOsShipperPhone() != null) {
            phoneList.clear();
            String phones = responseDto.getRetBodyDto().getOsShipperPhone();
            // String.split drops trailing empty pieces, so "111," splits into one piece yet still
            // takes the comma branch.
            String[] phoneSplits=phones.split(",");
            if(phones.contains(",")){
                if(phoneSplits.length>=1){
                    if(phoneSplits[0]!=null&&!phoneSplits[0].isEmpty()){
                        Tag phoneContact=new Tag();
                        phoneContact.setText(phoneSplits[0]);
                        phoneContact.setSelected(true);
                        phoneList.add(phoneContact);
                    }
                }
                if(phoneSplits.length>=2){
                    if(phoneSplits[1]!=null&&!phoneSplits[1].isEmpty()){
                        Tag phoneContact=new Tag();
                        phoneContact.setText(phoneSplits[1]);
                        phoneContact.setSelected(false);
                        phoneList.add(phoneContact);
                    }
                }
                if(phoneSplits.length==3){
                    if(phoneSplits[2]!=null&&!phoneSplits[2].isEmpty()){
                        Tag phoneContact=new Tag();
                        phoneContact.setText(phoneSplits[2]);
                        phoneContact.setSelected(false);
                        phoneList.add(phoneContact);
                    }
                }
            }else{
                Tag phoneContact=new Tag();
                phoneContact.setText(phones);
                phoneContact.setSelected(true);
                phoneList.add(phoneContact);
            }
        }


        // Status 1 awaits payment, 2 awaits loading, 4 and 6 show as finished and 5 as cancelled,
        // while 3 only disables the title action. titleStateLayout is enabled here only for status
        // 1, so only an unpaid order can be cancelled from the title.
        if (responseDto.getRetBodyDto().getOmStatus() != null) {
            if (responseDto.getRetBodyDto().getOmStatus() == 1) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setVisibility(View.GONE);
                waybillsTypeText.setText("待付款");
                paymentButton.setText("去付款");
                titleStateLayout.setEnabled(true);

                // A cancel label is added to the title bar as a new child view; tapping the bar
                // opens the cancel confirmation.
                TextView json = new TextView(this);
                json.setText("取消订单");
                json.setTextSize(16);
                json.setSingleLine();
                json.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                titleStateLayout.addView(json);
                if (responseDto.getRetBodyDto().getOmDues() != null) {
                    amountPayableText.setText(responseDto.getRetBodyDto().getOmDues() + "元");
                }
                // The countdown is started only for an unpaid order.
                startCountdown(responseDto);
                if (responseDto.getRetBodyDto().getOmOrderDatetime() != null) {
                    // substring(0, 19) keeps the yyyy-MM-dd HH:mm:ss part and drops anything after
                    // it; a string shorter than 19 characters would throw.
                    orderTimeText.setText("下单时间: " + responseDto.getRetBodyDto().getOmOrderDatetime().substring(0, 19));
                }

            } else if (responseDto.getRetBodyDto().getOmStatus() == 2) {
                // The complaint code refines status 2: "3" shows the abnormal-close label with the
                // delete action, and every other value, "1" and "4" included, shows awaiting
                // loading with the confirm loading action.
                if("1".equals(complaint)){
                    waybillsTypeText.setText("待装货");
                    bottomLayout.setVisibility(View.GONE);
                    bottomLayout2.setVisibility(View.VISIBLE);
                    confirmText.setText("确认装货");
                }else if("3".equals(complaint)){
                    waybillsTypeText.setText("异常关闭");
                    bottomLayout.setVisibility(View.GONE);
                    bottomLayout2.setVisibility(View.VISIBLE);
                    confirmText.setText("删除订单");
                }else if("4".equals(complaint)){
                    waybillsTypeText.setText("待装货");
                    bottomLayout2.setVisibility(View.VISIBLE);
                    confirmText.setText("确认装货");
                    bottomLayout.setVisibility(View.GONE);
                }else{
                    bottomLayout.setVisibility(View.GONE);
                    bottomLayout2.setVisibility(View.VISIBLE);
                    waybillsTypeText.setText("待装货");
                    confirmText.setText("确认装货");
                }

                if (responseDto.getRetBodyDto().getOmOrderDatetime() != null) {
                    orderTimeText.setText("下单时间: " + responseDto.getRetBodyDto().getOmOrderDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmPayDatetime() != null) {
                    paymentTimeText.setText("付款时间: " + responseDto.getRetBodyDto().getOmPayDatetime().substring(0, 19));
                }
                titleStateLayout.setEnabled(false);
            } else if (responseDto.getRetBodyDto().getOmStatus() == 3) {
                titleStateLayout.setEnabled(false);
            } else if (responseDto.getRetBodyDto().getOmStatus() == 4) {
                bottomLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.VISIBLE);
                titleStateLayout.setEnabled(false);
                waybillsTypeText.setText("已完成");
                confirmText.setText("删除订单");
                if (responseDto.getRetBodyDto().getOmOrderDatetime() != null) {
                    orderTimeText.setText("下单时间: " + responseDto.getRetBodyDto().getOmOrderDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmPayDatetime() != null) {
                    paymentTimeText.setText("付款时间: " + responseDto.getRetBodyDto().getOmPayDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmLoadingDatetime() != null) {
                    goodsTimeText.setText("装货时间: " + responseDto.getRetBodyDto().getOmLoadingDatetime().substring(0, 19));
                }
            } else if (responseDto.getRetBodyDto().getOmStatus() == 5) {
                bottomLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.VISIBLE);
                titleStateLayout.setEnabled(false);
                waybillsTypeText.setText("已取消");
                confirmText.setText("删除订单");
                if (responseDto.getRetBodyDto().getOmOrderDatetime() != null) {
                    orderTimeText.setText("下单时间: " + responseDto.getRetBodyDto().getOmOrderDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmEscDatetime() != null) {
                    paymentTimeText.setText("取消时间: " + responseDto.getRetBodyDto().getOmEscDatetime().substring(0, 19));
                }
            } else if (responseDto.getRetBodyDto().getOmStatus() == 6) {
                // As with status 2, complaint "3" switches the label to abnormal close; the delete
                // action stays either way.
                if("3".equals(complaint)){
                    waybillsTypeText.setText("异常关闭");
                }else{
                    waybillsTypeText.setText("已完成");
                }
                bottomLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.VISIBLE);
                titleStateLayout.setEnabled(false);
                confirmText.setText("删除订单");
                if (responseDto.getRetBodyDto().getOmOrderDatetime() != null) {
                    orderTimeText.setText("下单时间: " + responseDto.getRetBodyDto().getOmOrderDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmPayDatetime() != null) {
                    paymentTimeText.setText("付款时间: " + responseDto.getRetBodyDto().getOmPayDatetime().substring(0, 19));
                }
                if (responseDto.getRetBodyDto().getOmLoadingDatetime() != null) {
                    goodsTimeText.setText("装货时间: " + responseDto.getRetBodyDto().getOmLoadingDatetime().substring(0, 19));
                }
            }

        } else {
            // With no status the pay bar is made invisible but keeps its space, and bottomLayout2
            // is left as it was.
            bottomLayout.setVisibility(View.INVISIBLE);
        }

        // Runs last so that tag 11 hides the second bar whatever the status branch set.
        if (tag == 11) {
            bottomLayout2.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initData() {
        // No request goes out when the intent gave no order id, so the screen stays as it is.
        if (buildOrderDescRequest() != null) {
            requestOrderDetail();
        }
    }


    @Override
    protected void onNetworkError() {
        super.onNetworkError();
        // After the base handling, the no-network view replaces a loading screen, or a toast
        // appears in any other state.
        showNoNetworkView();
    }

    /**
     * Wraps orderId in a detail request with a fixed header, or returns null when orderId is -1 so
     * callers can skip the request.
     */
    public SelectOrderDescRequestDto buildOrderDescRequest() {

        SelectOrderDescRequestDto requestDto = new SelectOrderDescRequestDto();

        SelectOrderDescRequestDto.RequestOrderDescBodyDto bodyDto = requestDto.new RequestOrderDescBodyDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(this, null, "12", "12", "LetvX500");

        if (orderId != -1) {
            bodyDto.setOmId(orderId);
            requestDto.setReqHeader(reqHeader);
            requestDto.setBodyDto(bodyDto);
            return requestDto;
        } else {
            return null;
        }
    }

    public void showNoNetworkView() {
        // Only a screen still loading swaps to the no-network view, so details already shown stay
        // up and a toast appears instead. The retry text in that view calls initData again.
        if (viewState == AppConstants.STATE_LOADING) {
            viewState = AppConstants.STATE_NO_NETWORK;
            if (rootLayout.getChildAt(0) != null) {
                rootLayout.removeView(currentView);
            }
            currentView = noNetworkView;
            rootLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showToast(mContext, "您的网络状况不是很好,请检查网络");
        }
    }

    /**
     * Calls the number picked in the contact dialog once CALL_PHONE is granted. Without it the
     * permission is requested with code 1, and onRequestPermissionsResult calls back here on
     * grant, when the check passes.
     */
    public void dialShipperPhone() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            if (phoneDialog != null) {
                // Nothing is dialed if the contact dialog was never shown.
                PhoneUtils.call(mContext, phoneDialog.selectedPhone.getText());
            }
        }
    }

    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void showPhoneDialog() {
        // A new phone dialog opens only when the dialog stored last is not showing, so repeated
        // taps cannot stack dialogs; the stored dialog is the one the listeners dismiss.
        if (dialog == null || !dialog.isShowing()) {
            phoneDialog = ContactDialog.getInstance();
            dialog = phoneDialog.show(this, callListener, phoneList);

        }
    }


    @Override
    public void onBackPressed() {
        // Back from a screen opened without the list behind it opens the list screen first; with
        // the list already open, RESULT_OK goes back only after a status change.
        if (!EventBusManager.getInstance().containsActivity(WaybillActivity.class)) {
            Intent waybillsIntent = new Intent(mContext, WaybillActivity.class);
            startActivity(waybillsIntent);
        } else if (orderChanged) {
            setResult(RESULT_OK);
        }
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btn_back == id) {
            // Tag 11 finishes straight away; any other tag goes through the same list-screen check
            // as onBackPressed.
            if (tag == 11) {
                finish();
            } else {
                if (!EventBusManager.getInstance().containsActivity(WaybillActivity.class)) {
                    Intent waybillsIntent = new Intent(mContext, WaybillActivity.class);
                    startActivity(waybillsIntent);
                } else if (orderChanged) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        } else if (R.id.img_phone_icon == id) {
            showPhoneDialog();
        } else if (R.id.btn_payment == id) {
            // The pay request carries the order id only when one came with the intent; this
            // activity is passed to RequestManager along with it.
            RequestOrderPayBaseDto requestDto = new RequestOrderPayBaseDto();
            RequestOrderPayBaseDto.RequestOrderPayBaseBodyDto bodyDto = requestDto.new RequestOrderPayBaseBodyDto();
            if (orderId != -1) {
                bodyDto.setOmId(orderId);
            }

            requestDto.setReqHeader(RequestHeaderFactory.create(mContext, null, null, "1", "官网"));
            requestDto.setBodyDto(bodyDto);

            RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.getOrderBase)),
                    this, requestDto);
        } else if (R.id.bottom_layout2 == id) {
            // The label written by bindOrderDetail or onStatusChanged decides which confirmation
            // opens, so those label strings must match the two compared here.
            if ("确认装货".equals(confirmText.getText().toString())) {
                dialog = DialogFactory.getInstance().showConfirmDialog(this, loadingConfirmListener, R.string.Rate_of_loading,
                        R.string.parent_loading, R.string.text_commit, R.string.text_telphone_cancel);
            } else if ("删除订单".equals(confirmText.getText().toString())) {
                dialog = DialogFactory.getInstance().showConfirmDialog(this, deleteOrderListener, R.string.Delete_order,
                        R.string.Close_delete_order, R.string.text_commit, R.string.text_telphone_cancel);
            }
        } else if (R.id.linear_title_state == id) {
            // The bar only takes taps while enabled, which bindOrderDetail allows just for an
            // unpaid order.
            if (titleStateLayout.getVisibility() == View.VISIBLE) {
                dialog = DialogFactory.getInstance().showConfirmDialog(this, cancelWaybillListener, R.string.Cancel_waybill,
                        R.string.Close_cancel_waybill, R.string.text_commit, R.string.text_telphone_cancel);
            }
        } else if (id == R.id.txt_route) {
            // The address parts are null until the details have been bound.
            Bundle routeBundle = new Bundle();
            routeBundle.putString("startProvince", shipperProvince);
            routeBundle.putString("startCity", shipperCity);
            routeBundle.putString("startArea", shipperArea);
            routeBundle.putString("endProvince", consigneeProvince);
            routeBundle.putString("endCity", consigneeCity);
            routeBundle.putString("endArea", consigneeArea);
            startActivity(RoutePlanActivity.class, routeBundle);
        } else if (id == R.id.txt_retry) {
            // Retrying repeats the detail request; bindOrderDetail then swaps the content view in
            // for the no-network view.
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks once the screen is gone; setting the counts to -1 makes any message still
        // queued return early in the handler.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
        remainMinutes = -1;
        remainSeconds = -1;
        // A newer instance may own the static helper by now, so only a helper pointing at this
        // instance is cleared.
        if (activityHelper != null && activityHelper.activity == this) {
            activityHelper = null;
        }
        // Pairs with addActivity in initLayout, so containsActivity checks no longer see this
        // screen.
        EventBusManager.getInstance().removeActivity(this);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Code 1 is the CALL_PHONE request from dialShipperPhone; an empty result array
                // counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialShipperPhone();
                } else {
                    ToastUtils.showToast(mContext, "Permission Denied");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }


    /** The loading confirmation: confirm sends status 4 for this order. */
    static class LoadingConfirmListener implements View.OnClickListener {
        private final WaybilldetailsActivity activity;

        LoadingConfirmListener(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Any tap on the confirmation closes it first; dialog holds the confirmation opened
            // from onClick.
            activity.dialog.dismiss();
            // Only the confirm button sends the request; any other button just closes.
            if (v.getId() == R.id.btn_certain) {
                // Set before buildStatusRequestDto, which reads it into the body.
                activity.changeStatus = 4;
                RequestManager.getInstance().changeOrderStatus(BaseApp.getUrl(activity.getString(R.string.updateOrderStatus)),
                        activity, activity.buildStatusRequestDto());
            }
        }
    }

    /** The cancel confirmation: confirm sends status 5 for this order. */
    static class CancelWaybillListener implements View.OnClickListener {
        private final WaybilldetailsActivity activity;

        CancelWaybillListener(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Closes the confirmation whichever button was tapped.
            activity.dialog.dismiss();
            if (v.getId() == R.id.btn_certain) {
                // Set before buildStatusRequestDto, which reads it; this is the same status the
                // countdown sends at zero.
                activity.changeStatus = 5;
                RequestManager.getInstance().changeOrderStatus(BaseApp.getUrl(activity.getString(R.string.updateOrderStatus)),
                        activity, activity.buildStatusRequestDto());
            }
        }
    }

    /** The delete confirmation: confirm sends status 8 for this order. */
    static class DeleteOrderListener implements View.OnClickListener {
        private final WaybilldetailsActivity activity;

        DeleteOrderListener(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Closes the confirmation whichever button was tapped.
            activity.dialog.dismiss();
            if (v.getId() == R.id.btn_certain) {
                // Deletion uses its own delOrder URL but the same status body, with 8 as the
                // status.
                activity.changeStatus = 8;
                RequestManager.getInstance().changeOrderStatus(BaseApp.getUrl(activity.getString(R.string.delOrder)),
                        activity, activity.buildStatusRequestDto());
            }
        }
    }

    /** The shipper's phone list: call the chosen number, or close the list. */
    static class CallListener implements View.OnClickListener {
        private final WaybilldetailsActivity activity;

        CallListener(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Closes the contact dialog whichever button was tapped.
            activity.dialog.dismiss();
            // The call goes ahead only on the confirm button; dialShipperPhone reads the number
            // selected in the dialog.
            if (v.getId() == R.id.btn_certain) {
                activity.dialShipperPhone();
            }
        }
    }

    /** Ticks the payment countdown once a second, on the timer's own thread. */
    static class CountdownTask extends TimerTask {
        private final WaybilldetailsActivity activity;

        CountdownTask(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Only posts a message; the Handler, made with the activity on the main thread, does
            // the view work there.
            activity.handler.sendEmptyMessage(0);
        }
    }

    /**
     * One countdown tick (message 0): shows the time left to pay as minutes:seconds; at 0:0 the
     * unpaid order is cancelled (status 5) and the countdown stops.
     */
    static class CountdownHandler extends Handler {
        private final WaybilldetailsActivity activity;

        CountdownHandler(WaybilldetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Skips messages other than 0, ticks after onDestroy set the minutes to -1, and ticks
            // left queued after the timer was cancelled.
            if (msg.what != 0 || activity.remainMinutes < 0 || activity.countdownTimer == null) {
                return;
            }
            // Borrows a minute when seconds run out: 1:00 becomes 0:59, and 0:01 becomes 0:00.
            if (activity.remainSeconds > 0) {
                activity.remainSeconds--;
            } else if (activity.remainMinutes > 0) {
                activity.remainMinutes--;
                activity.remainSeconds = 59;
            }
            // 0:00 is reached by counting down or by starting there, as a window under one second
            // does; the timer is cancelled and nulled before the cancel request, so queued ticks
            // return early.
            if (activity.remainMinutes == 0 && activity.remainSeconds == 0) {
                activity.remainTimeText.setText("运单已自动取消");
                activity.countdownTimer.cancel();
                activity.countdownTimer = null;
                activity.changeStatus = 5;
                RequestManager.getInstance().changeOrderStatus(BaseApp.getUrl(activity.getString(R.string.updateOrderStatus)),
                        activity, activity.buildStatusRequestDto());
            } else {
                // Seconds are shown without padding, so three minutes five seconds reads 3:5.
                activity.remainTimeText.setText(activity.remainMinutes + ":" + activity.remainSeconds);
            }
        }
    }

    /** Keeps the open waybill page for the screens it leads to. */
    static class ActivityHelper {
        /**
         * The instance the static activityHelper field was made for, compared in onDestroy before
         * clearing.
         */
        final WaybilldetailsActivity activity;

        ActivityHelper(WaybilldetailsActivity activity) {
            this.activity = activity;
        }
    }
}
