/*
 * Shows guarantee fee options from item_guarantee_list, caching the name and check box in a
 * ViewHolder tagged on each row. The checked state is read from each SelectItem on every bind, so
 * selection lives in the items; the caller changes them and refreshes the list.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.SelectItem;

import java.util.List;

/**
 * 保函费选项：每行一个金额，勾选框显示是否选中。
 */
public class GuaranteeListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SelectItem> items;

	public GuaranteeListAdapter(Context context, List<SelectItem> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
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
		if (convertView == null) {
			// A null parent drops the layout root's params, so the row is sized by the list's
			// defaults.
			convertView = inflater.inflate(R.layout.item_guarantee_list, null, false);
			holder = new ViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.txt_guarantee_name);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_guarantee);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameText.setText(items.get(position).getName());
		// Set on each bind, so a recycled row never keeps another item's check.
		holder.checkBox.setChecked(items.get(position).isChecked());
		return convertView;
	}

	public static class ViewHolder {
		TextView nameText;
		CheckBox checkBox;

		/**
		 * Lets outside code reach a row's check box through the row view's tag.
		 */
		public CheckBox getCheckBox() {
			return checkBox;
		}
	}
}
