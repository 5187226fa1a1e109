/*
 * Shows one text row for each string in the given list, using item_screen_conditions_list.
 * Recycled rows are reused through a ViewHolder that is stored as the row's tag. The list is held
 * by reference, so changes the caller makes appear after notifyDataSetChanged.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;

/**
 * 筛选查找条件
 */
public class ConditionListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<String> items;

	public ConditionListAdapter(Context contexts, List<String> items) {
		this.inflater = LayoutInflater.from(contexts);
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getItem and getView, which index the list directly,
		// are only reached when the list exists.
		return items == null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when the ListView has no recycled view to offer. Its TextView is
		// cached in the tag so later binds skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_screen_conditions_list, null,false);
			holder.textView = (TextView) convertView.findViewById(R.id.item_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textView.setText(items.get(position));
		return convertView;
	}

	public static class ViewHolder {
		TextView textView;
	}

}
