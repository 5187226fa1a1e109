/*
 * Builds toasts whose view is inflated from the transient_notification layout, with the text set
 * on its message TextView. One Toast created from the application context is reused: each makeText
 * call replaces its view and duration and returns it for show. A null context leaves every field
 * null.
 */
package com.pelvetro.driver.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;

public class ToastHelper {

	private Context context;
	private Toast toast;
	private WindowManager windowManager;

	public ToastHelper(Context context) {

		if (context != null) {
			if (toast == null) {
				toast = new Toast(context.getApplicationContext());
			}

			this.context = context.getApplicationContext();

			windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
		}
	}

	public Toast makeText(int resId, int duration) {
		return makeText(context.getResources().getText(resId), duration);
	}

	public Toast makeText(CharSequence toastText, int duration) {

		View mRoot;
		LayoutInflater layoutInflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRoot = layoutInflater.inflate(R.layout.transient_notification, null);

		TextView tv = (TextView)mRoot.findViewById(R.id.message);
		tv.setText(toastText);

		toast.setView(mRoot);
		toast.setDuration(duration);

		return toast;
	}

}
