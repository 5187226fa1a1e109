/*
 * Static shortcuts for showing toasts with the app's fixed messages or with arbitrary text. Every
 * method except showErrorHint shares one lazily built ToastHelper, so each call resets the same
 * Toast's view and duration before showing it. showErrorHint instead builds a fresh toast that
 * shows the error_hint image centred. A null context makes the shared methods do nothing.
 */
package com.pelvetro.driver.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvetro.driver.R;

/**
 * 统一吐司样式
 * 
 */
public class ToastUtils {

	/**
	 * Built from the first non-null context passed in; the helper keeps only its application
	 * context.
	 */
	private static ToastHelper toast;

	/**
	 * 显示网络状况不是很好
	 */
	public static void showNetworkError(Context context) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}

			toast.makeText("您的网络状况不是很好,请检查网络", 1500).show();
		}
	}

	/**
	 * 显示错误提示图片
	 */
	public static void showErrorHint(Context context, int resId) {
		// context must be non-null here, unlike in the other methods.
		Toast toast = new Toast(context);
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(R.drawable.error_hint);// 提示哪里出错
		toast.setView(imageView);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 显示toast 文字信息
	 */
	public static void showToast(Context context, String text) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}
			toast.makeText(text, 1500).show();
		}
	}

	/**
	 * 显示加载异常
	 */
	public static void showLoadError(Context context) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}

			toast.makeText("数据加载异常,请重新加载!", 1500).show();
		}
	}

	public static void showToastRes(Context context, int text) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}
			toast.makeText(text, 1500).show();
		}
	}

	/**
	 * 长吐司 显示String
	 */
	public static void showLongToast(Context context, String text) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}
			toast.makeText(text, 2000).show();
		}
	}

	/**
	 * 长吐司 显示id
	 */
	public static void showLongToastRes(Context context, int text) {
		if (context != null) {
			if (toast == null) {
				toast = new ToastHelper(context);
			}
			toast.makeText(text, 2000).show();
		}
	}
}
