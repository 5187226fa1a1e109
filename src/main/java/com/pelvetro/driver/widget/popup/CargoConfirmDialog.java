/*
 * Asks, after a call, what came of it, and submits the answer for one cargo id through
 * SettingsPresenter. The listener is built before the popup because the superclass takes it in its
 * constructor. The popup then hands itself back to the listener so a click can dismiss it.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.view.View;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presenter2.SettingsPresenter;

/**
 * 通话后弹出的通话结果选择：选中的结果（与通话记录筛选同样的编号）随货源 id 一起提交，然后关闭。
 */
public class CargoConfirmDialog extends CallRecordPopup {

	public CargoConfirmDialog(Activity activity, Long cargoId) {
		this(new ResultListener(activity, cargoId));
	}

	/**
	 * A constructor cannot use this before super() returns, so the listener's popup field is
	 * filled in right after.
	 */
	private CargoConfirmDialog(ResultListener listener) {
		super(listener.activity, listener);
		listener.popup = this;
	}

	private static class ResultListener implements View.OnClickListener {
		final Activity activity;
		final Long cargoId;
		/**
		 * Set by the private constructor before the popup can be shown, so onClick can rely on it.
		 */
		CargoConfirmDialog popup;

		ResultListener(Activity activity, Long cargoId) {
			this.activity = activity;
			this.cargoId = cargoId;
		}

		@Override
		public void onClick(View view) {
			// Stays null for any view id not matched below. A click on such a view only closes the
			// popup without submitting anything.
			String actionType = null;
			int id = view.getId();
			if (id == R.id.tv_not_call) {
				actionType = "1";
			} else if (id == R.id.tv_false_information) {
				actionType = "2";
			} else if (id == R.id.tv_have_been_away) {
				actionType = "3";
			} else if (id == R.id.tv_not_price) {
				actionType = "4";
			} else if (id == R.id.tv_make_deal) {
				actionType = "5";
			}
			if (actionType != null) {
				new SettingsPresenter(activity).submitFeedback(cargoId, actionType);
			}
			popup.dismiss();
		}
	}
}
