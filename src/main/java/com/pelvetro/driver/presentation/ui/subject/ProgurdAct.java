/*
 * Shows whether the driver has paid the deposit and lets them pay it. initData asks the presenter
 * for personal-centre data, and showDriverPersonalCenter shows either the paid state or the fee
 * with a pay button. The button sets AppState.payContent to DEPOSIT and opens WXPayEntryActivity
 * with the fee. A RESULT_OK return switches the screen to the paid state without reloading.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter2.DriverPersonalCenterPresenter;
import com.pelvetro.driver.view.DriverPersonalCenterCallback;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

public class ProgurdAct extends PresenterActivity<DriverPersonalCenterPresenter> implements DriverPersonalCenterCallback {

    /**
     * Kept for onClick, which reads the fee from it; the pay button only appears after this has
     * been set.
     */
    SearchDriverPersonalCenterResponseDto driverInfo;
    private TextView moneyText;
    private ImageView goldIcon;
    private Button payButton;

    /**
     * Shared by the server-reported paid case and a successful return from the pay screen.
     */
    void showPaidState() {
        goldIcon.setImageResource(R.drawable.success_pay);
        moneyText.setText(getString(R.string.txt_alreadypaysuccess));
    }

    @Override
    public void showDriverPersonalCenter(SearchDriverPersonalCenterResponseDto searchDriverPersonalCenterResponseDto) {
        driverInfo = searchDriverPersonalCenterResponseDto;
        // A null body leaves the screen as laid out, with no amount and the button as the layout
        // defines it.
        if (null != searchDriverPersonalCenterResponseDto.getBodyDto()) {
            if (searchDriverPersonalCenterResponseDto.getBodyDto().isMrDeposit()) {
                // 已缴纳保证金
                showPaidState();
            } else {    // 未缴纳保证金
                // For example, a fee of 500 shows "¥ 500".
                moneyText.setText("¥ " + searchDriverPersonalCenterResponseDto.getBodyDto().getDepositfee());
                payButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_progurd_pay;
    }

    @Override
    protected Class<DriverPersonalCenterPresenter> getPresenterClass() {
        return DriverPersonalCenterPresenter.class;
    }

    @Override
    public void initData() {
        // 判断保证金状态
        presenter.loadRoleInfo();
    }

    @Override
    public void initView() {
        goldIcon = (ImageView) findViewById(R.id.ivgolden);
        moneyText = (TextView) findViewById(R.id.progurd_money);
        payButton = (Button) findViewById(R.id.button_progurd_pay);
        payButton.setOnClickListener(this);
        setTitleBar(txtTitle, R.string.txt_personal_my_progurd, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a paid deposit; other result codes change nothing.
        if (resultCode == RESULT_OK) {
            payButton.setVisibility(View.GONE);
            showPaidState();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_progurd_pay:
                Intent intent = new Intent(ProgurdAct.this, WXPayEntryActivity.class);
                // Global value read outside this class; it is set to DEPOSIT before the pay screen
                // starts.
                AppState.payContent = PayEnum.PayContentEnum.DEPOSIT;
                intent.putExtra("progurd", driverInfo.getBodyDto().getDepositfee());
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }
}
