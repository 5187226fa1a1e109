/*
 * Shows an order's remaining confirmation time as hours, minutes and seconds in a TextView on each
 * tick, and marks the order as expired when the countdown ends. With the two-view constructor,
 * onFinish also sets the second view to invalid and writes a stored flag.
 */
package com.pelvetro.driver.tools;

import android.widget.TextView;

import com.pelvetro.driver.global.BaseApplication;

public class MyAdvancedCountdownTimer extends AdvancedCountdownTimer{

	private TextView textView;
	/**
	 * The one-view constructor leaves this null, and that skips the second-view update and the
	 * flag write in onFinish.
	 */
	private TextView textview;
	
	public MyAdvancedCountdownTimer(long millisInFuture,
			long countDownInterval, TextView textView, TextView textview) {
		super(millisInFuture, countDownInterval);
		this.textView=textView;
		this.textview=textview;
	}
	
	public MyAdvancedCountdownTimer(long millisInFuture,
			long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		this.textView=textView;
	}

	@Override
	public void onFinish() {
		textView.setText("订单过时");
		if(textview!=null){
			textview.setText("无效");
			BaseApplication.editor.putBoolean("isorderfailure", true).commit();
		}
	}

	@Override
	public void onTick(long millisUntilFinished, int percent) {
		// For example, 3725000 ms is 3725 s, which gives hour 1, minute (3725-3600)/60 = 2 and
		// second 3725-3600-120 = 5, shown as 01:02:05 after zero-padding.
		Long myhour = millisUntilFinished/1000/3600;//算出小时
		 Long myminute = (millisUntilFinished/1000-myhour*3600)/60;//算出分钟
		 Long mysecond = millisUntilFinished/1000-myhour*3600-myminute*60;//秒
		 String hourText = myhour.toString().length()==1 ? "0"+myhour : myhour.toString();
		 if(myminute.toString().length()==1){
			 textView.setText("确认时间:   "+hourText+":0"+myminute+":"+mysecond);
			 if(mysecond.toString().length()==1){
				 textView.setText("确认时间:   "+hourText+":0"+myminute+":0"+mysecond); 
			 } else{
					 textView.setText("确认时间:   "+hourText+":0"+myminute+":"+mysecond);
			 }
		 }else{
			 textView.setText("确认时间:   "+myminute+":"+mysecond);
			 if(mysecond.toString().length()==1){
				 textView.setText("确认时间:   "+hourText+":"+myminute+":0"+mysecond);
			 }else{
				 textView.setText("确认时间:  "+hourText+": "+myminute+":"+mysecond); 
			 }
		 }
	}

}
