/*
 * Shows one order complaint, fetched by the id passed in the "Ocid" extra, and lets the driver
 * withdraw it while it is still open. initData asks OrderComplainPresenter for the detail.
 * showOrderComplainDetail then fills the views and keeps ocId, omId and complaintStatus, which the
 * cancel flow and the title-bar action read later. Withdrawing runs through a tap on cancelLayout,
 * a confirm dialog, confirmClickListener and presenter.cancelComplain, and ends in
 * showComplainStatusChanged, which returns RESULT_OK and closes the screen.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presenter2.OrderComplainPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.OrderComplainCallback;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

public class MycompleDetailAct extends PresenterActivity<OrderComplainPresenter> implements OrderComplainCallback {
    private TextView processDescription;
    private TextView waybillNumber;
    private TextView shippingName;
    private TextView shippingPhone;
    private TextView complaintTime;
    private TextView cancelTime;
    private TextView distanceText;
    private TextView cancelOrderText;
    private TextView informationFee;
    private TextView guaranteeFee;
    private TextView resultText;
    private TextView typeText;
    private ImageView photoOne;
    private ImageView photoTwo;
    private ImageView photoThree;
    private ImageView photoFour;
    private ImageView photoFive;
    private LinearLayout cancelComplaintLayout;
    private LinearLayout timeLayout;
    private LinearLayout resultsLayout;
    private LinearLayout guaranteeLayout;
    private LinearLayout securedTransactionLayout;
    private LinearLayout evacuationLayout;
    private RelativeLayout photosLayout;
    /**
     * Taken from the loaded detail, not from the intent. It stays null until the detail arrives
     * and is the id sent to cancelComplain.
     */
    private Long ocId;// 投诉id
    /**
     * Raw ocStatus of the loaded complaint, passed to the waybill screen as the "compalint" extra.
     * It stays 0 if the detail carries no status.
     */
    private int complaintStatus;
    private String processingResult;
    /**
     * Order id from the loaded detail. The title-bar action adds its extras only once this is
     * non-null.
     */
    private Long omId;
    private RelativeLayout cancelLayout;
    /**
     * Fixed value sent as the "tag" extra to WaybillDetailsAct.
     */
    private int tag = 11;
    private Long ocIdParam;
    /**
     * Most recent dialog returned by showConfirmDialog, kept so confirmClickListener can dismiss
     * it.
     */
    private AlertDialog dialog;

    // 取消按钮监听
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that CommonUtils.isFastClick reports as fast is dropped, so a quick double tap
            // does not stack two dialogs.
            if (!CommonUtils.isFastClick()) {
                showConfirmDialog(confirmClickListener, R.string.txt_complaint_cancel, R.string.txt_cancle_comp);
            }
        }
    };

    /**
     * 显示提示框
     */
    private void showConfirmDialog(View.OnClickListener confirmClickListener, int textRes, int contentRes) {
        dialog = DialogFactory.getInstance().showConfirmDialog(this, confirmClickListener, textRes, contentRes, R.string.txt_confirm,
                R.string.txt_dialog_cancle);
    }

    // 确定按钮监听
    View.OnClickListener confirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every click routed here closes the dialog first. Only btn_certain goes on to cancel
            // the complaint; any other id just dismisses.
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    // Cancels the complaint whose id came back in the detail response.
                    presenter.cancelComplain(ocId, 0);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showComplainStatusChanged(int status, int position) {
        // Any reported status change ends the screen with RESULT_OK, telling the caller that
        // something changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showOrderComplain(ResponseOrderComplainDto responseOrderComplainDto) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void showOrderComplainDetail(ReponseOrderComplainDetailDto reponseOrderComplainDetailDto) {
        // Every value below is read from getRetBodyDto(), so nothing on screen changes when the
        // response or its body is null.
        if (reponseOrderComplainDetailDto != null && !reponseOrderComplainDetailDto.equals("")) {
            if (reponseOrderComplainDetailDto.getRetBodyDto() != null
                    && !reponseOrderComplainDetailDto.getRetBodyDto().equals("")) {
                ocId = reponseOrderComplainDetailDto.getRetBodyDto().getOcId();
                omId=reponseOrderComplainDetailDto.getRetBodyDto().getOmId();
                // A missing waybill number leaves that view as laid out, while the respondent name
                // is set even when null.
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcNo() != null) {
                    waybillNumber.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcNo());
                }
                shippingName.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcRespondentPerson());
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcRespondentPersonPhone() != null) {
                    String phone = reponseOrderComplainDetailDto.getRetBodyDto().getOcRespondentPersonPhone();
                    // Only the first of several comma-separated numbers is shown, so "a,b"
                    // displays "a".
                    if (phone.contains(",")) {
                        String phone1[] = phone.split(",");
                        shippingPhone.setText(phone1[0]);
                    } else {
                        shippingPhone.setText(phone);
                    }
                }
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcDistance() != null) {
                    // The distance gets the unit 公里 (kilometres) appended, so 35 shows as "35公里".
                    distanceText.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcDistance() + "公里");
                }
                // Either fee being non-empty reveals the shared guaranteeLayout plus that fee's
                // own row. The amount shown is the currency-symbol string followed by
                // CommonUtils.toCleanString of the fee.
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOmInfornationFee() != null
                        && reponseOrderComplainDetailDto.getRetBodyDto().getOmInfornationFee().isEmpty() != true) {
                    guaranteeLayout.setVisibility(View.VISIBLE);
                    securedTransactionLayout.setVisibility(View.VISIBLE);
                    informationFee.setText(getResources().getString(R.string.text_symbol)
                            + CommonUtils.toCleanString(reponseOrderComplainDetailDto.getRetBodyDto().getOmInfornationFee()));
                }
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOmGuaranteeFee() != null
                        && reponseOrderComplainDetailDto.getRetBodyDto().getOmGuaranteeFee().isEmpty() != true) {
                    guaranteeLayout.setVisibility(View.VISIBLE);
                    evacuationLayout.setVisibility(View.VISIBLE);
                    guaranteeFee.setText(getResources().getString(R.string.text_symbol)
                            + CommonUtils.toCleanString(reponseOrderComplainDetailDto.getRetBodyDto().getOmGuaranteeFee()));
                }

                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcResult() != null) {
                    resultText.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcResult());
                    processingResult = reponseOrderComplainDetailDto.getRetBodyDto().getOcResult();
                }

                // The label is 5 characters before its two spaces, so the spans from 0 to 5 style
                // only "处理描述:", at 16dp and in black. The description, or the fallback "无" (none),
                // keeps the view's default style.
                String ocReserveOne = "处理描述:  ";
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcReserveOne() != null && !"".equals(
                        reponseOrderComplainDetailDto.getRetBodyDto().getOcReserveOne())) {
                    ocReserveOne += reponseOrderComplainDetailDto.getRetBodyDto().getOcReserveOne();
                } else {
                    ocReserveOne += "无";
                }

                Spannable spanText = new SpannableString(ocReserveOne);
                spanText.setSpan(new AbsoluteSizeSpan(16, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black)), 0, 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                processDescription.setText(spanText);
                // The status-dependent layout and both timestamps are applied only when ocStatus
                // is present.
                if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() != null) {
                    complaintStatus = reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus();
                    // Status 1 is the only case that shows cancelLayout and attaches the withdraw
                    // listener. The result block is made invisible, and -1 leaves cancelOrderText
                    // unchanged.
                    if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 1) {
                        cancelComplaintLayout.setVisibility(View.GONE);
                        cancelLayout.setVisibility(View.VISIBLE);
                        cancelLayout.setOnClickListener(cancelClickListener);
                        updateResultView(View.INVISIBLE, -1, R.string.txt_Untreated);
                    } else {
                        cancelComplaintLayout.setVisibility(View.VISIBLE);
                        cancelLayout.setVisibility(View.GONE);
                        // Statuses 2, 3, 5 and 6 show the result block with the processing-time
                        // label and their own type text. Status 4 hides the block and relabels the
                        // time as the cancellation time. Any other value switches the two layouts
                        // but leaves the result views untouched.
                        if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 2) {
                            updateResultView(View.VISIBLE, R.string.txt_processing_time, R.string.txt_complain_success);
                        } else if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 3) {
                            updateResultView(View.VISIBLE, R.string.txt_processing_time, R.string.txt_complaint_fail);

                        } else if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 4) {
                            updateResultView(View.INVISIBLE, R.string.txt_cancel_complaint, R.string.txt_canceled);
                        } else if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 5) {
                            updateResultView(View.VISIBLE, R.string.txt_processing_time, R.string.txt_complainting);
                        } else if (reponseOrderComplainDetailDto.getRetBodyDto().getOcStatus() == 6) {
                            updateResultView(View.VISIBLE, R.string.txt_processing_time, R.string.txt_complaint_finish);
                        }
                    }

                    if (reponseOrderComplainDetailDto.getRetBodyDto().getOcDatetime() != null) {
                        // Only the first 19 characters of the timestamp are displayed.
                        complaintTime.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcDatetime()
                                .substring(0, 19));
                    }

                    // A handling time takes precedence over a cancel time. With neither,
                    // cancelTime keeps its layout text.
                    if (reponseOrderComplainDetailDto.getRetBodyDto().getOcHandleDatetime() != null) {
                        cancelTime.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcHandleDatetime()
                                .substring(0, 19));
                    } else if (reponseOrderComplainDetailDto.getRetBodyDto().getOcCancelDatetime() != null) {
                        cancelTime.setText(reponseOrderComplainDetailDto.getRetBodyDto().getOcCancelDatetime()
                                .substring(0, 19));
                    }

                }

                // The photo area is revealed when any of the first three photo names is non-empty.
                // Photos four and five do not affect it.
                if ((reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoOne() != null && !"".equals(
                        reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoOne()))
                        || (reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoTwo() != null && !"".equals(
                        reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoTwo()))
                        || (reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoThree() != null && !"".equals(
                        reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoThree()))) {
                    photosLayout.setVisibility(View.VISIBLE);
                }

                // Each of the five images is requested as the dlImage base URL followed by its
                // photo name, whether or not that name is set.
                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoOne())
                        .into(photoOne);

                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoTwo())
                        .into(photoTwo);
                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoThree())
                        .into(photoThree);
                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoFour())
                        .into(photoFour);
                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + reponseOrderComplainDetailDto.getRetBodyDto().getOcPhotoFive())
                        .into(photoFive);
            }
        }
    }

    /**
     * cancelOrderTextRes of -1 leaves cancelOrderText untouched, while typeTextRes is always applied.
     */
    public void updateResultView(int visibility, int cancelOrderTextRes, int typeTextRes) {
        resultsLayout.setVisibility(visibility);
        if (cancelOrderTextRes != -1) {
            cancelOrderText.setText(cancelOrderTextRes);
        }
        typeText.setText(typeTextRes);
    }

    @Override
    public void finishLoading() {
    }


    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycomplaintdetail;
    }

    @Override
    protected Class getPresenterClass() {
        return OrderComplainPresenter.class;
    }

    @Override
    public void initData() {
        // The action reads omId and complaintStatus when tapped, so before the detail has loaded
        // it opens WaybillDetailsAct with no extras.
        setTitleBar(txtTitle, R.string.txt_complaint_detail, new TitleBar.ActionItem(getString(R.string.title_bill_details)) {
            @Override
            public void performAction(View view) {
                AppState.currentPage = PageEnum.COMPLAINT;
                Intent intent = new Intent(MycompleDetailAct.this, WaybillDetailsAct.class);
                if (omId != null) {
                    intent.putExtra("omId", omId).putExtra("tag", tag).putExtra("compalint", complaintStatus);
                }
                startActivity(intent);
            }
        });
        // When the extra is absent, -1 is passed to the presenter.
        ocIdParam = getIntent().getLongExtra("Ocid", -1L);
        presenter.loadComplainDetail(ocIdParam);

    }

    @Override
    public void initView() {
        timeLayout = (LinearLayout) findViewById(R.id.linearLayout_complaints_time);
        cancelComplaintLayout = (LinearLayout) findViewById(R.id.linearLayout_cancel_complaint);
        resultsLayout = (LinearLayout) findViewById(R.id.processing_results_linear);
        processDescription = (TextView) findViewById(R.id.process_description);
        waybillNumber = (TextView) findViewById(R.id.waybill_numer);
        shippingName = (TextView) findViewById(R.id.shping_name);
        shippingPhone = (TextView) findViewById(R.id.shping_phone);
        complaintTime = (TextView) findViewById(R.id.txt_complaints_time);
        cancelTime = (TextView) findViewById(R.id.txt_cancel_complaint);
        distanceText = (TextView) findViewById(R.id.empty_mage);
        cancelOrderText = (TextView) findViewById(R.id.txt_cancel_complaint_order);
        informationFee = (TextView) findViewById(R.id.txt_information_costs);
        guaranteeLayout = (LinearLayout) findViewById(R.id.linear_guarantee);
        securedTransactionLayout = (LinearLayout) findViewById(R.id.linear_secured_transaction);
        evacuationLayout = (LinearLayout) findViewById(R.id.linear_evacuation_guarantee);
        guaranteeFee = (TextView) findViewById(R.id.txt_guarantee_costs);
        resultText = (TextView) findViewById(R.id.processing_results);
        typeText = (TextView) findViewById(R.id.about_type);
        photoOne = (ImageView) findViewById(R.id.voucher_photo_one);
        photoTwo = (ImageView) findViewById(R.id.voucher_photo_two);
        photoThree = (ImageView) findViewById(R.id.voucher_photo_three);
        photoFour = (ImageView) findViewById(R.id.voucher_photo_four);
        photoFive = (ImageView) findViewById(R.id.voucher_photo_five);
        cancelLayout = (RelativeLayout) findViewById(R.id.relativeLayout_cancel_complaint);
        photosLayout = (RelativeLayout) findViewById(R.id.relative_photos);
    }

    @Override
    public void onClick(View v) {
    }


}
