/*
 * A ListView with pull-to-refresh and tap-to-load-more driven by two label views. onTouchEvent
 * tracks a drag that starts on the first row and changes the header label as it passes
 * PULL_DISTANCE; releasing past that distance calls onRefresh. A footer click calls onLoadMore.
 * The refreshing and loading flags are separate, and each stays set until stopRefresh or
 * stopLoadMore clears it, blocking a repeat in the meantime.
 */
package com.pelvetro.driver.widget.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top and loads the next page from its footer.
 * The screen adds mHeaderView and mFooterView itself and answers through IXListViewListener.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final int PULL_DISTANCE = 120;

	public final TextView mHeaderView;
	public final TextView mFooterView;
	private IXListViewListener listener;
	/**
	 * Both enable flags start false, so nothing fires until the screen turns pulling and loading
	 * on.
	 */
	private boolean pullRefreshEnable, pullLoadEnable, refreshing, loading;
	private float downY = -1;
	/**
	 * An empty value means no last-update line is shown.
	 */
	private String refreshTime = "";

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderView = line(context);
		mFooterView = line(context);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		showHeader("下拉刷新");
		mFooterView.setText("查看更多");
	}

	private static TextView line(Context context) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		// The padding is in raw pixels, not dp.
		view.setPadding(0, 24, 0, 24);
		return view;
	}

	private void showHeader(String state) {
		// The last-update time goes on a second line, and only once setRefreshTime has supplied a
		// non-empty value.
		mHeaderView.setText(refreshTime.length() == 0 ? state : state + "\n最后更新: " + refreshTime);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		mHeaderView.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		mFooterView.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setRefreshTime(String time) {
		refreshTime = time == null ? "" : time;
		showHeader("下拉刷新");
	}

	public void stopRefresh() {
		refreshing = false;
		showHeader("下拉刷新");
	}

	public void stopLoadMore() {
		loading = false;
		mFooterView.setText("查看更多");
	}

	private void startLoadMore() {
		if (pullLoadEnable && !loading && listener != null) {
			loading = true;
			mFooterView.setText("正在加载...");
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only a press while the first row is visible can start a pull. Otherwise -1 disables
			// the pull for this gesture.
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY >= 0 && pullRefreshEnable && !refreshing) {
				// For example, a press at y=100 dragged to y=240 has moved 140 pixels, which is
				// more than 120, so the header switches to its release label.
				showHeader(ev.getY() - downY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
		// A cancelled gesture past the threshold still starts a refresh, just like a lift.
		case MotionEvent.ACTION_CANCEL:
			if (downY >= 0 && pullRefreshEnable && !refreshing && ev.getY() - downY > PULL_DISTANCE
					&& listener != null) {
				refreshing = true;
				showHeader("正在刷新...");
				listener.onRefresh();
			}
			downY = -1;
			break;
		}
		// Every event still reaches ListView, so the list scrolls normally during a pull.
		return super.onTouchEvent(ev);
	}
}
