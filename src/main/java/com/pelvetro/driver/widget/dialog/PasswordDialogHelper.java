/*
 * show builds the layout in code, a centred amount line above a GridPasswordView, creates the
 * dialog and leaves the showing to update. update needs show to have run first and can be called
 * again to reuse the same dialog.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.pelvetro.driver.R;

/**
 * 提现支付密码对话框：标题、提现金额和一排密码格
 */
public class PasswordDialogHelper {

	private AlertDialog dialog;
	private TextView amountText;
	private GridPasswordView passwordView;

	/**
	 * Shows the dialog; the listener hears the digits typed into the cells.
	 */
	public AlertDialog show(Activity activity, GridPasswordView.OnPasswordChangedListener listener,
			int title, String amount) {
		// 16 dp in pixels: at density 3 that is 48, used around the content and under the amount.
		int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(padding, padding, padding, padding);
		amountText = new TextView(activity);
		amountText.setGravity(Gravity.CENTER);
		amountText.setPadding(0, 0, 0, padding);
		content.addView(amountText);
		passwordView = new GridPasswordView(activity);
		passwordView.setOnPasswordChangedListener(listener);
		content.addView(passwordView);
		dialog = new AlertDialog.Builder(activity).setTitle(title).setView(content).create();
		// Showing through update makes the first showing match the later ones.
		update(activity, amount);
		return dialog;
	}

	/**
	 * Shows the dialog again for a new amount, with the cells emptied.
	 */
	public void update(Activity activity, String amount) {
		// For amount "100" this is the resource string followed by "100元", with the amount left
		// unformatted.
		amountText.setText(activity.getString(R.string.text_cash_withdrawal_amount) + amount + "元");
		passwordView.clearPassword();
		dialog.show();
	}
}
