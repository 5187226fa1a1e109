/*
 * Wraps a full-screen, focusable PopupWindow rather than extending one. It lists vehicle types
 * under the title "车辆类型", and its back icon dismisses the list. Row taps go to the caller's
 * listener. VehicleOptionAdapter receives the types and the activity. showPopup optionally
 * highlights a row and then shows the list centred on the anchor's window.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.VehicleOptionAdapter;
import com.pelvetro.driver.widget.view.TitleBar;

public class VehicleTypePopup {
	private VehicleOptionAdapter adapter;

	public ListView listView;

	public PopupWindow popupWindow;

	private TitleBar titleBar;

	public View contentView;

	public VehicleTypePopup(Context context, String[] vehicleTypes,
							AdapterView.OnItemClickListener onItemClickListener, Activity vehicleInfoAct) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_list, null);
		titleBar = (TitleBar) contentView.findViewById(R.id.titlebar);
		titleBar.setTitle("车辆类型");
		titleBar.setTitleColor(Color.WHITE);
		titleBar.setBackgroundColor(context.getResources().getColor(R.color.color_blue));
		titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissPopup();
			}
		});

		listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setOnItemClickListener(onItemClickListener);
		adapter = new VehicleOptionAdapter(context, vehicleTypes, vehicleInfoAct);
		listView.setAdapter(adapter);
		popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		// Outside touches do not close the full-screen list, so it closes through the back icon or
		// a caller's call to dismissPopup.
		popupWindow.setOutsideTouchable(false);

	}

	public void dismissPopup() {
		popupWindow.dismiss();
	}

	public void showPopup(View anchor, int xOffset,
						  int yOffset, final int position) {
		// Position 0 leaves the highlight untouched. The loop clears only the child rows that
		// are currently laid out, because getChildAt returns null past the last visible child.
		if (position > 0) {
			for (int i = 0; i < listView.getChildCount(); i++) {
				listView.getChildAt(i).findViewById(R.id.radio_list).setSelected(false);
			}
			// The post defers the highlight until after pending layout. position is used as an
			// index among laid-out child rows, which equals the adapter position only when the
			// first row is at the top; a null row means nothing is highlighted.
			listView.post(new Runnable() {
				@Override
				public void run() {
					View row = listView.getChildAt(position);
					if (row != null) {
						RadioButton radioButton = (RadioButton) row.findViewById(R.id.radio_list);
						radioButton.setSelected(true);
					}
				}
			});
		}

		// The anchor supplies only the window to attach to; Gravity.CENTER plus the offsets decide
		// where the popup appears.
		popupWindow.showAtLocation(anchor, Gravity.CENTER, xOffset,
				yOffset);
	}

}
