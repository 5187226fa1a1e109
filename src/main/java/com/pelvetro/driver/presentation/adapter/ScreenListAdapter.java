/*
 * Binds Tag objects to checkable text rows. Each row shows the tag's text, and its checked state
 * and text colour follow the tag's isSelected flag. Rows are recycled through a ViewHolder kept in
 * the view's tag. The Context is kept so the two colour resources can be resolved on every bind.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.Tag;

import java.util.List;

/**
 * 筛选条件
 */
public class ScreenListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Tag> items;
	private String[] labels;
	private Context context;

	public ScreenListAdapter(Context contexts, List<Tag> items) {
		this.context = contexts;
		this.labels = labels;
		this.items = items;
		inflater = LayoutInflater.from(contexts);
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
		ViewHolder holder = null;
		// A recycled row already carries its ViewHolder, so only new rows are inflated and looked
		// up.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_screen_list, null);
			holder = new ViewHolder();
			holder.textView = (CheckedTextView) convertView
					.findViewById(R.id.item_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.textView.setText(items.get(position).getText());

		// Both branches set the checked state and the colour explicitly, because a recycled row
		// may still look like the tag it showed before. Setting only the selected case would leave
		// stale checks and colours on unselected rows.
		if(items.get(position).isSelected()){
			holder.textView.setChecked(true);
			holder.textView.setTextColor(context.getResources().getColor(R.color.color_custom_title_white));
		}else{
			holder.textView.setChecked(false);
			holder.textView.setTextColor(context.getResources().getColor(R.color.text_black6));
		}
		return convertView;
	}

	public class ViewHolder {
		public CheckedTextView textView;

		public CheckedTextView getTextView() {
			return textView;
		}
	}

}
