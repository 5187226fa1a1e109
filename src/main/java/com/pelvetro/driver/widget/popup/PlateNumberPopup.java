/*
 * Works as a full-screen keypad for entering a plate number. A grid of keys from CityGridAdapter,
 * which also receives plateText, sits beside the caller's item-click listener and text watcher,
 * which handle key taps and text changes. The txt_commit view deletes characters and txt_cancle
 * dismisses. getPlateNumber and setPlateNumber read and write plateText. setWindowAlpha dims the
 * activity window behind the popup.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.CityGridAdapter;

public class PlateNumberPopup extends PopupWindow {
	public String[] keys, extraKeys;
	public GridView gridView;
	private final View contentView;
	public final TextView plateText, cancelText, commitText;
	public CityGridAdapter gridAdapter;
	private Activity activity;

	public PlateNumberPopup(Activity context, String[] key, String[] extraKey,
							AdapterView.OnItemClickListener onItemClickListener, TextWatcher textWatcher) {
		super(context);
		keys = key;
		activity = context;
		extraKeys = extraKey;
		LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.plate_number_popwindow, null);
		plateText = (TextView) contentView.findViewById(R.id.txt_plateNumber);
		cancelText = (TextView) contentView.findViewById(R.id.txt_cancle);
		commitText = (TextView) contentView.findViewById(R.id.txt_commit);
		gridView = (GridView) contentView.findViewById(R.id.layout_gridview);
		gridView.setOnItemClickListener(onItemClickListener);
		// Two separate KeyClickListener instances are used, and each one dispatches on the id of
		// the clicked view.
		cancelText.setOnClickListener(new KeyClickListener());
		commitText.setOnClickListener(new KeyClickListener());
		plateText.addTextChangedListener(textWatcher);
		// The adapter gets plateText as well as the keys, so it is tied to this text field.
		gridAdapter = new CityGridAdapter(activity, keys, plateText);
		gridView.setAdapter(gridAdapter);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
	}

	public String getPlateNumber() {
		return plateText.getText().toString();
	}

	/**
	 * 设置PopupWindow背景上的透明度 alpha值0-1; 1为不透明,0为全透明
	 */
	public void setWindowAlpha(Float alpha) {
		// 得到Window的LayoutParams对象
		WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
		// The alpha stays on the activity window and the dim flag stays added until this is called
		// again, for example with 1f.
		localLayoutParams.alpha = alpha;
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// 重新设置Window的属性
		activity.getWindow().setAttributes(localLayoutParams);
	}

	public void setPlateNumber(String plateNumber) {
		this.plateText.setText(plateNumber);

	}


	public class KeyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.txt_commit:
					// removes the last entered character
					if (plateText.length() > 0) {
						// setText also fires the caller's TextWatcher added in the constructor.
						String number = plateText.getText().toString().substring(0,
								plateText.getText().length() - 1);
						plateText.setText(number);
						// Deleting down to empty, or to whitespace only, reattaches gridAdapter,
						// so the grid shows the keys set again whatever adapter it had. For
						// example, "A1" becomes "A" with the grid unchanged, then "" resets the
						// grid.
						if ("".equals(plateText.getText().toString().trim())) {
							gridView.setAdapter(gridAdapter);
						}
					}
					break;
				case R.id.txt_cancle:
					dismiss();
					break;
				default:
					break;
			}
		}

	}
}
