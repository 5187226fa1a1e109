package com.pelvetro.driver.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the collected cargo list.
 */
public class UserCollectionAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> list;

	public UserCollectionAdapter(Context context, List<String> list) {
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
		String item = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(item);
		((TextView) convertView.findViewById(android.R.id.text2)).setText("");
		return convertView;
	}
}
