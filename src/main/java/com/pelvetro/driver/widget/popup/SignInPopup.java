/*
 * Shows a full-screen popup announcing the points earned by signing in, with the score placed into
 * two text lines. setBackgroundAlpha dims the hosting activity's window separately from the popup
 * itself.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class SignInPopup extends PopupWindow {
	
	private TextView scoreText, detailText;
	private Activity activity;
	private RelativeLayout contentLayout;

	/**
	 * The activity is kept so setBackgroundAlpha can reach its window later.
	 */
	public SignInPopup(Activity context,String score) {
		super(context);
		activity = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View sView = inflater.inflate(R.layout.popup_signin_intergral, null);
		scoreText = (TextView) sView.findViewById(R.id.text_01);
		detailText = (TextView) sView.findViewById(R.id.text_02);
		contentLayout = (RelativeLayout) sView.findViewById(R.id.relative_content);
		// The score is placed in both texts as given; a score of "5" gives "+ 5积分" and "签到获取5积分".
		scoreText.setText("+ " + score+"积分");
		detailText.setText("签到获取" + score + "积分");
		this.setContentView(sView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.color_transparent_black));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	}

	/**
	 * 调节背景的透明度
	 * 
	 * @param alpha
	 *            透明度值
	 */
	public void setBackgroundAlpha(Float alpha) {
		// Changes the host activity's window, not the popup, and the change stays until another
		// call sets alpha again; a null alpha throws when it is unboxed.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes(); // 获取当前界面的属性值，保持原样即可。
		lp.alpha = alpha; // 0.0-1.0
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 添加变暗属性，与背景透明混合；
		activity.getWindow().setAttributes(lp);
	}
}
