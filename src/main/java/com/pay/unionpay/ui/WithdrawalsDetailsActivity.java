/*
 * Shows the result of a cash withdrawal, the amount and the bank card, from intent extras, and
 * sends the user back to the balance screen. initData reads the keys balance, cashWithdrawalAmount
 * and BindCardList, and showBankCard fills the card views from the stored card. The back key, the
 * back layout and the complete button all set AppConstants.returnToBalance and returnedBalance,
 * and open BlanceActivity with the balance when AppActivityManager reports it is not running. The
 * activity registers itself with AppActivityManager in initLayout, before its layout is set.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.pay.unionpay.R;
import com.pay.unionpay.common.AppActivityManager;
import com.pay.unionpay.common.AppConstants;
import com.pay.unionpay.common.BaseActivity;

/**
 * @description 提现详情
 */
public class WithdrawalsDetailsActivity extends BaseActivity implements View.OnClickListener {

	// 控件
	// 返回主页
	private LinearLayout backButton;
	// 完成
	private Button completeButton;
	// 卡信息
	private TextView bankNameView;
	private TextView cardNumberView;
	private TextView amountView;
	private ImageView bankIcon;
	/**
	 * Balance string from the extras, null when absent; it is the value handed back to the balance
	 * screen.
	 */
	private String balance;
	private BindCardList selectedCard;

	@Override
	protected void initView() {
		bankIcon = (ImageView) findViewById(R.id.img_bank);
		backButton = (LinearLayout) findViewById(R.id.btn_back);
		bankNameView = (TextView) findViewById(R.id.txt_bank_name);
		cardNumberView = (TextView) findViewById(R.id.txt_bank_card);
		amountView = (TextView) findViewById(R.id.txt_cash_withdrawal_amount);
		completeButton = (Button) findViewById(R.id.btn_complete);
		backButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		titleView.setText(R.string.title_withdrawal_details);
	}

	@Override
	protected void initLayout(Bundle savedInstanceState) {
		AppActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.activity_withdrawals_details);

	}

	@Override
	protected void initData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.getString("balance") != null) {
				// 余额
				amountView.setText(getResources().getString(R.string.text_cash_withdrawal_amount) + extras.getString("balance") + "元");
				balance = extras.getString("balance");
			}
			// 提现金额
			amountView.setText(getResources().getString(R.string.text_cash_withdrawal_amount) + extras.getDouble("cashWithdrawalAmount") + "元");
			if (extras.getSerializable("BindCardList") != null) {
				selectedCard = (BindCardList) extras.getSerializable("BindCardList");
				showBankCard();
			}
		}

	}

	/**
	 * Reads selectedCard, so it is only called after initData has stored a non-null card.
	 */
	public void showBankCard() {
		if (selectedCard.getBankName() != null) {
			bankNameView.setText(selectedCard.getBankName());
		}
		if (selectedCard.getMbcNumberShow() != null) {
			// Keeps the last four characters, e.g. "****5678" shows as 尾号5678; a value shorter
			// than four characters makes substring throw.
			cardNumberView.setText("尾号" + selectedCard.getMbcNumberShow().substring(selectedCard.getMbcNumberShow().length() - 4));
		}
		// Types "1" to "9" each pick the matching img_bank_card drawable; any other value leaves
		// the icon background unchanged.
		if(selectedCard.getBankType()!=null){
			if(selectedCard.getBankType().equals("1")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card1);
			}else if(selectedCard.getBankType().equals("2")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card2);
			}else if(selectedCard.getBankType().equals("3")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card3);
			}else if(selectedCard.getBankType().equals("4")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card4);
			}else if(selectedCard.getBankType().equals("5")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card5);
			}else if(selectedCard.getBankType().equals("6")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card6);
			}else if(selectedCard.getBankType().equals("7")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card7);
			}else if(selectedCard.getBankType().equals("8")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card8);
			}else if(selectedCard.getBankType().equals("9")){
				bankIcon.setBackgroundResource(R.drawable.img_bank_card9);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The flag and balance go into AppConstants statics as well as the bundle, so they are set
		// whether or not BlanceActivity is reopened below.
		AppConstants.returnToBalance = true;
		AppConstants.returnedBalance = balance;
		if (!AppActivityManager.getInstance().isActivityRunning(BlanceActivity.class)) {
			Bundle bundle = new Bundle();
			bundle.putString("balance", balance);
			openActivity(BlanceActivity.class, bundle);
		} 
	}

	@Override
	public void onClick(View view) {
		// The back layout and the complete button share this handling, which matches onBackPressed:
		// the balance is handed on and this screen finishes.
		AppConstants.returnToBalance = true;
		AppConstants.returnedBalance = balance;
		if (!AppActivityManager.getInstance().isActivityRunning(BlanceActivity.class)) {
			Bundle bundle = new Bundle();
			bundle.putString("balance", balance);
			openActivity(BlanceActivity.class, bundle);
		} 
		finish();
	}
	

}
