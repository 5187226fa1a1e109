package com.pelvetro.driver.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of the place suggestions: the place ("key") and its city ("city").
 */
public class SuggestionAdapter extends BaseAdapter {

	private final Context context;
	private final List<HashMap<String, String>> list;

	public SuggestionAdapter(Context context, List<HashMap<String, String>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		HashMap<String, String> item = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(item.get("key"));
		((TextView) convertView.findViewById(android.R.id.text2)).setText(item.get("city"));
		return convertView;
	}
}
