/*
 * Shows the detail of one complaint. initData reads the complaint number from the "Ocid" extra,
 * builds a detail request and posts it, and bindComplaintDetail fills the views from the response.
 * The complaint status in the response decides which time rows, which result row and whether the
 * cancel button are visible. The returned ocId is kept so the cancel dialog can post an update
 * request for that complaint. Voucher photos are loaded with Picasso into up to three image slots,
 * and finishWithResult returns RESULT_OK so the list screen reloads its first page.
 */
package com.pelvetro.driver.ui.about;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.RequestOrderComplainDetailDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.CommonUtils;
import com.squareup.picasso.Picasso;

/**
 * 投诉详情
 */
public class MycomplaintdetailActivity extends BaseActivity {
    private RelativeLayout photosLayout;
    private TextView waybillNumberView;
    private ImageView voucherPhotoOne;
    private ImageView voucherPhotoTwo;
    private ImageView voucherPhotoThree;
    private TextView shippingNameView;
    private TextView shippingPhoneView;
    private TextView typeView;
    private TextView titleView;//头部标题
    private LinearLayout titleStateLayout;
    private TextView processDescriptionView;//处理描述
    private LinearLayout complaintTimeLayout;//投诉时间布局
    private TextView complaintTimeView;
    private LinearLayout cancelComplaintContainer;//取消时间标题加布局
    private TextView cancelTimeView;
    private TextView cancelLabelView;//取消投诉标题
    private LinearLayout refundTimeLayout;//退款时间布局
    private TextView refundTimeView;
    private TextView distanceView;//距离
    private TextView informationCostView;//信息费用
    private TextView guaranteeCostView;//担保费
    private RelativeLayout cancelComplaintLayout;//取消投诉
    private TextView processResultView;//处理结果
    private LinearLayout processResultLayout;//处理结果布局
    /**
     * Read from the "Ocid" extra and set to -1 when the extra is absent, which makes
     * buildDetailRequest return null.
     */
    private Long complaintId;//投诉记录编号
    /**
     * Set from each bound detail response and sent back by the cancel request; it stays null until
     * a response has been bound.
     */
    Long ocId;//投诉Id
    Long omId;//订单Id
    int defaultValue=11;

    /**
     * Puts the given complaint id into an update body under a newly created request header. The
     * body is an inner-class instance, so it has to be created through the request object.
     */
    private UpdateComplainRequestDto buildUpdateComplainRequest(Long ocId) {
        /**
         * 组装请求数据
         */
      UpdateComplainRequestDto request = new UpdateComplainRequestDto();
        // Uses the same header arguments as the detail request built in buildDetailRequest.
        RequestHeaderDto requestHeader = RequestHeaderFactory.createHeader(this, null, "12", "12", "LetvX500");
        UpdateComplainRequestDto.RequestUpdateComplainBodyDto bodyDto = request.new RequestUpdateComplainBodyDto();
        bodyDto.setOcId(ocId);

        request.setReqHeader(requestHeader);
        request.setBodyDto(bodyDto);
        return request;
    }

    @Override
    protected void initView() {
        // Only looks up views here; none of them gets content until bindComplaintDetail receives a
        // response.
        titleView = findViewById(R.id.txt_title);
        titleStateLayout = findViewById(R.id.linear_title_state);
        complaintTimeLayout = findViewById(R.id.linearLayout_complaints_time);
        cancelComplaintContainer = findViewById(R.id.linearLayout_cancel_complaint);
        refundTimeLayout = findViewById(R.id.linearLayout_refund_time);
        processResultLayout = findViewById(R.id.processing_results_linear);

        processDescriptionView = findViewById(R.id.process_description);
        waybillNumberView = findViewById(R.id.waybill_numer);
        shippingNameView = findViewById(R.id.shping_name);
        shippingPhoneView = findViewById(R.id.shping_phone);
        complaintTimeView = findViewById(R.id.txt_complaints_time);
        cancelTimeView = findViewById(R.id.txt_cancel_complaint);
        refundTimeView = findViewById(R.id.txt_refund_time);
        distanceView = findViewById(R.id.empty_mage);
        cancelLabelView = findViewById(R.id.txt_cancel_complaint_order);
        informationCostView = findViewById(R.id.txt_information_costs);
        guaranteeCostView = findViewById(R.id.txt_guarantee_costs);
        processResultView = findViewById(R.id.processing_results);
        typeView = findViewById(R.id.about_type);
        voucherPhotoOne = findViewById(R.id.voucher_photo_one);
        voucherPhotoTwo = findViewById(R.id.voucher_photo_two);
        voucherPhotoThree = findViewById(R.id.voucher_photo_three);
        cancelComplaintLayout = findViewById(R.id.relativeLayout_cancel_complaint);
        photosLayout = findViewById(R.id.relative_photos);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mycomplaintdetail);
    }

    /**
     * 根据返回数据更新页面
     */
    public void bindComplaintDetail(ReponseOrderComplainDetailDto response) {
        // Nothing is updated unless both the response and its body are non-null; otherwise every
        // view keeps whatever it showed before.
        if (response != null && !response.equals("") && response.getRetBodyDto() != null && !response.getRetBodyDto().equals("")) {

            // ocId is stored here because the cancel dialog sends it back, and that dialog can
            // only be reached after this method has shown the cancel row.
            ocId = response.getRetBodyDto().getOcId();
            omId = response.getRetBodyDto().getOmId();
            if (response.getRetBodyDto().getOcNo() != null) {
                waybillNumberView.setText(response.getRetBodyDto().getOcNo());
            }
            shippingNameView.setText(response.getRetBodyDto().getOcRespondentPerson());
            if (response.getRetBodyDto().getOcRespondentPersonPhone() != null) {
                String phone = response.getRetBodyDto().getOcRespondentPersonPhone();
                // Only the first comma-separated entry is shown, so "A,B" displays "A". A value
                // without a comma is shown whole.
                if (phone.contains(",")) {
                    String[] arr = phone.split(",");
                    String username1 = arr[0];
                    shippingPhoneView.setText(username1);
                } else {
                    String username1 = phone;
                    shippingPhoneView.setText(username1);
                }
            }
            if (response.getRetBodyDto().getOcDistance() != null) {
                // The distance is shown followed by the kilometre unit 公里.
                distanceView.setText(response.getRetBodyDto().getOcDistance() + "公里");
            }
            // The information fee is always written, prefixed with the currency symbol resource.
            // The guarantee fee below is written only when it is non-empty; otherwise its view
            // keeps its previous text.
            informationCostView.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatMoney(response.getRetBodyDto().getOmInfornationFee()));

            if (response.getRetBodyDto().getOmGuaranteeFee() != null && !response.getRetBodyDto().getOmGuaranteeFee().isEmpty()) {
                guaranteeCostView.setText(getResources().getString(R.string.text_symbol) + CommonUtils.formatMoney(response.getRetBodyDto().getOmGuaranteeFee()));
            }
            if (response.getRetBodyDto().getOcResult() != null) {
                processResultView.setText(response.getRetBodyDto().getOcResult());
            }
            // A missing or empty handling description is shown as 无.
            String description="";

            if (response.getRetBodyDto().getOcReserveOne() != null && !"".equals(response.getRetBodyDto().getOcReserveOne())){
                description="处理描述："+response.getRetBodyDto().getOcReserveOne();
            }else {
                description="处理描述："+"无";
            }
            Spannable span = new SpannableString(description);
            // Characters 0 to 5 cover the five-character label 处理描述：, so only the label is drawn
            // at 48 px in black while the description keeps the view's own style. The exclusive
            // flags stop the spans from growing when text is inserted at their edges.
            span.setSpan(new AbsoluteSizeSpan(48),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black)),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            processDescriptionView.setText(span);

            // The status picks the layout. Status 1 shows only the complaint time and the cancel
            // button. Statuses 2, 3 and 5 show the handling time under the label 处理时间 together
            // with the result row. Status 4 shows the cancel time under 取消投诉 and hides the result.
            // Status 6 also shows the refund-time row. A null or any other status leaves
            // visibilities and the status text as they were.
            if (response.getRetBodyDto().getOcStatus() != null) {
                if (response.getRetBodyDto().getOcStatus() == 1) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.GONE);
                    refundTimeLayout.setVisibility(View.GONE);
                    cancelComplaintLayout.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the space of the result row in the layout
                    // while the complaint is pending.
                    processResultLayout.setVisibility(View.INVISIBLE);

                    typeView.setText(getResources().getString(R.string.txt_Untreated));
                    // The cancel listener is attached only for status 1, so ocId has already been
                    // set from this response by the time it fires.
                    cancelComplaintLayout.setOnClickListener(cancelClickListener);

                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        // Keeps the first 19 characters of the timestamp; the value needs at least
                        // 19 characters for substring to succeed.
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                } else if (response.getRetBodyDto().getOcStatus() == 2) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.VISIBLE);
                    processResultLayout.setVisibility(View.VISIBLE);
                    // The same row holds either the handling time or the cancel time, so its label
                    // is rewritten for each status.
                    cancelLabelView.setText("处理时间:");
                    refundTimeLayout.setVisibility(View.GONE);
                    cancelComplaintLayout.setVisibility(View.GONE);

                    typeView.setText("已处理");
                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                    if (response.getRetBodyDto().getOcHandleDatetime() != null) {
                        cancelTimeView.setText(response.getRetBodyDto().getOcHandleDatetime().substring(0, 19));
                    }
                } else if (response.getRetBodyDto().getOcStatus() == 3) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.VISIBLE);
                    processResultLayout.setVisibility(View.VISIBLE);
                    cancelLabelView.setText("处理时间:");
                    refundTimeLayout.setVisibility(View.GONE);
                    cancelComplaintLayout.setVisibility(View.GONE);

                    typeView.setText("已处理");
                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                    if (response.getRetBodyDto().getOcHandleDatetime() != null) {
                        cancelTimeView.setText(response.getRetBodyDto().getOcHandleDatetime().substring(0, 19));
                    }
                } else if (response.getRetBodyDto().getOcStatus() == 4) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.VISIBLE);
                    processResultLayout.setVisibility(View.INVISIBLE);
                    // Status 4 is the only case that fills this row from the cancel time instead
                    // of the handling time.
                    cancelLabelView.setText("取消投诉:");
                    refundTimeLayout.setVisibility(View.GONE);
                    cancelComplaintLayout.setVisibility(View.GONE);
                    typeView.setText(getResources().getString(R.string.txt_complaint_cancel));
                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                    if (response.getRetBodyDto().getOcCancelDatetime() != null) {
                        cancelTimeView.setText(response.getRetBodyDto().getOcCancelDatetime().substring(0, 19));
                    }
                } else if (response.getRetBodyDto().getOcStatus() == 5) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.VISIBLE);
                    processResultLayout.setVisibility(View.VISIBLE);
                    cancelLabelView.setText("处理时间:");
                    refundTimeLayout.setVisibility(View.GONE);
                    cancelComplaintLayout.setVisibility(View.GONE);

                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                    if (response.getRetBodyDto().getOcHandleDatetime() != null) {
                        cancelTimeView.setText(response.getRetBodyDto().getOcHandleDatetime().substring(0, 19));
                    }

                    // For status 5 the status text is set after the times, which gives the same
                    // result as the other branches because no step reads it.
                    typeView.setText(getResources().getString(R.string.txt_complainting));

                } else if (response.getRetBodyDto().getOcStatus() == 6) {
                    complaintTimeLayout.setVisibility(View.VISIBLE);
                    processResultLayout.setVisibility(View.VISIBLE);
                    cancelComplaintContainer.setVisibility(View.VISIBLE);
                    // Status 6 is the only case that makes the refund-time row visible.
                    refundTimeLayout.setVisibility(View.VISIBLE);
                    cancelComplaintLayout.setVisibility(View.GONE);

                    typeView.setText(getResources().getString(R.string.txt_complaint_finish));

                    if (response.getRetBodyDto().getOcDatetime() != null) {
                        complaintTimeView.setText(response.getRetBodyDto().getOcDatetime().substring(0, 19));
                    }
                    if (response.getRetBodyDto().getOcHandleDatetime() != null) {
                        cancelTimeView.setText(response.getRetBodyDto().getOcHandleDatetime().substring(0, 19));
                    }
                }
            }
            // The photo area appears when at least one of the three photo names is non-empty. Each
            // URL is the dlImage base from BaseApp.getUrl with the photo name appended.
            if ((response.getRetBodyDto().getOcPhotoOne() != null && !"".equals(response.getRetBodyDto().getOcPhotoOne()))
                    || (response.getRetBodyDto().getOcPhotoTwo() != null && !"".equals(response.getRetBodyDto().getOcPhotoTwo()))
                    || (response.getRetBodyDto().getOcPhotoThree() != null && !"".equals(response.getRetBodyDto().getOcPhotoThree()))) {
                photosLayout.setVisibility(View.VISIBLE);
                // Non-empty photos fill the slots from the first slot onward and keep their order.
                // With only photos two and three, photo two goes to slot one and photo three to
                // slot two; with photos one and three, photo three goes to slot two. Any slots
                // left over are not loaded.
                if (response.getRetBodyDto().getOcPhotoOne() != null && !"".equals(response.getRetBodyDto().getOcPhotoOne())) {
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoOne()).into(voucherPhotoOne);
                    if (response.getRetBodyDto().getOcPhotoTwo() != null && !"".equals(response.getRetBodyDto().getOcPhotoTwo())) {
                        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoTwo()).into(voucherPhotoTwo);
                        if (response.getRetBodyDto().getOcPhotoThree() != null && !"".equals(response.getRetBodyDto().getOcPhotoThree())) {
                            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoThree()).into(voucherPhotoThree);
                        }
                    } else if (response.getRetBodyDto().getOcPhotoThree() != null && !"".equals(response.getRetBodyDto().getOcPhotoThree())) {
                        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoThree()).into(voucherPhotoTwo);
                    }
                } else if (response.getRetBodyDto().getOcPhotoTwo() != null && !"".equals(response.getRetBodyDto().getOcPhotoTwo())) {
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoTwo()).into(voucherPhotoOne);
                    if (response.getRetBodyDto().getOcPhotoThree() != null && !"".equals(response.getRetBodyDto().getOcPhotoThree())) {
                        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoThree()).into(voucherPhotoTwo);
                    }
                } else if (response.getRetBodyDto().getOcPhotoThree() != null && !"".equals(response.getRetBodyDto().getOcPhotoThree())) {
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + response.getRetBodyDto().getOcPhotoThree()).into(voucherPhotoOne);
                }
            } else {
                // When there is no photo at all, the whole photo area is removed from the layout.
                photosLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        // The title-state area gets the title_bill_details text through CommonUtils and dials the
        // service number when tapped.
        titleView.setText(R.string.txt_complaint_detail);
        CommonUtils.addTitleText(this, R.string.title_bill_details, titleStateLayout);
        titleStateLayout.setOnClickListener(titleClickListener);

        Intent intent = getIntent();
        // -1 is the fallback when the "Ocid" extra is missing, and buildDetailRequest checks for
        // it.
        complaintId = intent.getLongExtra("Ocid", -1);


        /**
         * 加载数据
         */
        loadDetail();
    }

    public void loadDetail() {
        // Posts the request to the complaindetail path and passes this activity along with it.
        RequestManager.getInstance().post(BaseApp.getUrl(getString(R.string.complaindetail)), this, buildDetailRequest());
    }

    /**
     * Returns null when complaintId is -1. Otherwise it returns a request whose body carries
     * complaintId under a fresh header.
     */
    public RequestOrderComplainDetailDto buildDetailRequest() {
        RequestOrderComplainDetailDto result = null;
        RequestOrderComplainDetailDto requestDto = new RequestOrderComplainDetailDto();
        RequestOrderComplainDetailDto.RequestOrederComplainDetailBodyDto bodyDto = requestDto.new RequestOrederComplainDetailBodyDto();
        RequestHeaderDto requestHeader = RequestHeaderFactory.createHeader(this, null, "12", "12", "LetvX500");
        if (complaintId != -1) {
            bodyDto.setOcId(complaintId);
            requestDto.setReqHeader(requestHeader);
            requestDto.setBodyDto(bodyDto);
            result = requestDto;
        }
        return result;
    }

    /**
     * 客服电话跳转
     */
    public View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dials the service_number string resource through CommonUtils.
            CommonUtils.dialPhone(MycomplaintdetailActivity.this, getString(R.string.service_number));
        }
    };

    /**
     * 取消投诉监听事件
     */
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Asks for confirmation first. Only the positive button posts the cancel request, and
            // the negative button just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(MycomplaintdetailActivity.this);
            builder.setTitle("取消");
            builder.setMessage("是否取消本次投诉？");
            builder.setPositiveButton(R.string.ok_default, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sends the ocId from the last bound response to the cancelComplain path.
                    RequestManager.getInstance().post(BaseApp.getUrl(getString(R.string.cancelComplain)), MycomplaintdetailActivity.this, buildUpdateComplainRequest(ocId));
                }
            });

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        }
    };


    public void finishWithResult() {
        // RESULT_OK makes the complaint list, which opens this screen with request code 1, reload
        // from its first page.
        setResult(RESULT_OK);
        finish();
    }


}
