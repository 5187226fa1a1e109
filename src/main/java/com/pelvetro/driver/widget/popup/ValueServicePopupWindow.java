/*
 * Shows a full-screen popup with cancel and confirm actions and two option rows, each holding a
 * check box and a label. Every click target reports to one caller listener, which tells them apart
 * by the clicked view. The public fields let the caller read or change the check boxes and labels.
 * A release above or below pop_layout closes the popup, as do the dismiss and caller paths.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class ValueServicePopupWindow {
    public View parent;
    public PopupWindow popupWindow;

    public TextView textCancel;
    public TextView textConfirm;
    public LinearLayout pickupRow;
    public LinearLayout doorRow;
    public CheckBox checkIsPickup;
    public CheckBox checkIsDoor;
    public TextView textPickup;
    public TextView textDoor;

    public ValueServicePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout name is used exactly as given and must match the resource.
        parent = inflater.inflate(R.layout.popup_value_ervice, null);

        textCancel = (TextView) parent.findViewById(R.id.text_cancel);
        textConfirm = (TextView) parent.findViewById(R.id.text_confirm);
        textPickup = (TextView) parent.findViewById(R.id.text_pickup);
        textDoor = (TextView) parent.findViewById(R.id.text_door);
        checkIsPickup = (CheckBox) parent.findViewById(R.id.check_isPickup);
        checkIsDoor = (CheckBox) parent.findViewById(R.id.check_isDoor);
        pickupRow = (LinearLayout) parent.findViewById(R.id.linear_isPickup);
        doorRow = (LinearLayout) parent.findViewById(R.id.linear_isDoor);
        // 事件监听
        textCancel.setOnClickListener(itemsOnClick);
        textConfirm.setOnClickListener(itemsOnClick);
        // The whole pickupRow and doorRow rows take the listener. No listener is set on
        // checkIsPickup or checkIsDoor here, and they are public so the caller can read them.
        pickupRow.setOnClickListener(itemsOnClick);
        doorRow.setOnClickListener(itemsOnClick);

        // No focusable flag is passed, unlike the cargo and list popups, and outside touches are
        // turned off.
        popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);

        // 点击弹出框外部时关闭
        parent.setOnTouchListener(new View.OnTouchListener() {
            // A release with y less than pop_layout's top or greater than its bottom dismisses.
            // With top 300 and bottom 700, y 299 closes the popup, while y 700 leaves it open.
            // Every event reaching the root is consumed.
            public boolean onTouch(View v, MotionEvent event) {
                int top = parent.findViewById(R.id.pop_layout).getTop();
                int bot = parent.findViewById(R.id.pop_layout).getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bot) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Centres the content, with left and top as offsets from the centre.
     */
    public void showAtLocation(View pView, int left, int top) {

        popupWindow.showAtLocation(pView, Gravity.CENTER, left, top);
    }

    /**
     * gravity replaces the CENTER used by the three-argument overload.
     */
    public void showAtLocation(View pView, int gravity, int left, int top) {
        popupWindow.showAtLocation(pView, gravity, left, top);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * The touch handler calls this too, so callers and the background tap share one close path.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

}
