package com.pelvetro.driver.ui.personal.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.dto.common.InstationMessage;

import java.util.List;

/**
 * Rows of the order messages tab: the message and when it came.
 */
public class OrdersMessageAdapter extends BaseAdapter {

	private final FragmentActivity context;
	private final List<InstationMessage> list;

	public OrdersMessageAdapter(FragmentActivity context, List<InstationMessage> list) {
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
		InstationMessage item = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getImDesc());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getCreateDatetime());
		return convertView;
	}
}
