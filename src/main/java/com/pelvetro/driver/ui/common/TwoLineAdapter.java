/*
 * A BaseAdapter over a list of any type whose rows use the platform's two-line layout. getView
 * takes the item at the position and fills text1 from firstLine and text2 from secondLine, so
 * subclasses only choose the two texts.
 */
package com.pelvetro.driver.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of two lines of text, for the older screens' lists: a subclass says what each line shows.
 */
public abstract class TwoLineAdapter<T> extends BaseAdapter {

	private final Context context;
	/**
	 * The caller's list is held by reference, so changes to it show after notifyDataSetChanged.
	 */
	private final List<T> list;

	protected TwoLineAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	protected abstract CharSequence firstLine(T item);

	protected abstract CharSequence secondLine(T item);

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
		// Recycled rows are reused. Both lines are set on every bind, so old text never stays
		// behind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		T item = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(firstLine(item));
		((TextView) convertView.findViewById(android.R.id.text2)).setText(secondLine(item));
		return convertView;
	}
}
