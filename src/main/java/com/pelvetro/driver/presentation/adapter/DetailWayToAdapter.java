/*
 * Lists the via places as single TextView rows: getView reuses a recycled TextView or builds one
 * with 4dp vertical padding, 14sp text and the text_black color, then sets the "途经：" prefix plus
 * the place name.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;

/**
 * 途经地列表：每行一个途经地名。
 */
public class DetailWayToAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> places;

	public DetailWayToAdapter(Context context, List<String> places) {
		this.context = context;
		this.places = places;
	}

	@Override
	public int getCount() {
		// A null list shows an empty list instead of throwing.
		return places == null ? 0 : places.size();
	}

	@Override
	public Object getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView placeText = (TextView) convertView;
		if (placeText == null) {
			// Styling is applied only here, so a recycled view keeps its look and just gets new
			// text.
			placeText = new TextView(context);
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
					context.getResources().getDisplayMetrics());
			placeText.setPadding(0, padding, 0, padding);
			placeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			placeText.setTextColor(context.getResources().getColor(R.color.text_black));
		}
		placeText.setText("途经：" + places.get(position));
		return placeText;
	}
}
