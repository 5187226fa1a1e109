/*
 * Shows the driver's point balance and three daily tasks (sign-in, verification and publishing),
 * each with a completion ratio and a full or empty progress background. initView binds the views
 * and routes the shop link, the point-detail row and the show/hide toggle to onClick. initData
 * sets up the title bar, whose action opens the point rules in WebViewAct, and then asks
 * IntegralPresenter2 to load the data. The result reaches showMyIntegral, which reads every value
 * from the response body and fills in the task rows.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchMyIntegralResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.IntegralPresenter2;
import com.pelvetro.driver.view.MyIntegralCallback;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * 类描述：我的积分界面
 */
public class MyIntergralAct extends PresenterActivity<IntegralPresenter2> implements MyIntegralCallback {

    /**
     * 我的积分
     */
    TextView totalIntegralText;
    /**
     * 跳转到积分商城
     */
    TextView goShippingMallText;
    /**
     * 签到完成度
     */
    TextView numberCompleteText;
    /**
     * 签到所获得积分
     */
    TextView signIntegralText;
    /**
     * 认证所获得积分
     */
    TextView authIntegralText;
    /**
     * 发布所获得积分
     */
    TextView pubIntegralText;
    /**
     * 认证完成度
     */
    TextView authCompleteText;
    /**
     * 签到布局
     */
    LinearLayout signInLayout;
    /**
     * 积分明细布局
     */
    RelativeLayout integralListLayout;
    /**
     * 发布完成度
     */
    TextView pubCompleteText;
    /**
     * 认证布局
     */
    LinearLayout authLayout;
    /**
     * 发布布局
     */
    LinearLayout pubLayout;
    /**
     * 积分详情布局
     */
    LinearLayout integralDetailsLayout;
    /**
     * 隐藏与可见切换按钮
     */
    LinearLayout visUnvisLayout;
    /**
     * 认证任务所在布局
     */
    LinearLayout authOkLayout;
    /**
     * 隐藏与可见切换图标
     */
    ImageView visUnvisImage;
    /**
     * Hidden together with authOkLayout when the verification status is 5.
     */
    View separatorView;

    @Override
    public void showMyIntegral(SearchMyIntegralResponseDto dto) {
        // The balance is shown with toString(), so the server's number is printed without
        // formatting.
        totalIntegralText.setText(dto.getRetBodyDto().getCurrIntegral().toString());

        // Only a sign-in status of 2 counts as done; null or any other value shows 0/1 with the
        // empty background.
        if (dto.getRetBodyDto().getSignIn() != null && dto.getRetBodyDto().getSignIn() == 2) {           // 已签到
            numberCompleteText.setText("1/1");
            signInLayout.setBackgroundResource(R.drawable.img_all_percentage);
        } else {
            numberCompleteText.setText("0/1");
            signInLayout.setBackgroundResource(R.drawable.img_zero_percentage);
        }
        // The reward text is built even when the driver has not signed in, so the row always shows
        // how many points a sign-in earns.
        signIntegralText.setText("签到成功 " + dto.getRetBodyDto().getSigninIntegral() + "阿大币");
        // A verification status of 2 marks the task done and 5 hides the whole verification task.
        // Any other value, including null, shows it as pending.
        if (dto.getRetBodyDto().getAuthStatus() != null && dto.getRetBodyDto().getAuthStatus() == 2) {     // 已认证
            authCompleteText.setText("1/1");
            authLayout.setBackgroundResource(R.drawable.img_all_percentage);
            authIntegralText.setText("认证成功 " + dto.getRetBodyDto().getAuthIntegral() + "阿大币");
        } else if (dto.getRetBodyDto().getAuthStatus() != null && dto.getRetBodyDto().getAuthStatus() == 5) {        // 状态为5时隐藏认证项
            // Status 5 only hides the row and does not set its ratio or reward texts.
            separatorView.setVisibility(View.GONE);
            authOkLayout.setVisibility(View.GONE);
        } else {
            authCompleteText.setText("0/1");
            authLayout.setBackgroundResource(R.drawable.img_zero_percentage);
            authIntegralText.setText("认证成功 " + dto.getRetBodyDto().getAuthIntegral() + "阿大币");
        }
        // A count at or above the daily total is capped for display, so with 7 published and a
        // total of 5 the ratio reads 5/5.
        if (dto.getRetBodyDto().getPubCount() != null && dto.getRetBodyDto().getPubCount() >= dto.getRetBodyDto().getPubTotalCount()) {    // 发布次数已满
            pubCompleteText.setText(dto.getRetBodyDto().getPubTotalCount() + "/" + dto.getRetBodyDto().getPubTotalCount());
            pubLayout.setBackgroundResource(R.drawable.img_all_percentage);
        } else {
            // A null count is shown as 0, for example 0/5; otherwise the raw count is shown, for
            // example 3/5.
            if (dto.getRetBodyDto().getPubCount() == null) {           //  尚未发布
                pubCompleteText.setText("0" + "/" + dto.getRetBodyDto().getPubTotalCount());
            } else {
                pubCompleteText.setText(dto.getRetBodyDto().getPubCount() + "/" + dto.getRetBodyDto().getPubTotalCount());
            }
            pubLayout.setBackgroundResource(R.drawable.img_zero_percentage);
        }
        // Multiplication binds before string concatenation, so the daily maximum prints as a
        // number: a total of 5 publications at 10 points each prints 50.
        pubIntegralText.setText("发布成功 " + dto.getRetBodyDto().getPubIntegral() + "阿大币 " + "每天最高" + dto.getRetBodyDto().getPubTotalCount() * dto.getRetBodyDto().getPubIntegral() + "阿大币");
        // The three task rows are set visible only after their ratios and backgrounds have been
        // filled in.
        signInLayout.setVisibility(View.VISIBLE);
        authLayout.setVisibility(View.VISIBLE);
        pubLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_intergral;
    }

    @Override
    protected Class<IntegralPresenter2> getPresenterClass() {
        return IntegralPresenter2.class;
    }

    @Override
    public void initData() {
        // Set before setTitleBar so the action item is drawn in white.
        txtTitle.setActionTextColor(Color.WHITE);// 设置文字颜色
        setTitleBar(txtTitle, "我的积分", new TitleBar.ActionItem("积分规则") {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "积分规则");
                // The rules page address is built by BaseApp.getUrl from a string resource, and
                // the web view is titled with the rules label.
                bundle.putString("url", BaseApp.getUrl(getString(R.string.intergralRule)));
                startActivity(WebViewAct.class, bundle);
            }
        });
        // Loading starts once the title bar is set, and the answer comes back through
        // showMyIntegral.
        presenter.loadIntegral();
    }

    @Override
    public void initView() {
        totalIntegralText = (TextView) findViewById(R.id.text_total_intergral);// 我的积分
        goShippingMallText = (TextView) findViewById(R.id.text_go_shipping_mall);// 跳转到积分商城
        numberCompleteText = (TextView) findViewById(R.id.text_number_complete);
        signInLayout = (LinearLayout) findViewById(R.id.linear_signIn);
        authCompleteText = (TextView) findViewById(R.id.text_auth_complete);
        authLayout = (LinearLayout) findViewById(R.id.linear_auth);
        pubCompleteText = (TextView) findViewById(R.id.text_pub_complete);
        pubLayout = (LinearLayout) findViewById(R.id.linear_pub);
        visUnvisImage = (ImageView) findViewById(R.id.img_vis_unvis);
        visUnvisLayout = (LinearLayout) findViewById(R.id.linear_vis_unvis);
        integralDetailsLayout = (LinearLayout) findViewById(R.id.linear_intergral_details);
        integralListLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_intergral_list);
        authOkLayout = (LinearLayout) findViewById(R.id.linear_o_auth);
        separatorView = findViewById(R.id.view_v);
        signIntegralText = (TextView) findViewById(R.id.text_sign_intergral);
        authIntegralText = (TextView) findViewById(R.id.text_auth_intergral);
        pubIntegralText = (TextView) findViewById(R.id.text_pub_intergral);
        // All three listeners are handled by onClick in this class.
        visUnvisLayout.setOnClickListener(this);
        integralListLayout.setOnClickListener(this);
        goShippingMallText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_go_shipping_mall:
                startActivity(new Intent(this, ADaShoppingActivity.class));
                break;
            case R.id.RelativeLayout_intergral_list:                  // 积分明细
                startActivity(IntergralListAct.class);
                break;
            case R.id.linear_vis_unvis:
                // Switches the point details between VISIBLE and GONE; a layout that is INVISIBLE
                // counts as hidden and becomes VISIBLE.
                if (integralDetailsLayout.getVisibility() == View.VISIBLE) {
                    integralDetailsLayout.setVisibility(View.GONE);
                } else {
                    integralDetailsLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
