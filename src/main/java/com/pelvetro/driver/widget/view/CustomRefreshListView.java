/*
 * Adds pull-to-refresh and load-at-bottom to a plain ListView. onTouchEvent starts a refresh when
 * a drag begins at the top and ends more than PULL_DISTANCE lower. The scroll callback starts a
 * load when scrolling stops with the last item visible. Both triggers share the single loading
 * flag, so while either one is pending neither fires again until onRefreshComplete.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载的 ListView：在顶部下拉超过 PULL_DISTANCE 松手时调 onRefresh，滚到最后一行停下时调
 * onLoadMore。调用方处理完后调 onRefreshComplete，之前不会再次触发。
 */
public class CustomRefreshListView extends ListView implements AbsListView.OnScrollListener {

	public interface RefreshListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Compared against raw touch Y values, so the distance is in pixels, not dp.
	 */
	private static final float PULL_DISTANCE = 120;

	private RefreshListener refreshListener;
	private boolean loading;
	/**
	 * -1 means the current gesture did not start at the top of the list, so it cannot trigger a
	 * refresh.
	 */
	private float downY = -1;

	public CustomRefreshListView(Context context) {
		super(context);
		// The list registers itself as its own scroll listener. A caller that sets another scroll
		// listener replaces it and turns off load-more.
		setOnScrollListener(this);
	}

	public CustomRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public CustomRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public void setRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void onRefreshComplete() {
		loading = false;
	}

	private boolean atTop() {
		// An empty list counts as being at the top. Otherwise the first child must not be scrolled
		// above the top padding.
		return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = atTop() ? event.getY() : -1;
				break;
			case MotionEvent.ACTION_UP:
				// For example, touching down at y=200 and lifting at y=350 is a 150-pixel pull,
				// which is more than 120, so onRefresh fires once.
				if (downY >= 0 && event.getY() - downY > PULL_DISTANCE && !loading && refreshListener != null) {
					loading = true;
					refreshListener.onRefresh();
				}
				downY = -1;
				break;
			default:
				break;
		}
		// Every event still goes to ListView, so normal scrolling keeps working during a pull.
		return super.onTouchEvent(event);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes any header and footer rows, so the trigger happens when the last of
		// those rows is visible.
		if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1
				&& !loading && refreshListener != null) {
			loading = true;
			refreshListener.onLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
