package com.pelvetro.driver.ui.searchsupply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.dto.requestdto.common.Cargo;

import java.util.List;

/**
 * Rows of the cargo search list: the cargo and its route.
 */
public class SearchSupplyAdapter extends BaseAdapter {

	private final Context context;
	private final List<Cargo> list;

	public SearchSupplyAdapter(Context context, List<Cargo> list) {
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
		Cargo item = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getCargoName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getOutPlace() + " → " + item.getCollectDestination());
		return convertView;
	}
}
