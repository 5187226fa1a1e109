/*
 * Shows the cargo list for a map group in a white popup pinned to the bottom of the screen. The
 * constructor inflates the layout, wires the caller's two listeners and fixes the size.
 * showCargoList then either builds a fresh adapter or refreshes the current one, and it opens the
 * window only if it is not already open. showLoadMore and hideLoadMore toggle the footer between
 * calls.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.CargoListAdapter2;

import java.util.List;

/**
 * 地图找货底部的货源列表面板，占屏幕下方五分之三。行的点击交给 itemClickListener；关闭（linear_close）和
 * 加载更多（txt_load_more）的点击交给 panelClickListener。
 */
public class BottomCargoPanel extends PopupWindow {
	private final Activity activity;
	private final ListView cargoListView;
	private final TextView regionText;
	private final TextView loadMoreText;
	/**
	 * Null until the first showCargoList call. After that it is replaced on each step-1 call and
	 * kept on any other step.
	 */
	private CargoListAdapter2 adapter;

	public BottomCargoPanel(Activity activity, AdapterView.OnItemClickListener itemClickListener,
							View.OnClickListener panelClickListener) {
		super(activity);
		this.activity = activity;
		// Inflated without a parent, so the size comes from the setWidth and setHeight calls below
		// rather than from the layout's root params.
		View view = LayoutInflater.from(activity).inflate(R.layout.popup_cargo_panel, null, false);
		regionText = (TextView) view.findViewById(R.id.txt_region);
		cargoListView = (ListView) view.findViewById(R.id.listview_cargo);
		loadMoreText = (TextView) view.findViewById(R.id.txt_load_more);
		cargoListView.setOnItemClickListener(itemClickListener);
		view.findViewById(R.id.linear_close).setOnClickListener(panelClickListener);
		loadMoreText.setOnClickListener(panelClickListener);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Multiplying before dividing keeps integer precision. For example, a 1920-pixel-high
		// screen gives 1920 * 3 / 5 = 1152 pixels.
		setHeight(activity.getResources().getDisplayMetrics().heightPixels * 3 / 5);
		setBackgroundDrawable(new ColorDrawable(0xffffffff));
	}

	/**
	 * Shows the cargo of a group under the map: step 1 is a new group's first page, step 0 a further
	 * page appended to the same list.
	 */
	public void showCargoList(View anchor, List<ResourceCargoList> cargoList, String currentTime, String region, int step) {
		regionText.setText(region == null ? "" : region);
		// A new adapter is built from cargoList and currentTime only when there is no adapter yet
		// or the step is 1. Any other step keeps the existing adapter and just tells it its data
		// changed, so cargoList and currentTime are not read on that path.
		if (adapter == null || step == 1) {
			adapter = new CargoListAdapter2(activity, cargoList, currentTime);
			cargoListView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Repeated calls while the panel is open only update its contents; the anchor is used only
		// when the window first opens.
		if (!isShowing()) {
			showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		}
	}

	public void showLoadMore() {
		loadMoreText.setVisibility(View.VISIBLE);
	}

	public void hideLoadMore() {
		loadMoreText.setVisibility(View.GONE);
	}

	public void close() {
		dismiss();
	}
}
