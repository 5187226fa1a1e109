/*
 * Shows one waybill's details to the driver and runs the actions the driver can take on it.
 * initData reads omId from the intent, shows a spinner and posts a delayed what-1 message to
 * countdownHandler, which asks OrderDetailPresenter to load the order. The presenter answers
 * through the OrderDescCallback methods: showOrderDesc fills the detail view, while showNetwork
 * and reload swap in an error view, and all three share currentView so loadLayout holds one child
 * at a time. The status branch in showOrderDesc sets the texts of nextButton and complaintButton,
 * and onClick later picks an action by comparing those texts, so the two must stay in step.
 * Results from the payment, complaint and evaluation screens, and status changes from the
 * presenter, set fields that exitPage turns into the result returned to the caller.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.presentation.adapter.DetailWayToAdapter;
import com.pelvetro.driver.presentation.adapter.TimeListAdapter;
import com.pelvetro.driver.presenter.OrderDetailPresenter;
import com.pelvetro.driver.presentation.ui.ordinary.RoutePlanAct;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.util.AppLog;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderDescCallback;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.rounded.TransformationBuilder;
import com.pelvetro.driver.widget.popup.PaymentFreightPopup;
import com.pelvetro.driver.widget.popup.QrCodePopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.ListViewForScrollView;
import com.pelvetro.driver.widget.view.LoadRelativeLayout;
import com.pelvetro.driver.widget.view.TitleBar;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Discription: 运单详情
 */

public class WaybillDetailsAct extends PresenterActivity<OrderDetailPresenter> implements OrderDescCallback {
    private TextView waybillNumberText, statusText, releaseTimeText, startText, endText, freightPayersText;
    private TextView stationText, guaranteeText, informationFeeText, freightFeeText, freightTypeText, cargoInfoText, messageDetailText, amountPayableText;

    private RelativeLayout dumpingGroundLayout, buttonLayout, closeReasonLayout;
    private ImageView expandImage, seeMoreImage, portraitIcon, moreImage, typeImage,phoneIconView;
    private TextView userNameText, deliverCountText, transactionCountText, payablesText, complaintButton, remainTimeText;

    private LinearLayout remainTimeLayout, shipperInfoLayout, guaranteeLayout, informationLayout, payableLayout, freightLayout;
    private TextView nextButton, retryText, retryLoadText, guaranteeFeeLabel, informationFeeLabel, freightLabel, completePromptText, closeReasonText, joinStatusText;

    private TextView evaluateText, loadingSpeedText, serviceAttitudeText, freightSpeedText, remarkText, evaluateButton, loadingText;
    private RelativeLayout evaluateLayout;
    private View detailView, noNetworkView, exceptionView, currentView;
    private LoadRelativeLayout loadLayout;
    private ScrollView scrollView;

    /**
     * Address parts from the last showOrderDesc call. The title bar's route action reads them, so
     * they are null until the first load arrives.
     */
    private String shipperProvince, shipperCity, shipperArea, consigneeProvince, consigneeCity, consigneeArea;
    private Drawable upArrow, downArrow;
    private int activeColor, grayColor;
    /**
     * orderStatus is the value exitPage reports back and stays 0 until a payment result or a
     * status change sets it. cachedOrderStatus holds the status last received from the server and
     * chooses the payables label. clickedId keeps the id of the last clicked view.
     */
    private int orderStatus, orderType, clickedId, cachedOrderStatus, complaintFlag;

    /**
     * currentTime comes from the server response and is forwarded to CagoInfoAct along with the
     * relative release time. viewId is the waybill number, later handed to the QR code popup.
     */
    private String currentTime,viewId;

    /**
     * A new popup is created on every press of the online-freight button. exitPage reads its
     * freight value when hasPaid is set, so it must exist by then.
     */
    public PaymentFreightPopup freightPopupView;
    /**
     * Holds whichever dialog is open, either a confirm dialog or the contact dialog. Every
     * listener below dismisses it before acting, and showPhoneDialog checks it so two dialogs are
     * not stacked.
     */
    private AlertDialog confirmDialog;

    private Long shipperId, orderId;
    private String cargoCount;
    private SelectOrderDescResponseDto orderDesc;
    /**
     * channelList is the full route list. visibleRoutes is the list the adapter shows when there
     * are more than two routes, holding either the first two or all of them.
     */
    private ArrayList<String> channelList;
    private DetailWayToAdapter routeAdapter;
    private List visibleRoutes;
    /**
     * Rebuilt from the shipper phone string on each load and handed to ContactDialog, which reads
     * the selected entry back for callPhone.
     */
    private List<Tag> phoneList;

    /**
     * Indexed by the loading-time code from the server. Index 0 is a blank placeholder because
     * code 0 is skipped, so codes must be 1 to 4 to land on a slot.
     */
    private String[] loadingTimeSlots = {"  ", "凌晨(0:00 ~ 6:00)", "上午(6:00 ~ 12:00)", "下午(12:00 ~ 18:00)", "晚上(18:00 ~ 24:00)"};
    /**
     * Boxed values, because null and 0 both mean the quantity is absent in the weight and volume
     * formatting.
     */
    private Double totalWeight, maxTotalWeight, totalCubage, maxTotalCubage;

    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * remainMinutes and remainSeconds are the live countdown state that each handler tick
     * decrements. remainMillis is only used to decide whether a countdown starts at all.
     */
    private long remainMinutes, remainSeconds, remainMillis;
    private String drivePhone;

    /**
     * Set by onActivityResult and showPayAmount; exitPage turns each true flag into an extra on
     * the result intent.
     */
    private boolean hasComplaint, hasPaid, hasEvaluated;
    /**
     * The "tag" intent extra, -1 when absent. The value 11 hides the whole button row after each
     * load.
     */
    private int tag;

    public ContactDialog phoneCallDialog;
    private QrCodePopup qrCodePopup;
    private DismissPopupListener dismissListener;

    /**
     * Set only in the completed-status branch when the freight fee is non-zero, and passed to the
     * QR code popup.
     */
    private String freightFee;

    /**
     * Closes the QR code popup; a single instance is created in initData and reused for each popup
     * shown.
     */
    class DismissPopupListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            qrCodePopup.dismiss();
        }
    }

    private TimeListAdapter timeAdapter;
    private ProgressDialog loadingDialog;
    /**
     * Shared by reference with timeAdapter, so it is cleared and refilled in place on each load
     * rather than replaced.
     */
    private List<String> infoTimes = new ArrayList<>();
    /**
     * Hosts the freight input popup and shows it at the bottom of the screen.
     */
    private StatusBarHelper bottomPopup;

    private Transformation imageTransform;

    private ListViewForScrollView timeList, routeList;

    /**
     * The label set on nextButton here is what onClick later compares against, so it decides what
     * a tap on that button does.
     */
    private void updateStatusView(int hintId, int colorId, int nextTextId, int nextVisibility, int buttonVisibility) {
        statusText.setText(hintId);
        statusText.setTextColor(colorId);
        nextButton.setText(nextTextId);
    }

    /**
     * Removes queued tick messages (what 0) and cancels the timer. The delayed reload message
     * (what 1) is left alone. showOrderDesc calls this before rendering a status, so a reload
     * never leaves two timers ticking.
     */
    private void stopCountdown() {
        countdownHandler.removeMessages(0);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTask = null;
    }

    /**
     * Keeps the dialog in confirmDialog so that the listener passed in can dismiss it when a
     * button is tapped.
     */
    private void showConfirmDialog(View.OnClickListener clickListener, int titleId, int contentId) {
        confirmDialog = DialogFactory.getInstance().showConfirmDialog(WaybillDetailsAct.this, clickListener, titleId, contentId, R.string.txt_confirm, R.string.txt_dialog_cancle);
    }

    /**
     * Works out how much of the 30-minute payment window is left from the creation time and the
     * end time, then starts a one-second timer. If the window has already run out, it immediately
     * asks the presenter to cancel the order.
     */
    private void startCountdown(SelectOrderDescResponseDto customDesc) {
        String createTime = customDesc.getRetBodyDto().getCreateDatetime();
        String endTime = customDesc.getRetBodyDto().getOmReserveOne1();
        // Both timestamps must match this pattern exactly; any mismatch throws into the catch
        // block below.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date createDate, endDate = null;
        try {
            createDate = df.parse(createTime);
            endDate = df.parse(endTime);
            // 30 分钟内未支付则自动取消
            long countdownMillis = 1800000L - (endDate.getTime() - createDate.getTime());
            remainMillis = countdownMillis;
            // With a 30-minute window, days and hours are 0 whenever the end time is not earlier
            // than the creation time. They only feed the subtractions that isolate minutes and
            // seconds.
            long days = (countdownMillis / (1000 * 60 * 60 * 24l));
            long hours = ((countdownMillis - days * (1000 * 60 * 60 * 24l)) / (1000 * 60 * 60l));
            remainMinutes = ((countdownMillis - days * (1000 * 60 * 60 * 24l) - hours * (1000 * 60 * 60l)) / (1000 * 60l));
            remainSeconds = ((countdownMillis - days * (1000 * 60 * 60 * 24L) - hours * (1000 * 60 * 60) - remainMinutes * (1000 * 60)) / 1000);
        } catch (Exception e) {
            // If parsing throws, remainMillis keeps its earlier value. On the first call that
            // value is 0, so the else branch below runs.
            AppLog.logError(e.toString());
        }

        if (remainMillis > 0l) {
            // The first text is unpadded, for example 17:30. The timer runs with a delay of 0, so
            // the first tick replaces it almost at once with a padded value.
            remainTimeText.setText(remainMinutes + ":" + remainSeconds);
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so it only posts a message and
                    // leaves the view updates to countdownHandler.
                    Message msg = new Message();
                    msg.what = 0;
                    countdownHandler.sendMessage(msg);
                }
            };

            countdownTimer = new Timer();
            countdownTimer.schedule(countdownTask, 0, 1000l);
        } else {
            remainTimeText.setText(" 运单已自动取消!");
            // Status 5 is the value the status branch labels as canceled. The presenter's reply
            // comes back through showOrderStatusChanged.
            presenter.updateOrderStatus(orderId, 5);
        }
    }

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * thread that builds the activity and runs view updates there. what 0 is a countdown tick and
     * what 1 is the delayed order load.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Under a minute left: the count goes down to 00:00, and that tick requests the
                // cancel and stops the timer instead of decrementing further.
                if (remainMinutes == 0) {
                    if (remainSeconds == 0) {
                        remainTimeText.setText(" 运单已自动取消!");
                        presenter.updateOrderStatus(orderId, 5);
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        if (countdownTask != null) {
                            countdownTask = null;
                        }

                    } else {
                        remainSeconds--;
                        if (remainSeconds >= 10) {
                            // Seconds are zero-padded below 10, so 0 minutes and 7 seconds reads
                            // 00:07.
                            remainTimeText.setText("0" + remainMinutes + ":" + remainSeconds + " 后运单自动取消");
                        } else {
                            remainTimeText.setText("0" + remainMinutes + ":0" + remainSeconds + " 后运单自动取消");
                        }
                    }
                } else {
                    // Borrowing a minute: 1 minute 0 seconds becomes 0 minutes 59 seconds, shown
                    // as 00:59 because the minutes fall below 10.
                    if (remainSeconds == 0) {
                        remainSeconds = 59;
                        remainMinutes--;
                        if (remainMinutes >= 10) {
                            remainTimeText.setText(remainMinutes + ":" + remainSeconds + " 后运单自动取消");
                        } else {
                            remainTimeText.setText("0" + remainMinutes + ":" + remainSeconds + " 后运单自动取消");
                        }
                    } else {
                        remainSeconds--;

                        // Minutes and seconds are padded independently, so 12 minutes 5 seconds
                        // shows 12:05 and 3 minutes 40 seconds shows 03:40.
                        if (remainSeconds >= 10) {
                            if (remainMinutes >= 10) {
                                remainTimeText.setText(remainMinutes + ":" + remainSeconds + " 后运单自动取消");
                            } else {
                                remainTimeText.setText("0" + remainMinutes + ":" + remainSeconds + " 后运单自动取消");
                            }

                        } else {
                            if (remainMinutes >= 10) {
                                remainTimeText.setText(remainMinutes + ":0" + remainSeconds + " 后运单自动取消");
                            } else {
                                remainTimeText.setText("0" + remainMinutes + ":0" + remainSeconds + " 后运单自动取消");
                            }
                        }
                    }
                }
            }else if(msg.what == 1){
                // The null checks guard against a message arriving before the presenter or orderId
                // is available.
                if(presenter != null && orderId != null) {
                    presenter.loadOrderDesc(orderId, false);
                }
            }
        }
    };

    /**
     * Builds a new spinner dialog each time it is called. finishOrderDesc dismisses it, and
     * onActivityResult shows the same instance again after a payment.
     */
    private void showLoading() {
        loadingDialog = new ProgressDialog(mContext);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    private void updateEvaluateVisibility() {

        // evaluate 0 shows the evaluate button. The score panel further down is shown only for
        // evaluate 1.
        if (orderDesc.getRetBodyDto().getEvaluate() == 0) {
            evaluateButton.setVisibility(View.VISIBLE);
        } else {
            evaluateButton.setVisibility(View.GONE);
        }
    }

    private void hideLoadingView() {
        // The spinner is stopped only while the layout is on screen.
        boolean isShown = loadLayout.isShown();
        if (isShown) {
            loadLayout.stopLoading();
        }
    }

    public void reloadOrder() {
        // Passes true, while the delayed what-1 path passes false. Retry taps, result returns and
        // status changes all come through here.
        presenter.loadOrderDesc(orderId, true);
    }

    @Override
    public void showPayResult(ResponseOrderPayDto responseOrderPayDto) {
        // AppState.payContent is a global that the payment screen can read, so it is set before
        // the launch. Request code 1 brings the result back to onActivityResult.
        Intent intent = new Intent(mContext, WXPayEntryActivity.class);
        AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;
        intent.putExtra("omId", responseOrderPayDto.getRetBodyDto().getOmId());
        intent.putExtra("omCost", responseOrderPayDto.getRetBodyDto().getOmDues().toString());
        startActivityForResult(intent, 1);
    }

    @Override
    public void showOrderDesc(SelectOrderDescResponseDto orderDesc) {
        this.orderDesc = orderDesc;
        hideLoadingView();
        if (orderDesc != null && orderDesc.getRetBodyDto() != null) {
            // Cleared up front so a reload does not duplicate the timeline entries added near the
            // end of this method.
            infoTimes.clear();
            shipperId = orderDesc.getRetBodyDto().getMsShipperId();
            // Swaps the detail view in only when another view, or none, is showing, so repeated
            // loads do not re-add it.
            if (currentView != detailView) {
                if (loadLayout.getChildAt(0) != null) {
                    loadLayout.removeAllViews();
                }
                currentView = detailView;
                // The two -1 values are MATCH_PARENT for width and height.
                loadLayout.addView(currentView, -1, -1);
            }
            consigneeCity = orderDesc.getRetBodyDto().getOmConsigneeCity();
            consigneeProvince = orderDesc.getRetBodyDto().getOmConsigneeProvince();
            consigneeArea = orderDesc.getRetBodyDto().getOmConsigneeArea();
            shipperProvince = orderDesc.getRetBodyDto().getOmShipperProvince();
            shipperCity = orderDesc.getRetBodyDto().getOmShipperCity();
            shipperArea = orderDesc.getRetBodyDto().getOmShipperArea();
            drivePhone = orderDesc.getRetBodyDto().getOmDrivePhone();
            // startDesc/endDesc include the province and skip a city equal to it, while
            // shipperCityDesc/consigneeCityDesc show city and area only. Example: province
            // Zhejiang, city Hangzhou, area Xihu gives ZhejiangHangzhouXihu and HangzhouXihu; with
            // province and city both Beijing and area Chaoyang, startDesc is BeijingChaoyang.
            String shipperCityDesc = "", consigneeCityDesc = "", startDesc = "", endDesc = "";
            if (shipperProvince != null) {
                startDesc = shipperProvince;
            }
            if (shipperCity != null) {
                shipperCityDesc = shipperCity;
                // Reached only with a non-null city; a null province counts as different.
                if (!shipperCity.equals(shipperProvince)) {
                    startDesc += shipperCity;
                }
            }
            if (shipperArea != null) {
                shipperCityDesc += shipperArea;
                startDesc += shipperArea;
            }
            if (consigneeProvince != null) {
                endDesc = consigneeProvince;
            }
            if (consigneeCity != null) {
                consigneeCityDesc += consigneeCity;
                if (!consigneeCity.equals(consigneeProvince)) {
                    endDesc += consigneeCity;
                }
            }
            if (consigneeArea != null) {
                consigneeCityDesc += consigneeArea;
                endDesc += consigneeArea;
            }
            // The on-screen start and end labels use the city-and-area strings; the province
            // versions go only into the description sentence.
            endText.setText(consigneeCityDesc);
            startText.setText(shipperCityDesc);


            StringBuilder timeBuilder = StringBuilders.newBuilder();
            // A date such as yyyy-MM-dd with month 03 and day 15 becomes 03月15日. Any other value
            // must have at least three dash-separated parts, or indexing date[2] throws.
            if (orderDesc.getRetBodyDto().getOmLoadingdate() != null) {
                String loadingDate = orderDesc.getRetBodyDto().getOmLoadingdate();
                if (!"随时装货".equals(loadingDate)) {
                    String[] date = loadingDate.split("-");
                    timeBuilder.append(date[1] + "月" + date[2] + "日");
                } else {
                    timeBuilder.append(loadingDate);
                }
            }

            // Code 0 or null adds no slot. Code 2, for example, appends a space and the morning
            // slot text.
            if (orderDesc.getRetBodyDto().getOmLoadingtime() != null && orderDesc.getRetBodyDto().getOmLoadingtime() != 0) {
                String startTime = loadingTimeSlots[orderDesc.getRetBodyDto().getOmLoadingtime()];
                timeBuilder.append(" ").append(startTime);
            }
            if (timeBuilder != null && !timeBuilder.toString().equals("")) {
                loadingText.setVisibility(View.VISIBLE);
                loadingText.setText(timeBuilder);
            } else {
                loadingText.setVisibility(View.GONE);
            }

            // viewId is kept only when present, so the QR popup may receive the value from an
            // earlier load.
            if(orderDesc.getRetBodyDto().getOmViewId() !=null){
                viewId = orderDesc.getRetBodyDto().getOmViewId();
                waybillNumberText.setText("运单编号:" + orderDesc.getRetBodyDto().getOmViewId());
            }

            // getChannel must return an ArrayList, or the cast throws. With more than two routes
            // only the first two are shown and the expand arrow appears. The expand toggle in
            // onClick relies on the adapter then wrapping visibleRoutes. A null or empty list
            // leaves the previous adapter in place.
            if (orderDesc.getRetBodyDto().getChannel() != null && !orderDesc.getRetBodyDto().getChannel().isEmpty()) {
                visibleRoutes.clear();
                channelList = (ArrayList<String>) orderDesc.getRetBodyDto().getChannel();
                dumpingGroundLayout.setVisibility(View.VISIBLE);
                if (channelList.size() > 2) {
                    expandImage.setVisibility(View.VISIBLE);
                    visibleRoutes.add(channelList.get(0));
                    visibleRoutes.add(channelList.get(1));
                    routeAdapter = new DetailWayToAdapter(mContext, visibleRoutes);
                } else {
                    routeAdapter = new DetailWayToAdapter(WaybillDetailsAct.this, channelList);
                }
                routeList.setAdapter(routeAdapter);
            }

            // builder becomes the long sentence for messageDetailText, with parts separated by two
            // spaces. messageBuilder becomes the slash-separated summary for cargoInfoText.
            StringBuilder builder = StringBuilders.newBuilder();
            //货物名称，货物（重量，体积），车型，车长，类型
            StringBuilder messageBuilder = StringBuilders.newBuilder();

            builder.append(startDesc + "—");
            builder.append(endDesc + "有");

            if (orderDesc.getRetBodyDto().getOsCargoTypeName() != null && !"".equals(orderDesc.getRetBodyDto().getOsCargoTypeName())) {
                builder.append(orderDesc.getRetBodyDto().getOsCargoTypeName() + "  ");
                messageBuilder.append(orderDesc.getRetBodyDto().getOsCargoTypeName());
            }
            if (orderDesc.getRetBodyDto().getOsCargoName() != null && !"".equals(orderDesc.getRetBodyDto().getOsCargoName())) {
                builder.append(orderDesc.getRetBodyDto().getOsCargoName() + "  ");
                messageBuilder.append("/" + orderDesc.getRetBodyDto().getOsCargoName());
            }

            // Each quantity is a range when its maximum is non-zero and a single value otherwise.
            // Example: weight 10 to 12 with volume 30 and no volume maximum yields 10~12, the dun
            // string, a comma, 30 and the fang string. Lower bounds go through formatMoney and
            // maxima through toCleanString.
            totalWeight = orderDesc.getRetBodyDto().getOmTotalWeight();
            maxTotalWeight = orderDesc.getRetBodyDto().getOmMaxTotalWeight();
            totalCubage = orderDesc.getRetBodyDto().getOmTotalCubage();
            maxTotalCubage = orderDesc.getRetBodyDto().getOmMaxTotalCubage();
            //重量
            if (maxTotalWeight != null && maxTotalWeight != 0) {
                //体积
                if (maxTotalCubage != null && maxTotalCubage != 0) {
                    builder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" +
                            CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                    messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" +
                            CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
                } else {
                    if (totalCubage != null && totalCubage != 0) {
                        builder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang) + "  ");
                        messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang));
                    } else {
                        builder.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun) + "  ");
                        messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight) + getString(R.string.dun));
                    }
                }
            } else {
                //体积
                if (maxTotalCubage != null && maxTotalCubage != 0) {
                    if (totalWeight != null && totalWeight != 0) {
                        builder.append(CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                        messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
                    } else {
                        builder.append(CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang) + "  ");
                        messageBuilder.append("/" + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + getString(R.string.fang));
                    }
                } else {
                    if (totalWeight != null && totalWeight != 0) {
                        if (totalCubage != null && totalCubage != 0) {
                            builder.append(CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang) + "  ");
                            messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight) + getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + getString(R.string.fang));
                        } else {
                            builder.append(CommonUtils.formatMoney(totalWeight)).append(getString(R.string.dun) + "  ");
                            messageBuilder.append("/" + CommonUtils.formatMoney(totalWeight)).append(getString(R.string.dun));
                        }
                    } else {

                        if (totalCubage != null && totalCubage != 0) {
                            builder.append(CommonUtils.formatMoney(totalCubage)).append(getString(R.string.fang) + "  ");
                            messageBuilder.append("/" + CommonUtils.formatMoney(totalCubage)).append(getString(R.string.fang));

                        }
                    }
                }
            }

            StringBuilder vehicleBuilder = StringBuilders.newBuilder();
            // The vehicle type is looked up only for codes other than empty, "0" and "12". For
            // those codes only the vehicle length, if any, is shown.
            if (orderDesc.getRetBodyDto().getOmReserveTwo() != null && !"".equals(orderDesc.getRetBodyDto().getOmReserveTwo())
                    && !"0".equals(orderDesc.getRetBodyDto().getOmReserveTwo())
                    && !"12".equals(orderDesc.getRetBodyDto().getOmReserveTwo())) {
                // Maps the code to its display message through the CargoVehicleTypeEnum values.
                String vehicleType = CommonEnumTools.getCodeToMessage(TypeEnum.CargoVehicleTypeEnum.values(), orderDesc.getRetBodyDto().getOmReserveTwo());
                //车型，车长
                if (orderDesc.getRetBodyDto().getOmNeedVehicleLength() != null && orderDesc.getRetBodyDto().getOmNeedVehicleLength() != 0) {
                    vehicleBuilder.append(getString(R.string.text_seek) + CommonUtils.toCleanString(orderDesc.getRetBodyDto().getOmNeedVehicleLength()) + getString(R.string.mi) + " " + vehicleType + "  ");
                    messageBuilder.append("/" + vehicleType + "/" + CommonUtils.toCleanString(orderDesc.getRetBodyDto().getOmNeedVehicleLength()) + getString(R.string.mi));
                } else {
                    vehicleBuilder.append(getString(R.string.text_seek) + vehicleType);
                    messageBuilder.append("/" + vehicleType);
                }
            } else {
                if (orderDesc.getRetBodyDto().getOmNeedVehicleLength() != null && orderDesc.getRetBodyDto().getOmNeedVehicleLength() != 0) {
                    vehicleBuilder.append(getString(R.string.text_seek) + CommonUtils.toCleanString(orderDesc.getRetBodyDto().getOmNeedVehicleLength()) + getString(R.string.mi) + getString(R.string.vehicle) + "  ");
                    messageBuilder.append("/" + CommonUtils.toCleanString(orderDesc.getRetBodyDto().getOmNeedVehicleLength()) + getString(R.string.mi));
                } else {
                    // With neither a type nor a length, the sentence gets plain placeholder text
                    // and the summary gets no vehicle entry.
                    vehicleBuilder.append("求车  ");
                }
            }
            if (orderDesc.getRetBodyDto().getOmReserveFive() != null) {
                //报价
                if (orderDesc.getRetBodyDto().getOmReserveFive().equals(getString(R.string.text_telephone_bargaining))) {
                    builder.append(getString(R.string.text_telephone_bargaining) + "  ");
                } else {
                    builder.append(getString(R.string.text_offer) + orderDesc.getRetBodyDto().getOmReserveFive() + "  ");
                }
                messageBuilder.append("/" + orderDesc.getRetBodyDto().getOmReserveFive());
            }
            // The vehicle request is appended after the quote, even though it was built before it.
            builder.append(vehicleBuilder);
            // A description of 无 or null is left out of the sentence.
            if (orderDesc.getRetBodyDto().getOsCargoDesc() != null && !"无".equals(orderDesc.getRetBodyDto().getOsCargoDesc())) {
                builder.append(orderDesc.getRetBodyDto().getOsCargoDesc()).append("  ");
            }

            cargoInfoText.setText(messageBuilder);
            messageDetailText.setText(builder);


            // 描述超过三行时折叠，并显示展开按钮
            cargoInfoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    messageDetailText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // getLineCount is only meaningful once the text has been laid out, which is
                    // why the check waits for a global layout callback. Over three lines, the text
                    // is clipped to three with an ellipsis and the see-more toggle is shown.
                    int lineCount = messageDetailText.getLineCount();
                    if (lineCount > 3) {
                        messageDetailText.setMaxLines(3);
                        messageDetailText.setEllipsize(TextUtils.TruncateAt.END);
                        seeMoreImage.setVisibility(View.VISIBLE);
                    }
                }
            });

            if (orderDesc.getRetBodyDto().getOsCargoPublishDatetime() != null) {
                currentTime = orderDesc.getRetBodyDto().getCurrentTime();
                // The release time is shown relative to the server's current time, not the device
                // clock.
                releaseTimeText.setText(CommonUtils.formatRelativeTime(mContext, currentTime, orderDesc.getRetBodyDto().getCreateDatetime()));
            }
            // The avatar URL is the dlImage base URL plus OmReserveOne, loaded with Picasso into a
            // rounded transform, with the default header image shown while loading.
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + orderDesc.getRetBodyDto().getOmReserveOne()).placeholder(R.drawable.img_personalcenter_header).fit().transform(CommonUtils.getRoundTransform()).into(portraitIcon);
            orderType = orderDesc.getRetBodyDto().getOmType();
            // Type 6 gets fixed shipper texts and hides the station label. Types 2, 3 and 4 get
            // their own station labels, and any other type leaves the label as it was.
            if (orderType == 6) {
                userNameText.setText("示例运输集团");
                stationText.setVisibility(View.GONE);
                joinStatusText.setText("示例运输直供");
            } else {
                if (orderDesc.getRetBodyDto().getOmShipperName() != null) {
                    userNameText.setText(orderDesc.getRetBodyDto().getOmShipperName());
                }
                if (orderType == 2) {
                    stationText.setText("配货站");
                } else if (orderType == 3) {
                    stationText.setText("企业货主");
                } else if (orderType == 4) {
                    stationText.setText("个人货主");
                }
                // Join status 0 hides the badge. Statuses 1 and 2 pick one of two resource texts,
                // and any other value leaves the badge unchanged.
                if (orderDesc.getRetBodyDto().getShipperJoinStatus() == 0) {
                    joinStatusText.setVisibility(View.GONE);
                } else if (orderDesc.getRetBodyDto().getShipperJoinStatus() == 1) {
                    joinStatusText.setText(getResources().getString(R.string.text_add_ada));
                } else if (orderDesc.getRetBodyDto().getShipperJoinStatus() == 2) {
                    joinStatusText.setText(getResources().getString(R.string.text_add_ada_and_itself));
                }
            }

            if (orderDesc.getRetBodyDto().getCargoCount() != null) {
                // Kept as a string because it is forwarded to CagoInfoAct as an extra.
                cargoCount = String.valueOf(orderDesc.getRetBodyDto().getCargoCount());
                deliverCountText.setText("发货" + orderDesc.getRetBodyDto().getCargoCount() + "条");
            }

            if (orderDesc.getRetBodyDto().getOrderCount() != null && orderDesc.getRetBodyDto().getOrderCount() != 0) {
                transactionCountText.setVisibility(View.VISIBLE);
                transactionCountText.setText("交易" + orderDesc.getRetBodyDto().getOrderCount() + "笔");
            }

            // Each fee row is shown only when its amount is non-null and non-zero, judged by
            // signum so that 0.00 also counts as zero.
            if (orderDesc.getRetBodyDto().getOmGuaranteeFee() != null && orderDesc.getRetBodyDto().getOmGuaranteeFee().signum() != 0) {
                guaranteeLayout.setVisibility(View.VISIBLE);
                guaranteeText.setText(orderDesc.getRetBodyDto().getOmGuaranteeFee() + "元");
            }

            if (orderDesc.getRetBodyDto().getOmInformationFee() != null && orderDesc.getRetBodyDto().getOmInformationFee().signum() != 0) {
                informationLayout.setVisibility(View.VISIBLE);
                informationFeeText.setText(orderDesc.getRetBodyDto().getOmInformationFee() + "元");
            }

            if (orderDesc.getRetBodyDto().getOsShipperPhone() != null) {
                phoneList.clear();
                String shipperPhone = orderDesc.getRetBodyDto().getOsShipperPhone();
                // Only the first number is preselected. Example: "A,,B" splits into A, an empty
                // part and B, so A is added selected, the empty part is skipped and B is added
                // unselected. A string with no comma becomes one selected entry.
                String[] phones = shipperPhone.split(",");
                if (!shipperPhone.contains(",")) {
                    Tag tag = new Tag();
                    tag.setText(shipperPhone);
                    tag.setSelected(true);
                    phoneList.add(tag);
                } else {
                    if (phones.length >= 1) {
                        if (phones[0] != null && !phones[0].isEmpty()) {
                            Tag tag = new Tag();
                            tag.setText(phones[0]);
                            tag.setSelected(true);
                            phoneList.add(tag);
                        }
                    }
                    if (phones.length >= 2) {
                        if (phones[1] != null && !phones[1].isEmpty()) {
                            Tag tag = new Tag();
                            tag.setText(phones[1]);
                            tag.setSelected(false);
                            phoneList.add(tag);
                        }
                    }
                    if (phones.length == 3) {
                        if (phones[2] != null && !phones[2].isEmpty()) {
                            Tag tag = new Tag();
                            tag.setText(phones[2]);
                            tag.setSelected(false);
                            phoneList.add(tag);
                        }
                    }
                }
            }

            if (orderDesc.getRetBodyDto().getOmStatus() != null) {
                cachedOrderStatus = orderDesc.getRetBodyDto().getOmStatus();
                // Called before choosing a status, so a reload stops any running countdown; the
                // pending-payment branch may then start a fresh one.
                stopCountdown();
                //待支付
                if (orderDesc.getRetBodyDto().getOmStatus() == 1) {
                    // Pending payment: nextButton reads txt_to_pay, which onClick turns into a
                    // payment request.
                    updateStatusView(R.string.txt_pending_payment, activeColor, R.string.txt_to_pay, View.VISIBLE, View.GONE);
                    if (orderDesc.getRetBodyDto().getOmDues() != null) {
                        amountPayableText.setText(orderDesc.getRetBodyDto().getOmDues() + "元");
                    }
                    //有信息费时显示倒计时
                    if (orderDesc.getRetBodyDto().getOmInformationFee() != null && orderDesc.getRetBodyDto().getOmInformationFee().signum() != 0) {
                        // The countdown and the cancel button appear only when an information fee
                        // is due. The button is relabeled Cancel_waybill, which onClick maps to
                        // the cancel confirmation.
                        remainTimeLayout.setVisibility(View.VISIBLE);
                        complaintButton.setVisibility(View.VISIBLE);
                        complaintButton.setText(getString(R.string.Cancel_waybill));
                        startCountdown(orderDesc);
                    } else {
                        remainTimeLayout.setVisibility(View.GONE);
                        complaintButton.setVisibility(View.GONE);
                    }

                } else if (orderDesc.getRetBodyDto().getOmStatus() == 2) {
                    // 待装货
                    if(orderDesc.getRetBodyDto().getOmReserveThree()!=null) {
                        // For OmReserveThree 1 or 3, the complaint button and payable row are
                        // hidden and the complaint image is shown. For any other value, the
                        // complaint button depends on the guarantee fee. A null OmReserveThree
                        // skips this whole block.
                        if ("1".equals(orderDesc.getRetBodyDto().getOmReserveThree())||"3".equals(orderDesc.getRetBodyDto().getOmReserveThree())) {
                            typeImage.setVisibility(View.VISIBLE);
                            typeImage.setImageResource(R.drawable.complaint);
                            complaintButton.setVisibility(View.GONE);
                            payableLayout.setVisibility(View.GONE);
                            completePromptText.setVisibility(View.VISIBLE);
                            updateStatusView(R.string.txt_to_be_loaded, activeColor, R.string.Rate_of_loading, View.GONE, View.VISIBLE);
                        } else {
                            // The complaint button appears only when a non-zero guarantee fee
                            // exists.
                            if (orderDesc.getRetBodyDto().getOmGuaranteeFee() != null) {
                                if (orderDesc.getRetBodyDto().getOmGuaranteeFee().signum() == 0) {
                                    complaintButton.setVisibility(View.GONE);
                                } else {
                                    complaintButton.setVisibility(View.VISIBLE);
                                    complaintButton.setText("空跑投诉");
                                }
                            } else {
                                complaintButton.setVisibility(View.GONE);
                            }
                            updateStatusView(R.string.txt_to_be_loaded, activeColor, R.string.Rate_of_loading, View.GONE, View.VISIBLE);
                            payableLayout.setVisibility(View.GONE);
                            typeImage.setVisibility(View.GONE);
                            completePromptText.setVisibility(View.GONE);
                        }
                    }
                } else if (orderDesc.getRetBodyDto().getOmStatus() == 3 || orderDesc.getRetBodyDto().getOmStatus() == 4) {
                    //已完成
                    completePromptText.setVisibility(View.GONE);
                    complaintButton.setVisibility(View.GONE);
                    payableLayout.setVisibility(View.GONE);
                    // With a non-zero freight fee, the freight row is shown and Fstatus picks the
                    // sub-state. Without one, only the evaluate button and the completed status
                    // are set.
                    if (orderDesc.getRetBodyDto().getFfee() != null && orderDesc.getRetBodyDto().getFfee().signum() != 0) {
                        freightFee = orderDesc.getRetBodyDto().getFfee().toString();
                        freightLayout.setVisibility(View.VISIBLE);
                        freightFeeText.setText(orderDesc.getRetBodyDto().getFfee() + "元");
                        if (orderDesc.getRetBodyDto().getFstatus() != null) {
                            // Fstatus 1: nextButton is hidden and the evaluate button follows the
                            // evaluate flag.
                            if (orderDesc.getRetBodyDto().getFstatus() == 1) {
                                updateEvaluateVisibility();
                                //货主未支付
                                freightTypeText.setText("待货主支付");
                                nextButton.setVisibility(View.GONE);
                                updateStatusView(R.string.txt_already_completed, grayColor, R.string.text_title_qrcode, View.GONE, View.GONE);

                            } else if (orderDesc.getRetBodyDto().getFstatus() == 2) {
                                //已支付

                                freightTypeText.setText("货主已支付运费");

                                if (orderType != 2) {
                                }

                                // Fstatus 2: the button row is shown with only the evaluate button
                                // while evaluate is 0, and hidden once an evaluation exists.
                                typeImage.setVisibility(View.VISIBLE);
                                typeImage.setImageResource(R.drawable.img_collection);
                                if (orderDesc.getRetBodyDto().getEvaluate() == 0) {
                                    buttonLayout.setVisibility(View.VISIBLE);
                                    evaluateButton.setVisibility(View.VISIBLE);
                                    nextButton.setVisibility(View.GONE);
                                } else {
                                    buttonLayout.setVisibility(View.GONE);
                                }
                                updateStatusView(R.string.txt_already_completed, grayColor, R.string.text_nothing, View.GONE, View.GONE);
                            }
                        }
                    } else {
                        if (orderDesc.getRetBodyDto().getEvaluate() == 0) {
                            evaluateButton.setVisibility(View.VISIBLE);
                        } else {
                            evaluateButton.setVisibility(View.GONE);
                        }
                        //已完成
                        updateStatusView(R.string.txt_already_completed, grayColor, R.string.txt_already_fright, View.GONE, View.GONE);
                    }

                } else if (orderDesc.getRetBodyDto().getOmStatus() == 5) {
                    //已取消
                    updateStatusView(R.string.txt_canceled, grayColor, R.string.Delete_order, View.GONE, View.GONE);
                    // Statuses 5, 6 and 7 hide the whole button row, so the Delete_order label set
                    // just before is not visible.
                    buttonLayout.setVisibility(View.GONE);
                } else if (orderDesc.getRetBodyDto().getOmStatus() == 6) {
                    //已关闭
                    updateStatusView(R.string.txt_already_closed, grayColor, R.string.Delete_order, View.GONE, View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    // The close-reason row is shown only when the server supplies a reason.
                    if (orderDesc.getRetBodyDto().getOmCloseReason() != null) {
                        closeReasonLayout.setVisibility(View.VISIBLE);
                        closeReasonText.setText("关闭原因：" + orderDesc.getRetBodyDto().getOmCloseReason());
                    } else {
                        closeReasonLayout.setVisibility(View.GONE);
                    }
                } else if (orderDesc.getRetBodyDto().getOmStatus() == 7) {
                    //投诉完成
                    updateStatusView(R.string.txt_complaint_finish, grayColor, R.string.Delete_order, View.GONE, View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                }
            }

            // The score panel is shown only for evaluate 1. Each of the three scores runs from 0
            // to 5, and their sum sets the overall rating.
            if (orderDesc.getRetBodyDto().getEvaluate() == 0) {
                evaluateLayout.setVisibility(View.GONE);
            } else if (orderDesc.getRetBodyDto().getEvaluate() == 1) {
                evaluateLayout.setVisibility(View.VISIBLE);
                // Example: scores 4, 5 and 3 sum to 12, which falls in 11 to 15 and shows 好评. Sums
                // of 6 to 10 and 0 to 5 give the other two ratings.
                int totalPoint = orderDesc.getRetBodyDto().getLoadingSpeed() + orderDesc.getRetBodyDto().getServiceAttitude() + orderDesc.getRetBodyDto().getFreightSpeed();
                if (totalPoint >= 11 && totalPoint <= 15) {
                    evaluateText.setText("好评");
                } else if (totalPoint >= 6 && totalPoint <= 10) {
                    evaluateText.setText("中评");
                } else if (totalPoint >= 0 && totalPoint <= 5) {
                    evaluateText.setText("差评");
                }
                if (orderDesc.getRetBodyDto().getRemarks() != null) {
                    remarkText.setVisibility(View.VISIBLE);
                    remarkText.setText(orderDesc.getRetBodyDto().getRemarks());
                } else {
                    remarkText.setVisibility(View.GONE);
                }
                // Each score maps on its own: 4 or 5 is the best text, 2 or 3 the middle text and
                // 0 or 1 the lowest.
                if (orderDesc.getRetBodyDto().getLoadingSpeed() == 4 || orderDesc.getRetBodyDto().getLoadingSpeed() == 5) {
                    loadingSpeedText.setText("运费合理");
                } else if (orderDesc.getRetBodyDto().getLoadingSpeed() == 3 || orderDesc.getRetBodyDto().getLoadingSpeed() == 2) {
                    loadingSpeedText.setText("运费较合理");
                } else if (orderDesc.getRetBodyDto().getLoadingSpeed() == 1 || orderDesc.getRetBodyDto().getLoadingSpeed() == 0) {
                    loadingSpeedText.setText("运费不合理");
                }

                if (orderDesc.getRetBodyDto().getServiceAttitude() == 4 || orderDesc.getRetBodyDto().getServiceAttitude() == 5) {
                    serviceAttitudeText.setText("打款及时");
                } else if (orderDesc.getRetBodyDto().getServiceAttitude() == 3 || orderDesc.getRetBodyDto().getServiceAttitude() == 2) {
                    serviceAttitudeText.setText("打款较及时");
                } else if (orderDesc.getRetBodyDto().getServiceAttitude() == 1 || orderDesc.getRetBodyDto().getServiceAttitude() == 0) {
                    serviceAttitudeText.setText("打款不及时");
                }


                if (orderDesc.getRetBodyDto().getFreightSpeed() == 4 || orderDesc.getRetBodyDto().getFreightSpeed() == 5) {
                    freightSpeedText.setText("货主人品好");
                } else if (orderDesc.getRetBodyDto().getFreightSpeed() == 3 || orderDesc.getRetBodyDto().getFreightSpeed() == 2) {
                    freightSpeedText.setText("货主人品一般");
                } else if (orderDesc.getRetBodyDto().getFreightSpeed() == 1 || orderDesc.getRetBodyDto().getFreightSpeed() == 0) {
                    freightSpeedText.setText("货主人品差");
                }
            }

            if (orderDesc.getRetBodyDto().getOmDues() != null && orderDesc.getRetBodyDto().getOmDues().signum() != 0) {
                // Statuses 1 and 5 show the amount as still owed; every other status shows it as
                // paid.
                if(cachedOrderStatus == 1 || cachedOrderStatus == 5){
                    payablesText.setText("应付款：" + orderDesc.getRetBodyDto().getOmDues());
                } else {
                    payablesText.setText("已付款：" + orderDesc.getRetBodyDto().getOmDues());
                }

            } else {
                payablesText.setVisibility(View.GONE);
            }

            if (orderDesc.getRetBodyDto().getOmOrderDatetime() != null) {
                // Entries are added in a fixed order and only when present, then sorted by time
                // below.
                infoTimes.add("下单时间: " + orderDesc.getRetBodyDto().getOmOrderDatetime());
            }
            if (orderDesc.getRetBodyDto().getOmEscDatetime() != null) {
                infoTimes.add("取消时间: " + orderDesc.getRetBodyDto().getOmEscDatetime());
            }

            if (orderDesc.getRetBodyDto().getOmPayDatetime() != null) {
                infoTimes.add("付款时间: " + orderDesc.getRetBodyDto().getOmPayDatetime());
            }

            if (orderDesc.getRetBodyDto().getComplainDatetime() != null) {
                infoTimes.add("投诉时间: " + orderDesc.getRetBodyDto().getComplainDatetime());
            }

            // A close time replaces the loading time in the timeline; the two never appear
            // together.
            if (orderDesc.getRetBodyDto().getOmReserveSix() != null) {
                infoTimes.add("关闭时间: " + orderDesc.getRetBodyDto().getOmReserveSix());
            } else {
                if (orderDesc.getRetBodyDto().getOmLoadingDatetime() != null) {
                    infoTimes.add("装货时间: " + orderDesc.getRetBodyDto().getOmLoadingDatetime());
                }
            }

            if (orderDesc.getRetBodyDto().getFsPayDatetime() != null) {
                infoTimes.add("运费到帐: " + orderDesc.getRetBodyDto().getFsPayDatetime());
            }

            // With more than two entries, the arrow appears so onClick can toggle the adapter
            // between collapsed and expanded.
            if (infoTimes.size() > 2) {
                moreImage.setVisibility(View.VISIBLE);
            } else {
                moreImage.setVisibility(View.GONE);
            }

            if (tag == 11) {
                // Applied after the status branch, so it overrides any button row shown above.
                buttonLayout.setVisibility(View.GONE);
            }

            // 按时间倒序排列，跳过前缀标签
            Collections.sort(infoTimes, new Comparator() {

                @Override
                public int compare(Object object1, Object object2) {
                    return compareDates((String) object1, (String) object2);
                }

                public int compareDates(String first, String second) {
                    // Every label is four characters plus a colon and a space, so substring(5)
                    // drops the label and colon and leaves the space before the timestamp.
                    Date firstDate = parseDateTime(first.substring(5));
                    Date secondDate = parseDateTime(second.substring(5));
                    // An earlier first date returns 1, which sorts the newest entries first. Equal
                    // times return -1.
                    if (firstDate.before(secondDate)) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });

            if(this.orderDesc.getRetBodyDto().getOfPayName() != null && !"".equals(this.orderDesc.getRetBodyDto().getOfPayName())){
                freightPayersText.setVisibility(View.VISIBLE);
                freightPayersText.setText(this.orderDesc.getRetBodyDto().getOfPayName());

            }else{
                freightPayersText.setVisibility(View.GONE);
            }

            // The adapter holds infoTimes itself, so a notify is all it needs after the list was
            // refilled in place.
            timeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Uses the ParsePosition overload, which returns null instead of throwing when the text does
     * not match the pattern.
     */
    public Date parseDateTime(String dateString) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = dateFormat.parse(dateString, position);
        return date;
    }

    public void callPhone() {
        // Without the CALL_PHONE permission, this only requests it with code 1 and places no call.
        // Once granted, it dials the number selected in the contact dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            if(phoneCallDialog != null){
                PhoneUtils.call(mContext, phoneCallDialog.selectedPhone.getText());
            }
        }
    }

    public void showPhoneDialog() {
        // If a dialog is already open, the tap is ignored. Otherwise the contact dialog's result
        // is stored in confirmDialog, so callPhoneListener can dismiss it.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        phoneCallDialog = ContactDialog.getInstance();
        confirmDialog = phoneCallDialog.show(this, callPhoneListener, phoneList);
    }
    View.OnClickListener confirmReceiptListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button dismisses the dialog first. Only the confirm button asks the presenter
            // for status 4, hiding the type image straight away.
            confirmDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    typeImage.setVisibility(View.INVISIBLE);
                    presenter.updateOrderStatus(orderId, 4);
                    break;
                default:
                    break;
            }
        }
    };

    View.OnClickListener callPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The confirm button calls callPhone, which needs phoneCallDialog to still hold the
            // chosen number.
            confirmDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    callPhone();
                    break;
                default:
                    break;
            }
        }
    };

    View.OnClickListener cancelOrderListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    // Requests status 5, the same value the countdown sends when the payment
                    // window runs out.
                    presenter.updateOrderStatus(orderId, 5);
                    break;
                default:
                    break;
            }
        }
    };

    View.OnClickListener confirmOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    // The presenter handles the deletion; this listener only dismisses the dialog
                    // and passes the order id.
                    presenter.deleteOrder(orderId);
                    break;
                default:
                    break;
            }
        }
    };

    void exitPage() {
        // Coming from the goods detail page, this opens the waybill list and finishes without a
        // result. Coming from the complaint page, it finishes without a result. From anywhere
        // else, a RESULT_OK intent is set only when the status changed or a complaint, payment or
        // evaluation happened.
        if (AppState.currentPage == PageEnum.GOODSDETAIL) {
            //来自货源详情界面,跳转到运单界面
            Intent intent = new Intent(this, WaybillAct.class);
            startActivity(intent);
        }
        else {
            //不是来自投诉界面
            if (AppState.currentPage != PageEnum.COMPLAINT) {
                //单据状态已改变或有投诉运单
                if (orderStatus != 0 || hasComplaint || hasPaid || hasEvaluated) {
                    Intent intent = new Intent();
                    intent.putExtra("currentOrderStatus", orderStatus);
                    // The complaint flag is reported only when the order did not become status 4.
                    if (orderStatus != 4) {
                        if (hasComplaint) {
                            intent.putExtra("airRunComplaints", hasComplaint);
                        }
                    }
                    if (hasPaid) {
                        // hasPaid comes from showPayAmount, which follows the online-freight
                        // popup, so freightPopupView has been created by then and its freight
                        // parses as an integer.
                        intent.putExtra("money", Integer.valueOf(freightPopupView.getFreight()));
                    }
                    if (hasEvaluated) {
                        intent.putExtra("evaluateShipper", hasEvaluated);
                    }
                    System.out.println();
                    setResult(RESULT_OK, intent);
                }
            }
        }
        // Runs on every path, so the title back arrow and the system back button both close the
        // screen.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout;
    }

    @Override
    protected Class<OrderDetailPresenter> getPresenterClass() {
        return OrderDetailPresenter.class;
    }

    @Override
    public void initData() {
        // The lists are created before the adapters and showOrderDesc use them; timeAdapter and
        // phoneList keep these same instances for the activity's lifetime.
        channelList = new ArrayList<String>();
        visibleRoutes = new ArrayList();
        imageTransform = new TransformationBuilder().borderColor(0).borderWidthDp(1.0F).cornerRadiusDp(5.0F).oval(false).build();
        phoneList = new ArrayList<>();
        dismissListener = new DismissPopupListener();
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults: tag -1 and omId -1 when the extras are missing, and complaintFlag keeps
            // its current value of 0.
            tag = intent.getIntExtra("tag", -1);
            orderId = intent.getLongExtra("omId", -1);
            complaintFlag = intent.getIntExtra("compalint", complaintFlag);
        }
        // activeColor marks pending states and grayColor marks finished ones in updateStatusView.
        activeColor = getResources().getColor(R.color.color_origan);
        grayColor = getResources().getColor(R.color.text_gray);
        downArrow = getResources().getDrawable(R.drawable.icon_down);
        upArrow = getResources().getDrawable(R.drawable.icon_up);

        // Bounds are set from each drawable's minimum size.
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

        bottomPopup = new StatusBarHelper(mContext);
        timeAdapter = new TimeListAdapter(mContext, infoTimes);
        timeList.setAdapter(timeAdapter);

        setTitleBar(txtTitle, R.string.title_bill_details, new TitleBar.ActionItem(getString(R.string.text_see_line)) {
            @Override
            public void performAction(View view) {
                // Sends the six address parts kept by showOrderDesc; before the first load they
                // are null.
                Bundle bundle = new Bundle();
                bundle.putString("startProvince", shipperProvince);
                bundle.putString("startCity", shipperCity);
                bundle.putString("startArea", shipperArea);
                bundle.putString("endProvince", consigneeProvince);
                bundle.putString("endCity", consigneeCity);
                bundle.putString("endArea", consigneeArea);
                WaybillDetailsAct.this.startActivity(RoutePlanAct.class, bundle);
            }
        }, true);
        txtTitle.setActionTextColor(Color.WHITE);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });

        // The first load is not immediate: the spinner shows, then countdownHandler's what-1
        // message calls loadOrderDesc after 3000 ms.
        showLoading();
        countdownHandler.sendEmptyMessageDelayed(1, 3000);

    }

    @Override
    public void initView() {

        // The detail, no-network and error layouts are inflated once without a parent. The
        // callbacks then attach whichever one is current to loadLayout, and all detail widgets are
        // looked up in detailView.
        LayoutInflater inflater = getLayoutInflater();
        loadLayout = (LoadRelativeLayout) findViewById(R.id.relative_total);
        detailView = inflater.inflate(R.layout.activity_waybilldetail, null, false);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null, false);
        exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
        remainTimeLayout = (LinearLayout) detailView.findViewById(R.id.linear_remain_time);

        waybillNumberText = (TextView) detailView.findViewById(R.id.waybill_number);
        statusText = (TextView) detailView.findViewById(R.id.waybills_type);
        releaseTimeText = (TextView) detailView.findViewById(R.id.release_time);

        startText = (TextView) detailView.findViewById(R.id.txt_start);
        endText = (TextView) detailView.findViewById(R.id.txt_end);
        //运费支付方
        freightPayersText = (TextView) detailView.findViewById(R.id.tv_freight_payers);

        dumpingGroundLayout = (RelativeLayout) detailView.findViewById(R.id.relative_dumping_ground);
        expandImage = (ImageView) detailView.findViewById(R.id.txt_more);
        routeList = (ListViewForScrollView) detailView.findViewById(R.id.listview_wayto);
        seeMoreImage = (ImageView) detailView.findViewById(R.id.img_see_more);
        cargoInfoText = (TextView) detailView.findViewById(R.id.txt_cargo_infor);
        messageDetailText = (TextView) detailView.findViewById(R.id.txt_message_detail);
        portraitIcon = (ImageView) detailView.findViewById(R.id.portrait_icon);
        userNameText = (TextView) detailView.findViewById(R.id.txt_user_name);
        stationText = (TextView) detailView.findViewById(R.id.txt_distribution_station);
        deliverCountText = (TextView) detailView.findViewById(R.id.txt_deliver_goods_count);
        transactionCountText = (TextView) detailView.findViewById(R.id.txt_transaction_number);
        phoneIconView = (ImageView) detailView.findViewById(R.id.img_phone_icon);
        scrollView = (ScrollView) detailView.findViewById(R.id.scrollview);
        // Starts the scroll view at the top of the detail layout.
        scrollView.smoothScrollTo(0, 0);

        completePromptText = (TextView) detailView.findViewById(R.id.comple_prompt);
        closeReasonText = (TextView) detailView.findViewById(R.id.txt_close_Reason);
        closeReasonLayout = (RelativeLayout) detailView.findViewById(R.id.close_Reason);
        joinStatusText = (TextView) detailView.findViewById(R.id.text_joinstatus);

        evaluateText = (TextView) detailView.findViewById(R.id.txt_evluate);
        loadingSpeedText = (TextView) detailView.findViewById(R.id.txt_loging_sp);
        serviceAttitudeText = (TextView) detailView.findViewById(R.id.txt_serve_att);
        freightSpeedText = (TextView) detailView.findViewById(R.id.txt_fregiht_sp);
        remarkText = (TextView) detailView.findViewById(R.id.driver_remark);
        evaluateLayout = (RelativeLayout) detailView.findViewById(R.id.relative_evluter);
        evaluateButton = (TextView) detailView.findViewById(R.id.txt_evluater);
        loadingText = (TextView) detailView.findViewById(R.id.txt_loading);
        // This activity is the click listener, so every wired view is handled by the single
        // onClick method below.
        evaluateButton.setOnClickListener(this);

        guaranteeText = (TextView) detailView.findViewById(R.id.txt_guarantee);
        informationFeeText = (TextView) detailView.findViewById(R.id.txt_information);
        freightFeeText = (TextView) detailView.findViewById(R.id.txt_freight);
        freightTypeText = (TextView) detailView.findViewById(R.id.freight_type);
        typeImage = (ImageView) detailView.findViewById(R.id.img_type);

        guaranteeFeeLabel = (TextView) detailView.findViewById(R.id.textview_guarantee);
        informationFeeLabel = (TextView) detailView.findViewById(R.id.textview_guarantees);
        freightLabel = (TextView) detailView.findViewById(R.id.textview_freight);
        complaintButton = (TextView) detailView.findViewById(R.id.btn_complaint);
        payableLayout = (LinearLayout) detailView.findViewById(R.id.relative_payble);
        buttonLayout = (RelativeLayout) detailView.findViewById(R.id.relative_butten);
        amountPayableText = (TextView) detailView.findViewById(R.id.txt_amount_payable);
        payablesText = (TextView) detailView.findViewById(R.id.text_payables);
        remainTimeText = (TextView) detailView.findViewById(R.id.txt_remain_time);
        nextButton = (TextView) detailView.findViewById(R.id.txt_go_next);
        moreImage = (ImageView) detailView.findViewById(R.id.img_more);

        guaranteeLayout = (LinearLayout) detailView.findViewById(R.id.linear_guarantee);
        informationLayout = (LinearLayout) detailView.findViewById(R.id.linear_information);
        shipperInfoLayout = (LinearLayout) detailView.findViewById(R.id.linear_shipper_info);
        freightLayout = (LinearLayout) detailView.findViewById(R.id.linear_freight);

        // The retry views belong to the no-network and error layouts but go to the same onClick,
        // which reloads the order.
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadText = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        timeList = (ListViewForScrollView) detailView.findViewById(R.id.list_time);

        expandImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        seeMoreImage.setOnClickListener(this);
        phoneIconView.setOnClickListener(this);
        complaintButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        retryText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
        guaranteeFeeLabel.setOnClickListener(this);
        informationFeeLabel.setOnClickListener(this);
        freightLabel.setOnClickListener(this);
        shipperInfoLayout.setOnClickListener(this);

    }

    /**
     * Tapping outside (relativeLayout) or cancel closes the popup. Confirm submits only when
     * validateFreight passes, and otherwise leaves the popup open.
     */
    View.OnClickListener freightPopupListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.relativeLayout:
                case R.id.btn_cancel:
                    freightPopupView.dismiss();
                    break;
                case R.id.btn_certain:

                    if (freightPopupView.validateFreight()) {

                        freightPopupView.dismiss();
                        // Runs only after validateFreight passes; the text is then parsed with
                        // Integer.valueOf, so a value that passes validation must also be a plain
                        // integer in int range.
                        presenter.fillFreight(Integer.valueOf(freightPopupView.getFreight()), orderId);

                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the payment screen, 2 the complaint screen and 3 the evaluation
        // screen. Non-OK results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // After payment, status 2 is recorded for exitPage, and the spinner shows again
                // while the reload waits 3000 ms through the what-1 message.
                orderStatus = 2;
                loadingDialog.show();
                countdownHandler.sendEmptyMessageDelayed(1,3000);
            } else if (requestCode == 2) {
                hasComplaint = true;
                reloadOrder();
            } else if (requestCode == 3) {
                hasEvaluated = true;
                reloadOrder();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitPage so the same result is returned as with the title bar arrow.
        exitPage();
    }

    @Override
    public void onClick(View v) {
        // The comparisons below are on the buttons' current labels, set in showOrderDesc, not on
        // separate state. A change to one of those labels must be matched here.
        clickedId = v.getId();
        if (R.id.img_phone_icon == clickedId) {
            showPhoneDialog();
        } else if (R.id.btn_complaint == clickedId) {
            // The Cancel_waybill label opens the cancel confirmation. The run-empty complaint
            // label opens the complaint screen with request code 2.
            if (getString(R.string.Cancel_waybill).equals(complaintButton.getText().toString())) {
                showConfirmDialog(cancelOrderListener, R.string.Cancel_waybill, R.string.Close_cancel_waybill);
            } else if (getString(R.string.txt_run_emptycomplaint).equals(complaintButton.getText().toString())) {
                Intent intent = new Intent(mContext, RunCompleAct.class);
                intent.putExtra("omId", orderId);
                startActivityForResult(intent, 2);
            }
        } else if (R.id.txt_go_next == clickedId) {
            if (getString(R.string.txt_to_pay).equals(nextButton.getText().toString())) {
                // Marks this page as current before the payment request; showPayResult then opens
                // the payment screen.
                AppState.currentPage = PageEnum.WAYBILLDETAIL;
                presenter.loadOrderPay(orderId);
            } else if (getString(R.string.Rate_of_loading).equals(nextButton.getText().toString())) {
                showConfirmDialog(confirmReceiptListener, R.string.Rate_of_loading, R.string.parent_loading);
            } else if (getString(R.string.Delete_order).equals(nextButton.getText().toString())) {
                showConfirmDialog(confirmOrderListener, R.string.Delete_order, R.string.Close_delete_order);
            } else if ("线上收运费".equals(nextButton.getText().toString())) {
                // A new popup is built on each press, so the isShowing check is on a fresh
                // instance.
                freightPopupView = new PaymentFreightPopup(mContext, freightPopupListener);
                if (bottomPopup != null && freightPopupView != null && !freightPopupView.isShowing()) {
                    bottomPopup.setPopupWindow(freightPopupView);
                    bottomPopup.showAtBottom();
                }
            } else if ("二维码收运费".equals(nextButton.getText().toString())) {
                //二维码收运费
                CommonUtils.disableViewFor(nextButton,10000);
                presenter.loadFreightQrCode(orderId);
            }
        } else if (R.id.txt_retry == clickedId || R.id.txt_retry_load == clickedId) {
            reloadOrder();
        } else if (R.id.txt_more == clickedId) {
            // Only reachable when the arrow is visible, that is, with more than two routes, so
            // channelList has at least two entries and routeAdapter wraps visibleRoutes.
            if (!expandImage.isSelected()) {
                expandImage.setSelected(true);
                visibleRoutes.clear();
                visibleRoutes.addAll(channelList);
                routeAdapter.notifyDataSetChanged();

            } else {
                expandImage.setSelected(false);
                visibleRoutes.clear();
                visibleRoutes.add(channelList.get(0));
                visibleRoutes.add(channelList.get(1));
                routeAdapter.notifyDataSetChanged();
            }
        } else if (R.id.textview_guarantee == clickedId) {
            // The three fee labels each open WebViewAct with a title and a URL built from a
            // resource path.
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.text_pay_guarantee_fee));
            bundle.putString("url", BaseApp.getUrl(getString(R.string.guarantee)));
            startActivity(WebViewAct.class, bundle);
        } else if (R.id.textview_guarantees == clickedId) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.text_pay_information_fee));
            bundle.putString("url", BaseApp.getUrl(getString(R.string.guarantees)));
            startActivity(WebViewAct.class, bundle);
        } else if (R.id.textview_freight == clickedId) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.txt_pay_freight));
            bundle.putString("url", BaseApp.getUrl(getString(R.string.freight)));
            startActivity(WebViewAct.class, bundle);
        } else if (R.id.img_see_more == clickedId) {
            // Collapsing restores three lines with an ellipsis. Expanding clears the ellipsis and
            // switches the text back to multi-line.
            if (seeMoreImage.isSelected()) {
                seeMoreImage.setSelected(false);
                messageDetailText.setEllipsize(TextUtils.TruncateAt.END);
                messageDetailText.setMaxLines(3);
            } else {
                seeMoreImage.setSelected(true);
                messageDetailText.setEllipsize(null);
                messageDetailText.setSingleLine(false);
            }

        } else if (R.id.img_more == clickedId) {
            // The arrow's selected state mirrors the adapter's expanded state.
            if (moreImage.isSelected()) {
                moreImage.setSelected(false);
                timeAdapter.setExpanded(false);
            } else {
                moreImage.setSelected(true);
                timeAdapter.setExpanded(true);
            }
        } else if (R.id.linear_shipper_info == clickedId) {
            // Opens the shipper info screen with the shipper id, server time, cargo count string
            // and order type taken from the last load.
            Intent intent = new Intent(this, CagoInfoAct.class);
            intent.putExtra("MsId", shipperId);
            intent.putExtra("Cutime", currentTime);
            intent.putExtra("cagocunt", cargoCount);
            intent.putExtra("shipperT", orderType);
            startActivity(intent);
        }else if(R.id.txt_evluater == clickedId){
            // Opens evaluation with request code 3; it needs orderDesc from a completed load for
            // the header and name.
            Intent intent = new Intent(this, EvaluateAct.class);
            intent.putExtra("omId",orderId);
            intent.putExtra("header",orderDesc.getRetBodyDto().getOmReserveOne());
            intent.putExtra("name",orderDesc.getRetBodyDto().getOmShipperName());
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onDestoryView() {
        // removeCallbacksAndMessages(null) drops both pending ticks and a pending delayed load.
        // The timer is then cancelled, and the countdown fields are set to -1.
        hideLoadingView();
        countdownHandler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (countdownTask != null) {
            countdownTask = null;
        }
        remainMinutes = -1;
        remainSeconds = -1;
    }

    @Override
    public void showNetwork() {
        // The first failure swaps in the no-network view; a repeat while it is already showing
        // only shows a toast.
        hideLoadingView();
        if (currentView != noNetworkView) {
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = noNetworkView;
            loadLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showNetworkError(mContext);
        }
    }

    @Override
    public void showPayQrCode(FreightQrCodeResponseDto freightQrCodeResponseDto) {
        // freightFee and viewId come from the last showOrderDesc call; the popup is centred over
        // the current content view.
        String qrCodeUrl = freightQrCodeResponseDto.getBodyDto().getQrCodeUrl();
        qrCodePopup = new QrCodePopup(this, viewId,freightFee, qrCodeUrl, dismissListener);
        qrCodePopup.showAtLocation(currentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showOrderStatusChanged(Integer response) {
        // The value is kept for exitPage. Status 4 and status 5 update the label at once and
        // reload; status 5 also hides the route action in the title bar.
        orderStatus = response;
        if (orderStatus == 4) {
            statusText.setText(R.string.txt_already_completed);
            reloadOrder();
        } else if (orderStatus == 5) {
            txtTitle.hideAction();
            statusText.setText(R.string.txt_canceled);
            reloadOrder();
        }
    }

    @Override
    public void showPayAmount(BigDecimal bigDecimal) {
        // Marks the payment so exitPage reports the freight amount, then refreshes the screen.
        hasPaid = true;
        reloadOrder();
    }

    @Override
    public void refreshOrderDesc() {
        // Any non-zero value makes exitPage set a result intent, unless the page was entered from
        // goods detail or complaint.
        orderStatus = 1990;
        exitPage();
    }

    @Override
    public void finishOrderDesc() {
        // The dialog may be null or already hidden, so both are checked before dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void reload() {
        // Mirrors showNetwork with the data-error view: swap on the first call, toast on a repeat.
        hideLoadingView();
        if (currentView != exceptionView) {
            if (loadLayout.getChildAt(0) != null) {
                loadLayout.removeAllViews();
            }
            currentView = exceptionView;
            loadLayout.addView(currentView, -1, -1);
        } else {
            ToastUtils.showLoadError(mContext);
        }
    }
}
