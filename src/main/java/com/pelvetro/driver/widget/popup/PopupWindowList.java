/*
 * Shows a full-screen, focusable popup holding a ListView of the given strings. The caller's
 * item-click listener is attached directly, so picking an item closes the popup only if that
 * listener calls dismiss. A release above or below pop_layout closes it through the root touch
 * handler.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvetro.driver.R;
import com.pelvetro.driver.ui.common.ListAdapter;

public class PopupWindowList {
    public View parent;
    public PopupWindow popupWindow;
    private ListAdapter adapter;
    public ListView listView;

    public PopupWindowList(Context context, String[] strList,
            AdapterView.OnItemClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        parent = inflater.inflate(R.layout.popup_list, null);

        listView = (ListView) parent.findViewById(R.id.listview);
        // 事件监听
        listView.setOnItemClickListener(listener);
        // The adapter gets strList as given, and ListAdapter decides how each row is drawn.
        adapter = new ListAdapter(context, strList);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        // 点击弹出框外部时关闭
        parent.setOnTouchListener(new View.OnTouchListener() {
            // Applies the same rule as the cargo popup: a release above pop_layout's top or below
            // its bottom dismisses. Touches the ListView consumes never reach this root listener,
            // and returning true consumes the rest.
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

    public void dismiss() {
        popupWindow.dismiss();
    }

}
