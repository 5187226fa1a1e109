/*
 * Hosts two QR-code fragments in one container, switched by a two-tab TabLayout. initData reuses
 * fragments already held under the tags "wechat" and "alipay"; otherwise it creates and adds both,
 * with the second hidden. Tab selection then toggles show and hide instead of replacing fragments,
 * so both stay attached. The restored flag, read from saved state in onCreateViews, decides
 * whether initView binds views and builds the tabs. getOrderId exposes the "Omid" extra.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.FreightQrCodePresenter;

public class QRcodeforFreightAct extends PresenterActivity {

    private TextView orderNumberText;
    private TextView orderMoneyText;
    private FrameLayout fragmentContainer;
    private TabLayout tabLayout;
    private QrCodeFragment wechatFragment;
    private FreightQrCodeFragment alipayFragment;
    /**
     * When true, initView skips binding views and building tabs; onCreateViews sets it from the
     * "flag" entry of the saved state.
     */
    boolean restored;

    /**
     * Adds both fragments to the same container at once; hiding the second means only the first
     * tab's content shows at first.
     */
    public void initFragments() {
        wechatFragment = new QrCodeFragment();
        alipayFragment = new FreightQrCodeFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.qrcode_fragment, wechatFragment, "wechat").
                add(R.id.qrcode_fragment, alipayFragment, "alipay").
                hide(alipayFragment).

                show(wechatFragment);

        transaction.commit();
    }

    /**
     * Showing one fragment and hiding the other keeps both attached; the tab listener calls this
     * for index 0 and showAlipayFragment for index 1.
     */
    public void showWechatFragment() {
        getSupportFragmentManager().
                beginTransaction().
                show(wechatFragment).
                hide(alipayFragment).
                commit();

    }

    public void showAlipayFragment() {
        getSupportFragmentManager().
                beginTransaction().
                show(alipayFragment).
                hide(wechatFragment).
                commit();

    }



    private Long orderId;
    /**
     * Re-reads the "Omid" extra on every call and caches it in orderId; it returns -1 when the
     * extra is missing.
     */
    public  Long getOrderId(){
        orderId = getIntent().getLongExtra("Omid" , -1L);
        Log.e("TAG", "Omid: ========2========="+orderId );
        return orderId;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected Class<FreightQrCodePresenter> getPresenterClass() {
        return FreightQrCodePresenter.class;
    }

    @Override
    public void initData() {
        // After recreation, the fragment manager may already hold both fragments, and finding them
        // by tag avoids adding duplicates. If only one is found, both are created again.
        wechatFragment = (QrCodeFragment) getSupportFragmentManager().findFragmentByTag("wechat");
        alipayFragment = (FreightQrCodeFragment) getSupportFragmentManager().findFragmentByTag("alipay");
        if (wechatFragment != null && alipayFragment != null) {
            showWechatFragment();
            return;
        }
        initFragments();
    }

    @Override
    public void initView() {
        if (!restored) {
            orderNumberText = (TextView) findViewById(R.id.text_orderNumber);
            orderMoneyText = (TextView) findViewById(R.id.text_orderMoney);
            fragmentContainer = (FrameLayout) findViewById(R.id.qrcode_fragment);
            // 使用tablayout实现导航
            tabLayout = (TabLayout) findViewById(R.id.tab_layout_qrcode);
            // Tab order fixes the mapping used below: index 0 is the "wechat" fragment and index 1
            // the "alipay" one.
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_qrcode_wx));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_qrcode_ali));
            this.setTitle("二维码收运费");
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) showWechatFragment();
                    else if (tab.getPosition() == 1) showAlipayFragment();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateViews(inflater, parent, savedInstanceState);
        // A fresh start has no saved state, so restored stays false and initView runs in full.
        if (savedInstanceState != null) {
            restored = savedInstanceState.getBoolean("flag");
        }

    }

}
