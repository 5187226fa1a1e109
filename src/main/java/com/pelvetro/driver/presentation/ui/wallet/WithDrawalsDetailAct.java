/*
 * Shows the result of a cash withdrawal: the amount, the bank name, the card's last four digits
 * and a bank image. onCreate reads the "balance", "cashWithdrawalAmount" and "BindCardList" extras
 * and fills the views, calling showBankCard only when a card was passed. The complete button and
 * the back key both store the balance in AppState.currentCity, set AppState.isVoiceOn, and return
 * to BlanceActivity. They pop back to it when popUntil succeeds and otherwise start it with the
 * balance.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.util.ActivityStack;

/**
 * 提现详情
 */
public class WithDrawalsDetailAct extends BaseActivity implements View.OnClickListener {

    private TextView bankNameText; //银行name
    private TextView cardNumberText; //银行卡号
    private TextView amountText; //提现金额
    private ImageView bankImage; //银行图片
    private Button completeButton; //完成
    /**
     * 银行列表
     */
    private int[] bankCardImages = {R.drawable.img_bank_card1, R.drawable.img_bank_card2,
            R.drawable.img_bank_card3, R.drawable.img_bank_card4, R.drawable.img_bank_card5,
            R.drawable.img_bank_card6, R.drawable.img_bank_card7, R.drawable.img_bank_card8,
            R.drawable.img_bank_card9, R.drawable.img_bank_card10};
    private BindCardList bindCard;
    private String balance;

    /**
     * @方法说明 显示提现银行.
     */
    public void showBankCard() {
        if (bindCard.getBankName() != null) {
            bankNameText.setText(bindCard.getBankName());
        }
        if (bindCard.getMbcNumberShow() != null) {
            // Keeps the last four characters, so "****1234" is shown as 尾号 followed by 1234; the
            // number must have at least four characters or substring throws.
            cardNumberText.setText("尾号" + bindCard.getMbcNumberShow().substring(bindCard
                    .getMbcNumberShow().length() - 4));
        }
        if (bindCard.getBankType() != null) {
            // bankType is parsed as an integer and used as a 1-based index into bankCardImages, so
            // "3" selects img_bank_card3; a value outside 1 to 10, or a non-numeric string,
            // throws.
            bankImage.setBackgroundResource(bankCardImages[Integer.valueOf(bindCard
                    .getBankType()) - 1]);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppState.isVoiceOn = true;
        AppState.currentCity = balance;
        // The result of popUntil decides the path: when it returns false, a new BlanceActivity is
        // started with the balance in its extras.
        if (!ActivityStack.getInstance().popUntil(BlanceActivity.class)) {
            Bundle bundle = new Bundle();
            bundle.putString("balance", balance);
            startActivity(BlanceActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        AppState.isVoiceOn = true;
        AppState.currentCity = balance;
        if (!ActivityStack.getInstance().popUntil(BlanceActivity.class)) {
            Bundle bundle = new Bundle();
            bundle.putString("balance", balance);
            startActivity(BlanceActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_details);
        bankImage = (ImageView) this.findViewById(R.id.img_bank);
        bankNameText = (TextView) this.findViewById(R.id.txt_bank_name);
        cardNumberText = (TextView) this.findViewById(R.id.txt_bank_card);
        amountText = (TextView) this.findViewById(R.id.txt_cash_withdrawal_amount);
        completeButton = (Button) this.findViewById(R.id.btn_complete);
        completeButton.setOnClickListener(this);
        setTitleBar(txtTitle, R.string.title_withdrawal_details, null);
        Bundle bundles = getIntent().getExtras();
        if (bundles != null) {
            if (bundles.getString("balance") != null) {
                amountText.setText(getResources().getString(R.string.text_cash_withdrawal_amount)
                        + bundles.getString("balance") + "元");
                balance = bundles.getString("balance");
            }
            // This call runs whenever extras exist and replaces the text set above, so the amount
            // shown is the "cashWithdrawalAmount" double, which Bundle.getDouble returns as 0.0
            // when the key is absent.
            amountText.setText(getResources().getString(R.string.text_cash_withdrawal_amount)
                    + bundles.getDouble("cashWithdrawalAmount") + "元");
            if (bundles.getSerializable("BindCardList") != null) {
                bindCard = (BindCardList) bundles.getSerializable("BindCardList");
                showBankCard();
            }
        }
    }
}
