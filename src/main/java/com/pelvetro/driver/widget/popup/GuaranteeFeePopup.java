/*
 * Shows a full-screen list of guarantee fees built from two resource arrays, with a title bar
 * whose back icon dismisses and whose commit action reports the choice. The constructor stores the
 * starting fee, then initViews builds the items, attaches the adapter and checks the item that
 * matches the fee. Row taps keep at most one item checked. Commit reads the checked item back and
 * passes its name to the TextListener. selectedFee is the state shared between the row taps and
 * commit.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.SelectItem;
import com.pelvetro.driver.listener.TextListener;
import com.pelvetro.driver.presentation.adapter.GuaranteeListAdapter;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeFeePopup extends PopupWindow implements View.OnClickListener {
	private final TitleBar titleBar;
	private ListView listView;
	private GuaranteeListAdapter adapter;
	private Context context;
	private List<SelectItem> items;
	private final TextListener callback;
	private String guaranteeFee, selectedFee;

	public GuaranteeFeePopup(Context context, TextListener callback, String fee) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.activity_guaranteez_fee, null);
		titleBar = (TitleBar) view.findViewById(R.id.titlebar);
		titleBar.setBackgroundColor(context.getResources().getColor(R.color.color_blue));
		titleBar.setTitle(R.string.text_guarantee_fee);
		titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
		titleBar.setTitleColor(Color.WHITE);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});


		titleBar.setActionTextColor(Color.WHITE);
		titleBar.addAction(new TitleBar.ActionItem(context.getString(R.string.txt_commit)) {
			@Override
			public void performAction(View view) {
				// The callback field is assigned further down in the constructor, but it is read
				// here only when the action runs, after construction has finished.
				if (GuaranteeFeePopup.this.callback != null) {
					// The last checked item wins. If nothing is checked, selectedFee keeps its
					// earlier value: null after a second tap has cleared the selection, or else
					// the starting fee. For example, a fee of "50" matching the item "50元" sends
					// "50元" when that item is checked, but sends "50" if the item was cleared and
					// the selection cleared again.
					for (SelectItem item : items) {
						if (true == item.isChecked()) {
							selectedFee = item.getName();
						}
					}
					GuaranteeFeePopup.this.callback.onText(selectedFee);
				}
				dismiss();
			}
		}, false);
		this.guaranteeFee = fee;
		selectedFee = fee;
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		ColorDrawable dw = new ColorDrawable(Color.WHITE);
		setBackgroundDrawable(dw);
		this.callback = callback;
		this.context = context;
		// Must run after guaranteeFee and context are assigned, because initViews uses context to
		// load items and guaranteeFee to pick the checked one.
		initViews(view);
	}

	private void initViews(View view) {
		listView = (ListView) view.findViewById(R.id.listview_guarantee);
		loadItems();
		adapter = new GuaranteeListAdapter(context, items);
		listView.setAdapter(adapter);
		selectItem(guaranteeFee);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GuaranteeListAdapter.ViewHolder holder = (GuaranteeListAdapter.ViewHolder) view.getTag();
				// The models are all cleared first, but the row's checkbox still shows its old
				// state until notifyDataSetChanged runs, so that checkbox tells whether this row
				// was checked before the tap.
				for (SelectItem item : items) {
					item.setChecked(false);
				}
				// a second tap on the checked item clears the selection
				if (holder.getCheckBox().isChecked()) {
					items.get(position).setChecked(false);
					selectedFee = null;
				} else {
					// selectedFee is not updated here; commit reads the choice from the items
					// instead.
					items.get(position).setChecked(true);
				}
				adapter.notifyDataSetChanged();
			}
		});


	}

	/**
	 * Builds the list only once, guarded by the null check, and checks the first item by default.
	 * Names and values are paired by index, so paymentMoneyMap needs at least as many entries as
	 * guaraneeMoneyMap.
	 */
	public void loadItems() {
		if (items == null) {
			String[] guaranteeFees = context.getResources().getStringArray(R.array.guaraneeMoneyMap);
			String[] paymentFees = context.getResources().getStringArray(R.array.paymentMoneyMap);
			items = new ArrayList<>();
			for (int i = 0; i < guaranteeFees.length; i++) {
				SelectItem item = new SelectItem();
				if (i == 0) {
					item.setChecked(true);
				} else {
					item.setChecked(false);
				}
				item.setName(guaranteeFees[i]);
				item.setValue(paymentFees[i]);
				items.add(item);
			}
		}
	}

	/**
	 * Clears every item, then checks each item whose name without "元" equals the argument, so "20"
	 * checks "20元". If nothing matches, or the argument is null, no item stays checked, which also
	 * removes the default check on the first item.
	 */
	public void selectItem(String item) {
		for (SelectItem i : items) {
			i.setChecked(false);
			if (i.getName().replace("元", "").equals(item)) {
				i.setChecked(true);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}
}
