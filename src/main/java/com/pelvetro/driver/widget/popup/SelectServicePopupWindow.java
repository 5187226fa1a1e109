/*
 * This class is itself a PopupWindow with a dial option and an exit option, both reporting to one
 * caller listener. It spans the screen width, is only as tall as its content, animates with
 * PopupAnimation and has a transparent background. No touch handler or dismiss call is installed
 * here, so closing it is left to the caller.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class SelectServicePopupWindow extends PopupWindow {

    private TextView txtDial, txtExit;
    private View mMenuView;

    public SelectServicePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_service, null);
        txtDial = (TextView) mMenuView.findViewById(R.id.txt_dial);
        txtExit = (TextView) mMenuView.findViewById(R.id.txt_exit);
        // 设置按钮监听
        txtDial.setOnClickListener(itemsOnClick);
        // The listener gets the clicked view and must tell the two options apart.
        txtExit.setOnClickListener(itemsOnClick);
        // 设置SelectServicePopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectServicePopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置SelectServicePopupWindow弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置SelectServicePopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectServicePopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

}
