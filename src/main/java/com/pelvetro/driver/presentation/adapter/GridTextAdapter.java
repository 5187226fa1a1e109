/*
 * Fills a grid with centred TextViews, one per string; a recycled cell keeps its gravity and
 * padding and only gets new text.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of plain text cells, one per string of a fixed array.
 */
public class GridTextAdapter extends BaseAdapter {
    private Activity activity;
    private String[] texts;

    public GridTextAdapter(Activity activity, String[] texts) {
        this.activity = activity;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        // A null array would throw here, so the caller must pass one, even if empty.
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            // 12dp by screen density, e.g. 36px at density 3, applied on all four sides.
            int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(texts[position]);
        return textView;
    }
}
