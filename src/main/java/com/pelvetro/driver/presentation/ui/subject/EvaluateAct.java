/*
 * Lets the user score an order on three whole-star ratings and add an optional remark, then
 * submits them through EvaluatePresenter. initView reads the order id, name and header path from
 * the intent and binds the views. initData uses those values for the portrait and the name line,
 * so initView has to run first. Each rating bar keeps its score in a field and updates its label,
 * and submit is refused while any score is zero. A successful add arrives in showEvaluateAdded,
 * which returns RESULT_OK to the caller and closes the page.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.evaluate.AddEvaluateResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.EvaluatePresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.EvaluateCallback;
import com.pelvetro.driver.widget.rounded.TransformationBuilder;
import com.pelvetro.driver.widget.view.CircleImageView;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * 订单评价Activity
 */

public class EvaluateAct extends PresenterActivity<EvaluatePresenter> implements TextWatcher, EvaluateCallback {
    private TitleBar titleBar;
    private Long orderId;
    private String headerPath;
    private String driverName;
    private MaxByteLengthEditText remarkEdit;
    private RatingBar freightRating;
    private RatingBar paymentRating;
    private RatingBar consignorRating;
    private CircleImageView portraitImage;
    private TextView driverNameText;
    private TextView freightScoreText;
    private TextView paymentScoreText;
    private TextView consignorScoreText;
    /**
     * Scores start at zero, which both the labels and onClick treat as not yet rated.
     */
    private float freightScore = 0.0f;
    private float paymentScore = 0.0f;
    private float consignorScore = 0.0f;
    private TextView countText;
    private Button submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected Class<EvaluatePresenter> getPresenterClass() {
        return EvaluatePresenter.class;
    }

    @Override
    public void initData() {
        // The line carries the consignor label, with the value from the name extra.
        driverNameText.setText("货主：" + driverName);
        // Portrait styling: a border of width 1 in color 0, which is fully transparent, corner
        // radius 5 and no oval crop.
        Transformation transformation = new TransformationBuilder()
                .borderColor(0)
                .borderWidth(1F)
                .cornerRadius(5)
                .oval(false)
                .build();
        // The full URL is the dlImage base plus the header path; fit() scales the image to the
        // view's size, and the placeholder shows until it loads.
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + headerPath)
                .placeholder(R.drawable.img_personalcenter_header)
                .fit()
                .transform(transformation)
                .into(portraitImage);
    }

    @Override
    public void initView() {
        titleBar = (TitleBar)findViewById(R.id.evalute_title);
        titleBar.setImmersive(true);
        titleBar.setTitle(R.string.bg_evalute);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));
        // The close icon only finishes the page, without setting a result.
        titleBar.addAction(new TitleBar.IconAction(R.drawable.fork_icon) {
            @Override
            public void performAction(View view) {
                finish();
            }
        }, false);
        // A missing omId extra leaves orderId at -1, and that is the value submit would send.
        orderId = getIntent().getLongExtra("omId", -1);
        headerPath = getIntent().getStringExtra("header");
        driverName = getIntent().getStringExtra("name");
        portraitImage = (CircleImageView) findViewById(R.id.portrait_icon);
        driverNameText = (TextView) findViewById(R.id.drvier_name);
        freightRating = (RatingBar) findViewById(R.id.evalu_rating);
        paymentRating = (RatingBar) findViewById(R.id.evalu_rating1);
        consignorRating = (RatingBar) findViewById(R.id.evalu_rating2);
        // Only whole stars can be chosen, matching the whole-number scores that are submitted.
        freightRating.setStepSize(1.0f);
        paymentRating.setStepSize(1.0f);
        consignorRating.setStepSize(1.0f);
        freightScoreText = (TextView) findViewById(R.id.evalute_numer);
        paymentScoreText = (TextView) findViewById(R.id.evalute_numer1);
        consignorScoreText = (TextView) findViewById(R.id.evalute_numer2);
        submitButton = (Button) findViewById(R.id.btn_remake_release);
        submitButton.setOnClickListener(this);
        freightRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar's current value into the field. A nonzero score such as 4 is shown
                // through CommonUtils.toCleanString followed by 分, while 0 shows the prompt to
                // rate.
                freightScore = freightRating.getRating();
                if (freightScore != 0.0f) {
                    freightScoreText.setText(CommonUtils.toCleanString(freightScore) + "分");
                } else {
                    freightScoreText.setText("请打分");
                }
            }
        });
        paymentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same handling as the freight rating, for the payment score.
                paymentScore = paymentRating.getRating();
                if (paymentScore != 0.0f) {
                    paymentScoreText.setText(CommonUtils.toCleanString(paymentScore) + "分");
                } else {
                    paymentScoreText.setText("请打分");
                }
            }
        });
        consignorRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same handling, for the consignor score.
                consignorScore = consignorRating.getRating();
                if (consignorScore != 0.0f) {
                    consignorScoreText.setText(CommonUtils.toCleanString(consignorScore) + "分");
                } else {
                    consignorScoreText.setText("请打分");
                }
            }
        });
        remarkEdit = (MaxByteLengthEditText) findViewById(R.id.et_remark);
        // Two limits apply: the byte limit through MaxByteLengthEditText, and at most 100
        // characters through the length filter, which matches the counter below.
        remarkEdit.setMaxByteLength(200);
        remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // Vertical scrolling combined with horizontal scrolling switched off makes long remarks
        // wrap and scroll inside the box.
        remarkEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Places the cursor after any text already present.
        remarkEdit.setSelection(remarkEdit.getText().length());
        remarkEdit.addTextChangedListener(this);
        remarkEdit.setHorizontallyScrolling(false);
        countText = (TextView) findViewById(R.id.tv_count_size);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the character count against the 100 limit; for example, 12 typed characters show
        // 12/100. It counts characters, not bytes.
        countText.setText(s.length() + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showEvaluateAdded(AddEvaluateResponseDto responseDto) {
        ToastUtils.showToast(mContext, "评价成功");
        // RESULT_OK with an empty intent tells the caller the evaluation was saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }


    @Override
    public void onClick(View v) {
        if (R.id.btn_remake_release == v.getId()) {
            // The ratings are checked in the order freight, payment, consignor, and the toast
            // names the first one still at zero; nothing is sent until all three are set.
            if (freightScore == 0.0f) {
                ToastUtils.showToast(mContext, "请对运费合理进行评价");
            } else if (paymentScore == 0.0f) {
                ToastUtils.showToast(mContext, "请对打款及时进行评价");
            } else if (consignorScore == 0.0f) {
                ToastUtils.showToast(mContext, "请对货主人品进行评价");
            } else {
                // Scores are whole stars, so the cast to int keeps their full value.
                presenter.submitEvaluate(orderId, (int)freightScore, (int)paymentScore, (int)consignorScore, remarkEdit.getText().toString());
            }
        }
    }
}
