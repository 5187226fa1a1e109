package com.pelvetro.driver.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @ClassName: CaptchaDownTimer
 * @Description: 验证码倒计是时
 */
public class CaptchaDownTimer extends CountDownTimer {


	public TextView tView;
    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *
     *                          例如 millisInFuture=1000 表示1秒
     *
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
     *
     *                         例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     *
     */
	public CaptchaDownTimer(long millisInFuture, long countDownInterval,TextView tv) {
		super(millisInFuture, countDownInterval);
		this.tView=tv;
	}


	@Override
	public void onFinish() {
		if (tView != null) {
			tView.setText("获取验证码");
			tView.setEnabled(true);
		}
	}


	@Override
	public void onTick(long millisUntilFinished) {
		if (tView != null) {
			tView.setEnabled(false);

			int second = (int) (millisUntilFinished / 1000);

			tView.setText("重新发送" + "(" + second + ")");
		}

	}
}
