/*
 * Shows a full-screen, focusable popup for entering a cargo amount, with two type buttons, a
 * numeric field and a unit label. The constructor inflates popup_cargos, binds the views to public
 * fields, hooks the caller's click listener to the heavy, light and OK buttons, and installs a
 * touch handler that closes the popup. showAtLocation then pre-fills the field and unit from a
 * weight string before displaying it. The views and window live as long as the instance, so one
 * instance keeps its last values across shows, and the caller reads editPopupcselValue and
 * txtPopupcselDan after OK.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;

public class CargosPopupWindow {
    public View parent;
    public PopupWindow popupWindow;
    public TextView btnPopupcselHeavy;// 重货
    public TextView btnPopupcselLight;// 轻货
    public EditText editPopupcselValue;// 输入方吨
    public TextView txtPopupcselDan;// 单位 方吨
    public Button btnPopupcselOk;// 确定

    public CargosPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        parent = inflater.inflate(R.layout.popup_cargos, null);
        btnPopupcselHeavy = (TextView) parent.findViewById(R.id.btn_popupcsel_heavy);
        btnPopupcselLight = (TextView) parent.findViewById(R.id.btn_popupcsel_light);
        editPopupcselValue = (EditText) parent.findViewById(R.id.edit_popupcsel_value);
        txtPopupcselDan = (TextView) parent.findViewById(R.id.txt_popupcsel_dan);
        btnPopupcselOk = (Button) parent.findViewById(R.id.btn_popupcsel_ok);

        editPopupcselValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不允许以小数点开头
                if (editPopupcselValue.getText().toString().trim().indexOf(".") == AppConstants.zero) {
                    editPopupcselValue.setText("");
                }
            }
        });
        // 事件监听
        btnPopupcselHeavy.setOnClickListener(itemsOnClick);
        btnPopupcselLight.setOnClickListener(itemsOnClick);
        btnPopupcselOk.setOnClickListener(itemsOnClick);

        // The fourth argument makes the window focusable, so the EditText can take keyboard input.
        popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        // 点击弹出框外部时关闭
        parent.setOnTouchListener(new View.OnTouchListener() {
            // Only releases above pop_layout's top or below its bottom dismiss, and horizontal
            // position is ignored. With top 200 and bottom 600, a release at y 150 or 650 closes
            // the popup, while one at 400 leaves it open. Returning true consumes every event that
            // reaches the root.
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
     * strWeight is read as a number followed by AppString's ton or volume text. An empty string
     * leaves the field and unit unchanged, and null throws NullPointerException at indexOf. The
     * content is centred, with left and top as offsets from the centre.
     */
    public void showAtLocation(View pView, int left, int top, String strWeight) {

        if (!"".equals(strWeight)) {
            // The unit must follow at least one character, so an index of 0 or -1 fails the test.
            // ton is tested first and wins when both units appear after the start. With "12.5"
            // followed by the ton text, the field gets "12.5" and the cursor goes to 4, its end.
            if (strWeight.indexOf(AppString.getInstance().ton) > 0) {
                // 将传递过来的数据显示到popup中
                editPopupcselValue.setText(strWeight.substring(0,
                        strWeight.indexOf(AppString.getInstance().ton)));
                editPopupcselValue.setSelection(strWeight.substring(0,
                        strWeight.indexOf(AppString.getInstance().ton)).length());
                txtPopupcselDan.setText(AppString.getInstance().ton);
            } else if (strWeight.indexOf(AppString.getInstance().volume) > 0) {
                editPopupcselValue.setText(strWeight.substring(0,
                        strWeight.indexOf(AppString.getInstance().volume)));
                editPopupcselValue.setSelection(strWeight.substring(0,
                        strWeight.indexOf(AppString.getInstance().volume)).length());
                txtPopupcselDan.setText(AppString.getInstance().volume);
            }
        }
        popupWindow.showAtLocation(pView, Gravity.CENTER, left, top);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}
