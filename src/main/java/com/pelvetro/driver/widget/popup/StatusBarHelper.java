/*
 * Positions a PopupWindow supplied by the caller over an activity's decor view, so setPopupWindow
 * must be called before either show method. showAtBottom places the popup at the bottom, above the
 * part of the decor that lies outside the visible frame. showAtGravity sizes the popup to the
 * decor height minus the status bar and places it just below the status bar.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.pelvetro.driver.util.AppLog;

import java.lang.reflect.Field;

public class StatusBarHelper {
	public PopupWindow popupWindow;
	public Activity activity;

	public StatusBarHelper(Activity activity) {
		this.activity = activity;
	}

	// reads the hidden status_bar_height dimension id through reflection
	private int getStatusBarHeight() {
		// Stays 0 if reflection fails, so showAtGravity then uses the full decor height at y 0.
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			result = activity.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void showAtBottom() {
		Rect frame = new Rect();
		try {
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			// With Gravity.BOTTOM the y offset lifts the popup. For example, a decor height of
			// 1920 with a visible bottom of 1776 gives 144, which lifts the popup above those 144
			// px.
			int height = activity.getWindow().getDecorView().getHeight();
			// Does nothing if no popup was set or if the popup is already showing.
			if (activity != null && popupWindow != null
					&& !popupWindow.isShowing()) {
				popupWindow
						.showAtLocation(activity.getWindow().getDecorView(),
								Gravity.BOTTOM, 0, height - frame.bottom);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The decor view must already be measured. Example:
	 * 1920 minus a 72 px status bar gives a height of 1848, placed at y 72.
	 */
	public void showAtGravity(int gravity) {
		View decorView = activity.getWindow().getDecorView();
		Rect frame = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = getStatusBarHeight();
		AppLog.logError("statusBarHeight==" + statusBarHeight);
		popupWindow.setHeight(decorView.getMeasuredHeight()
				- statusBarHeight);
		popupWindow.showAtLocation(decorView, gravity, 0,
				statusBarHeight);

	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;

	}
}
