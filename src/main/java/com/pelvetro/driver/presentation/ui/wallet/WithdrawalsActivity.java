/*
 * Lets the user withdraw balance to a bound bank card. initData shows the passed balance and asks
 * BankCardPresenter for the card list; showCardList takes a list response and preselects the first
 * card, and tapping the bank row opens SelectBankCardActivity, whose result replaces the card in
 * onActivityResult. The withdraw button checks the amount and opens a six-digit password dialog,
 * after which PasswordListener calls presenter.withdrawCash; showWithdrawCash forwards the new
 * balance, the amount and the card to the details screen. AmountWatcher limits what can be typed
 * into the amount field.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.BankCardPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.BankCardCallback;
import com.pelvetro.driver.widget.dialog.ErrorDialog;
import com.pelvetro.driver.widget.dialog.PasswordDialogHelper;
import com.pelvetro.driver.widget.view.CleanableEditText;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 余额提现
 */
public class WithdrawalsActivity extends PresenterActivity<BankCardPresenter> implements BankCardCallback, View.OnClickListener {

	// 控件
	private TextView balanceView;
	// 银行信息控件
	private RelativeLayout bankLayout;
	private ImageView bankIcon;
	private TextView bankNameView;
	private TextView cardNumberView;
	// 提现金额
	EditText amountEdit;
	Button withdrawButton;

	/**
	 * Last card-list response with state code 200; passed on to SelectBankCardActivity so it lists
	 * the same cards.
	 */
	private SearchCardListResponseDto searchResponse;
	/**
	 * Card the withdrawal goes to; null until a list arrives or a card is chosen, and while null
	 * no withdrawal is sent.
	 */
	BindCardList selectedCard;
	// 对话框
	PasswordDialogHelper passwordDialogHelper;
	private ErrorDialog messageDialogHelper;
	AlertDialog passwordDialog;
	AlertDialog messageDialog;

	/**
	 * Row of the chosen card, sent as selectPosition so SelectBankCardActivity marks it; set from
	 * the isSelectBandCard result extra and kept when that extra is absent.
	 */
	private int selectedIndex = 0;
	
	
	GridPasswordView.OnPasswordChangedListener passwordListener = new PasswordListener();
	View.OnClickListener dialogClickListener = new DialogClickListener();

	/**
	 * 显示支付密码
	 */
	final void showPasswordDialog() {
		// The first call builds the dialog with the amount minus any trailing dot ("12." shows as
		// "12"); later calls pass the raw text to update on the existing helper, without that
		// trimming.
		if (passwordDialogHelper == null) {
			passwordDialogHelper = new PasswordDialogHelper();
			if(amountEdit.getText().toString().endsWith(".")){
				//如果金额最后一位为小数点，将小数点去除
				passwordDialog = passwordDialogHelper.show(this, passwordListener, R.string.title_balance_cash_withdrawal,amountEdit.getText().toString().substring(0,amountEdit.getText().toString().length()-1));
			}else{
				passwordDialog = passwordDialogHelper.show(this, passwordListener, R.string.title_balance_cash_withdrawal,amountEdit.getText().toString());
			}
			// ALWAYS_VISIBLE asks for the soft keyboard to show with the dialog, so the digits can
			// be typed straight away.
			passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		} else {
			passwordDialogHelper.update(this, amountEdit.getText().toString());
		}
	}

	

	@Override
	public void initView() {
		bankLayout = (RelativeLayout) findViewById(R.id.relative_bank);
		bankIcon = (ImageView) findViewById(R.id.img_bank);
		bankNameView = (TextView) findViewById(R.id.txt_bank_name);
		cardNumberView = (TextView) findViewById(R.id.txt_bank_card);
		balanceView = (TextView) findViewById(R.id.txt_balance);
		amountEdit = (EditText) findViewById(R.id.edit_amount);
		withdrawButton = (Button) findViewById(R.id.btn_withdrawals);
		bankLayout.setOnClickListener(this);
		withdrawButton.setOnClickListener(this);
		setTitleBar(txtTitle, R.string.title_balance_cash_withdrawal, null);
		amountEdit.addTextChangedListener(new AmountWatcher());
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_withdrawals;
	}

	@Override
	protected Class<BankCardPresenter> getPresenterClass() {
		return BankCardPresenter.class;
	}

	@Override
	public void initData() {
		Bundle intent = getIntent().getExtras();
		// Without a balance extra the balance text stays as the layout sets it.
		if (intent != null && intent.getString("balance") != null) {
			balanceView.setText("当前余额"+CommonUtils.formatNumberString(intent.getString("balance"), "#.00") + "元");
		}
		presenter.loadBankCards();
		
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (R.id.relative_bank == id) {
			Bundle bundle = new Bundle();
			if (searchResponse != null) {
				bundle.putSerializable("SearchCardListResponseDto", searchResponse);
			}
			bundle.putInt("selectPosition", selectedIndex);
			// Request code 1; onActivityResult does not check it and acts on result code 200
			// instead.
			startActivityForResult(SelectBankCardActivity.class, bundle, 1);
		} else if (R.id.btn_withdrawals == id) {
			if(checkAmount()){
				showPasswordDialog();
			}
		}
	}

	/**
	 * 校验提现金额
	 * @return false：校验不通过  true：校验通过
	 */
	public boolean checkAmount(){
		// Empty text fails without a message; text that parses to zero, such as "0" or "0.00",
		// fails with a toast and a shake of the button; any other number passes. AmountWatcher has
		// already removed a leading dot, and a trailing dot still parses, so "12." passes as 12.0.
		boolean result = false;
		if(!TextUtils.isEmpty(amountEdit.getText().toString())){
			if(Double.valueOf(amountEdit.getText().toString()) == 0){
				Toast.makeText(this, "提现金额不能为0", 0).show();
				withdrawButton.startAnimation(CleanableEditText.shakeAnimation(5));
			}else{
				result = true;
			}
		}
		return result;
	}
	
	
	
	@Override
	public void showCardList(SearchCardListResponseDto resp) {
		// Responses with another state code are ignored, so the previous card and searchResponse
		// stay in place.
		if(resp.getStateCode()==200){
			searchResponse = resp;
			if ( resp != null && resp.getRetBodyDto() != null && resp.getRetBodyDto().getList() != null && !resp.getRetBodyDto().getList().isEmpty()) {
				// The first card is shown by default; selectedIndex is not changed here.
				selectedCard = resp.getRetBodyDto().getList().get(0);
				if (selectedCard.getBankName() != null) {
					bankNameView.setText(selectedCard.getBankName());
				}
				if (selectedCard.getMbcNumberShow() != null) {
					cardNumberView.setText("尾号" + selectedCard.getMbcNumberShow().substring(selectedCard.getMbcNumberShow().length() - 4));
				}
				// Types "1" to "9" map to img_bank_card1 to img_bank_card9; other types keep the
				// current icon.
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
		}
	}

	@Override
	public void showWithdrawCash(WithdrawCashResponseDto dto) {
		// The extras use the keys balance, cashWithdrawalAmount and BindCardList, the same keys
		// WithdrawalsDetailsActivity reads; the amount is parsed again from the field text.
		Bundle bundle = new Bundle();
		// The balance extra is left out when the body or its after-fee value is missing.
		if (dto.getRetBodyDto() != null && dto.getRetBodyDto().getAfterFee() != null) {
			// 提现完成后的余额
			bundle.putString("balance", dto.getRetBodyDto().getAfterFee());
		}
		// 提现金额
		bundle.putDouble("cashWithdrawalAmount", Double.valueOf(amountEdit.getText().toString()));
		bundle.putSerializable("BindCardList", selectedCard);
		startActivity(WithDrawalsDetailAct.class, bundle);
	}

	/**
	 * The first call creates the ErrorDialog; later calls replace its text, so at most one message
	 * dialog is built.
	 */
	public void showMessage(String message) {
		if (messageDialogHelper == null) {
			messageDialogHelper = new ErrorDialog();
			messageDialog = messageDialogHelper.show(this, dialogClickListener, message);
		} else {
			messageDialogHelper.update(message);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result with code 200 and a BindCardList extra replaces the chosen card, whatever
		// request it answers.
		if(resultCode == 200 && intent != null && intent.getSerializableExtra("BindCardList") != null){
			selectedCard = (BindCardList) intent.getSerializableExtra("BindCardList");
			selectedIndex = intent.getIntExtra("isSelectBandCard", selectedIndex);
			if(selectedCard.getBankName()!=null){
				bankNameView.setText(selectedCard.getBankName());
			}
			if(selectedCard.getMbcNumberShow()!=null){
				// Unlike showCardList, the last 4 characters are shown here without the "尾号"
				// prefix.
				cardNumberView.setText(selectedCard.getMbcNumberShow().substring(selectedCard.getMbcNumberShow().length()-4));
			}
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
	}

	public void onDialogDismiss() {

	}

	@Override
	public void showEmpty() {

	}

	/**
	 * Sends the withdrawal once six digits are typed, to the chosen card for the typed amount.
	 */
	class PasswordListener implements GridPasswordView.OnPasswordChangedListener {
		@Override
		public void onTextChanged(String password) {
			// Acts as soon as the sixth digit is entered; the dialog is dismissed before the card
			// check, so with no card chosen it closes and nothing is sent.
			if (password.length() == 6) {
				passwordDialog.dismiss();
				if (selectedCard != null) {
					// The amount goes as the raw field text, including a trailing dot if one was
					// typed.
					presenter.withdrawCash(selectedCard.getMbcId(), amountEdit.getText().toString(), password);
				}
			}
		}

		@Override
		public void onInputFinish(String password) {

		}
	}

	/**
	 * Buttons of the message dialog: retry opens the password dialog again, forget goes to
	 * PayForgetPassAct.
	 */
	class DialogClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			messageDialog.dismiss();
			if (R.id.btn_retry == v.getId()) {
				// Goes through showPasswordDialog again, which, with the helper already made, only
				// updates it with the current amount.
				showPasswordDialog();
			} else if (R.id.btn_forget_pass == v.getId()) {
				startActivity(PayForgetPassAct.class);
			}
		}
	}

	/**
	 * Keeps the amount a number with at most two decimals: a leading "." is dropped and further
	 * decimals are cut.
	 */
	class AmountWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Only the first dot is looked at: "12.345" has dot 2 and length 6, 6 - 2 = 4 > 3, so
			// characters from index 5 on are cut, giving "12.34"; ".5" loses its leading dot and
			// becomes "5". Each delete edits s and runs this watcher again, which then finds
			// nothing more to cut.
			int dot = s.toString().indexOf(".");
			if (dot == 0) {
				s.delete(0, 1);
			} else if (dot > 0 && s.length() - dot > 3) {
				s.delete(dot + 3, s.length());
			}
		}
	}

}
