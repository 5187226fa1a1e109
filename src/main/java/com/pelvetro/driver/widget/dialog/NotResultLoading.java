/*
 * Shows an empty-result placeholder inside a given RelativeLayout: an image and a message from
 * img_not_result. The constructor builds the layout params, then inflates the view and fills it
 * from the background and string resource ids. showView and hidingView then add or remove that one
 * view.
 */
package com.pelvetro.driver.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class NotResultLoading {

	private Context context;
	private RelativeLayout group;
	private int resid;
	private int str;
	private FrameLayout.LayoutParams layoutParams;
	private View myInflater;
	private ImageView img;
	private TextView tvContent;

	/***
	 * 当没有数据的时候添加背景
	 * @param context
	 * @param group 父容器
	 * @param resid 背景
	 * @param str  错误提示内容
	 */
	public NotResultLoading(Context context, RelativeLayout group,
							int resid, int str) {
		super();
		this.context = context;
		this.group = group;
		this.resid = resid;
		this.str = str;
		// getView passes layoutParams to setLayoutParams, which rejects null, so the params must
		// be built first.
		getLayoutParams();
		getView();

	}

	/***
	 * 获取View LayoutParams
	 */
	public void getLayoutParams() {
		this.layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		this.layoutParams.gravity = Gravity.CENTER;
	}

	/***
	 * 获取View
	 */
	public void getView() {
		this.myInflater = LayoutInflater.from(context).inflate(
				R.layout.img_not_result, null);
		img = (ImageView) myInflater.findViewById(R.id.img_result);
		img.setBackgroundResource(resid);
		tvContent = (TextView) myInflater.findViewById(R.id.tv_content);
		tvContent.setText(str);
		this.myInflater.setLayoutParams(layoutParams);
	}

	/***
	 * 显示View
	 */
	public void showView() {
		// The view is built only once, so call hidingView before showing it again. Adding a view
		// that already has a parent makes addView throw.
		if (group != null && myInflater != null) {
			this.group.addView(this.myInflater);
		}
	}

	/***
	 * 隐藏View
	 */
	public void hidingView() {
		if (group != null && myInflater != null) {
			this.group.removeView(this.myInflater);
		}
	}

}
