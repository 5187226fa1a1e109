/*
 * Builds the vehicle type rows as RadioButtons whose background reacts to the selected state. Each
 * row gets the id radio_list, so the popup can find the radio inside a row and select it. Views
 * are created with the activity, padding comes from the context's metrics, and a recycled radio
 * only gets new text.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.pelvetro.driver.R;

/**
 * The vehicle types of VehicleTypePopup, one radio row each (id radio_list). The popup marks the
 * current type by setting its row's radio selected, which shows as a highlighted row.
 */
public class VehicleOptionAdapter extends BaseAdapter {

    private final Context context;
    private final String[] options;
    private final Activity activity;

    public VehicleOptionAdapter(Context context, String[] options, Activity activity) {
        this.context = context;
        this.options = options;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.length;
    }

    @Override
    public Object getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RadioButton radio = (RadioButton) convertView;
        // Configured only on creation; reuse keeps the id, padding, colors and background.
        if (radio == null) {
            radio = new RadioButton(activity);
            radio.setId(R.id.radio_list);
            // 12dp by screen density, e.g. 24px at density 2, applied on all four sides.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            radio.setPadding(pad, pad, pad, pad);
            radio.setTextColor(Color.BLACK);
            StateListDrawable background = new StateListDrawable();
            // The selected state must come first: a StateListDrawable uses the first matching
            // entry, and the empty state set at the end matches everything.
            background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(Color.parseColor("#CCE5FF")));
            background.addState(new int[]{}, new ColorDrawable(Color.WHITE));
            radio.setBackgroundDrawable(background);
            // The list handles the tap: the radio itself takes no click or focus.
            radio.setClickable(false);
            radio.setFocusable(false);
        }
        // Text is the only per-position change, so the selected state is set and cleared by the
        // popup, not here.
        radio.setText(options[position]);
        return radio;
    }
}
