/*
 * Shows a full-screen dialog where the freight agreed with the cargo owner is typed in. A
 * small-print hint states the minimum, the input is bounded by DecimalMaxFilter, and a text
 * watcher shows or hides the fight_tishi hint. Confirm, cancel and the content layout all report
 * to the caller's listener. The caller then reads the value with getFreight after checking it with
 * validateFreight.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.DecimalMaxFilter;

/**
 * 输入运费界面
 */
public class PaymentFreightPopup extends PopupWindow {
	private final View contentView;
	private final PopupWindow popupWindow;
	private EditText freightInput;
	private TextView hintText, confirmButton, cancelButton;
	private RelativeLayout contentLayout;


	public PaymentFreightPopup(Activity activity, View.OnClickListener onClickListener) {
		super();
		contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_paymentfirght, null);
		freightInput = (EditText) contentView.findViewById(R.id.edit_weight);
		// The stated minimum of 100 is the same bound that validateFreight enforces.
		SpannableString ss = new SpannableString("请填入和货主协商最终确认的运费（运费不少于100）");
		// The size is 10 dip, spread over the whole hint. Only the hint uses this size; typed text
		// keeps the field's own size.
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(10, true);
		ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// 新建一个属性对象,设置文字的大小
		freightInput.setHintTextColor(activity.getResources().getColor(R.color.txt_light_gray));
		freightInput.setHint(new SpannedString(ss));
		hintText = (TextView) contentView.findViewById(R.id.fight_tishi);
		confirmButton = (TextView) contentView.findViewById(R.id.btn_certain);
		cancelButton = (TextView) contentView.findViewById(R.id.btn_cancel);
		contentLayout = (RelativeLayout) contentView.findViewById(R.id.relative_content);
		// This replaces any filters from the layout with a single DecimalMaxFilter that receives
		// 9999999 as its bound.
		freightInput.setFilters(new InputFilter[]{new DecimalMaxFilter(activity, 9999999)});
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		setContentView(contentView);
		setFocusable(true);
		setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
		setAnimationStyle(R.style.popwindow_anim_style);
		// 0xb0 alpha gives a dark translucent backdrop behind the dialog.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
		confirmButton.setOnClickListener(onClickListener);
		cancelButton.setOnClickListener(onClickListener);
		// Taps on the content area go to the caller as well, so the popup does not close itself on
		// them.
		contentLayout.setOnClickListener(onClickListener);
		freightInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// A lone "." is cleared. The setText call re-enters this watcher with empty text,
				// and the length-0 branch then hides the hint.
				if (s.toString().equals(".")) {
					freightInput.setText("");
				}
				// The before and on-change callbacks hide the hint on every edit, so this method
				// alone decides visibility after a change. Ten characters, such as "1234567890",
				// show the hint, while one to nine leave it hidden.
				if (s.toString().length() > 9) {
					hintText.setVisibility(View.VISIBLE);
				}

				if (s.toString().length() == 0) {
					hintText.setVisibility(View.GONE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				hintText.setVisibility(View.GONE);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				hintText.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Raw entered text with no checks; validateFreight decides whether it is usable.
	 */
	public String getFreight() {
		return freightInput.getText().toString();
	}

	/**
	 * Empty input, a value below 100 or one that is not a whole number, such as "150.5", shows
	 * the hint and returns false: the callers send the freight as an Integer.
	 */
	public boolean validateFreight() {
		if (freightInput.getText().toString().length() == 0) {
			hintText.setVisibility(View.VISIBLE);
			return false;
		} else {
			try {
				// Values beyond int range also throw NumberFormatException, so they reach the hint
				// below just as decimals do.
				if (Integer.valueOf(freightInput.getText().toString()) >= 100) {
					return true;
				}
			} catch (NumberFormatException e) {
			}
			hintText.setVisibility(View.VISIBLE);
			return false;
		}
	}


}
