/*
 * Lets the driver pick a plate's province prefix from a grid of abbreviations. The grid is placed
 * under the shared cancel and confirm row. The grid runs in single-choice mode, so
 * getSelectedLocation just maps the checked position back into PROVINCES.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;


/**
 * Picks the province abbreviation a plate number starts with. Cancel and confirm go to the
 * caller's listener (R.id.areaCascade_btn_cancle / areaCascade_btn_confirm), which reads the
 * choice with getSelectedLocation().
 */
public class PlateNumberPopupWindow extends PopupWindow {

	/**
	 * There are 31 entries, so the 8-column grid lays them out in four rows of 8, 8, 8 and 7.
	 */
	private static final String[] PROVINCES = { "京", "津", "沪", "渝", "冀", "豫", "鲁", "晋", "陕", "皖", "苏",
			"浙", "鄂", "湘", "赣", "闽", "粤", "桂", "琼", "川", "贵", "云", "辽", "吉", "黑", "蒙", "甘", "宁", "青",
			"新", "藏" };

	private final GridView grid;

	public PlateNumberPopupWindow(Activity context, View.OnClickListener listener) {
		super(context);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(0xFFFFFFFF);
		content.addView(AreaCascadePopupWindow.buttons(context, listener));
		grid = new GridView(context);
		grid.setNumColumns(8);
		grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
		grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, PROVINCES));
		// The first entry starts checked, so getCheckedItemPosition has a position to return
		// before the user taps anything.
		grid.setItemChecked(0, true);
		content.addView(grid);
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Being focusable together with the transparent background below lets the window take the
		// back key and close on a touch outside it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public String getSelectedLocation() {
		// The grid's positions match the PROVINCES indexes one to one because the adapter is built
		// from this same array.
		return PROVINCES[grid.getCheckedItemPosition()];
	}
}
