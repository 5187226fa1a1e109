/*
 * Backs a list with a fixed string array. Each row is the platform's single-line layout holding
 * items[position], and the item id is just the position.
 */
package com.pelvetro.driver.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of a list popup: one text each.
 */
public class ListAdapter extends BaseAdapter {

	private final Context context;
	private final String[] items;

	public ListAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused and only its text is reset. The cast holds because the root
			// of simple_list_item_1 is a TextView.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(items[position]);
		return convertView;
	}
}
