/*
 * This class is itself a PopupWindow offering three text options whose clicks all go to one caller
 * listener, which tells them apart by the clicked view. The content fills the screen over a
 * transparent background, and the popup is focusable. Besides the caller, only a release above the
 * option box closes it.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class SelectPicPopupWindow extends PopupWindow {

    private TextView txtTakePhoto;
    private TextView txtMyPhoto;
    private TextView txtExitPhoto;
    /**
     * Root of the inflated popup_select_pic layout, kept in a field so the touch listener can find
     * pop_layout inside it.
     */
    private View mMenuView;

    @SuppressWarnings("deprecation")
	public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_select_pic, null);
        txtTakePhoto = (TextView) mMenuView.findViewById(R.id.txt_takephoto);
        txtMyPhoto = (TextView) mMenuView.findViewById(R.id.txt_myphoto);
        txtExitPhoto = (TextView) mMenuView.findViewById(R.id.txt_exitphoto);
        // 设置按钮监听
        txtTakePhoto.setOnClickListener(itemsOnClick);
        txtMyPhoto.setOnClickListener(itemsOnClick);
        // None of the options dismisses the popup here; the caller's listener must do so if
        // needed.
        txtExitPhoto.setOnClickListener(itemsOnClick);
        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可获取焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Only the top bound is checked: a release above pop_layout's top dismisses, while one
            // below its bottom does not. With a top of 800, a release at y 500 closes the popup,
            // and one at 900 leaves it open.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
