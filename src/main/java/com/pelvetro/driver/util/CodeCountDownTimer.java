package com.pelvetro.driver.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * Drives a verification-code button: unclickable and showing seconds left while running, clickable
 * with reset text once done.
 */
public class CodeCountDownTimer extends CountDownTimer {

	private TextView codeButton;
	private Context context;

	/**
	 * @param millisInFuture    The number of millis in the future from the call to
	 *                          {@link #start()} until the countdown is done and {@link #onFinish()}
	 *                          is called.
	 * @param countDownInterval The interval along the way to receive
	 *                          {@link #onTick(long)} callbacks.
	 */
	public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView codeButton, Context context) {
		super(millisInFuture, countDownInterval);
		this.codeButton = codeButton;
		this.context = context;
		// Clicks are blocked from construction, even before start() is called.
		codeButton.setClickable(false);
	}

	@Override
	public void onFinish() {
		codeButton.setBackgroundResource(R.drawable.strokes_textview);
		codeButton.setTextColor(context.getResources().getColor(R.color.text_red));
		codeButton.setText(R.string.reset_code);
		codeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		codeButton.setBackgroundResource(R.drawable.btn_get_verification_code_pressed);
		codeButton.setTextColor(context.getResources().getColor(R.color.color_custom_title_white));
		codeButton.setClickable(false);
		// Whole seconds, truncated: 59999 ms shows "59s".
		codeButton.setText(millisUntilFinished / 1000 + "s");

	}
}
