/*
 * Counts down on the main looper. start fixes an end time from elapsedRealtime and posts a
 * runnable, which reports the time left and the percent gone, then reposts itself until the end
 * time passes and onFinish runs.
 */
package com.pelvetro.driver.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that also hands each tick the share of the time gone, in percent.
 */
public abstract class AdvancedCountdownTimer {

	private final long millisInFuture;
	private final long countDownInterval;
	private long stopTimeInFuture;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long left = stopTimeInFuture - SystemClock.elapsedRealtime();
			if (left <= 0) {
				onFinish();
				return;
			}
			// Percent gone is in whole numbers: with 10000 ms in total and 2500 left, (10000 -
			// 2500) * 100 / 10000 = 75.
			onTick(left, (int) ((millisInFuture - left) * 100 / millisInFuture));
			// The last delay is cut to the time left, so onFinish is not late by up to a full
			// interval.
			handler.postDelayed(this, Math.min(left, countDownInterval));
		}
	};

	public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public final void start() {
		if (millisInFuture <= 0) {
			onFinish();
			return;
		}
		stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
		// Dropping any pending tick first keeps a restart from running two chains at once.
		handler.removeCallbacks(tick);
		handler.post(tick);
	}

	public abstract void onTick(long millisUntilFinished, int percent);

	public abstract void onFinish();
}
