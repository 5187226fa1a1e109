/*
 * Wraps a ListView inside a pull-to-refresh view and drives both through one Action state. The
 * widget listens to its own scrolling and refreshing: a pull while FREE marks REFERSHING and
 * schedules the refresh, and settling at the list bottom while FREE marks LOADINGMORE and calls
 * onLoadMore on the OnLoadListener. The state starts as INITING, so neither gesture acts until
 * hideInitLayout sets FREE. After each load the caller must call stopRefreshing or resetAction
 * before the next one can start.
 */
package com.pay.unionpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.yalantis.phoenix.PullToRefreshView;

public class AdaListView extends RelativeLayout implements AbsListView.OnScrollListener, PullToRefreshView.OnRefreshListener {
	private TextView emptyTextView;
	private View footerView;
	private View initLayout;
	private ListView listView;
	private TextView loadTextView;
	private boolean loadAble;
	private PullToRefreshView refreshView;
	/**
	 * Set by onScroll and read by onScrollStateChanged once scrolling stops.
	 */
	private boolean scrolledToBottom;
	private Action action = Action.INITING;
	OnLoadListener onLoadListener;

	public AdaListView(Context context) {
		super(context);
		initViews();
	}

	public AdaListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Order matters: initFooter and initEmptyView both use the listView found by initListView.
	 */
	private void initViews() {
		initListView();
		initFooter();
		initEmptyView();
	}

	private void initListView() {
		LayoutInflater.from(getContext()).inflate(LayoutRes.ada_listview, this);
		this.refreshView = (PullToRefreshView) findViewById(IdRes.pull_to_refresh);
		this.listView = (ListView) findViewById(IdRes.list_view);
		this.initLayout = findViewById(IdRes.init_rl);
		this.listView.setOnScrollListener(AdaListView.this);
		this.refreshView.setOnRefreshListener(AdaListView.this);
	}

	private void initFooter() {
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, -2);
		this.footerView = View.inflate(getContext(), LayoutRes.footer_ada_list, null);
		this.loadTextView = ((TextView) this.footerView.findViewById(IdRes.load_tv));
		this.footerView.setLayoutParams(lp);
		// Added during construction, so before any setAdapter call.
		this.listView.addFooterView(this.footerView);
		this.footerView.setOnClickListener(new FooterClickListener(this));
	}

	private void initEmptyView() {
		// Inflating with this as root attaches the layout and returns this, so the lookup searches
		// the whole widget.
		View EmptyView = View.inflate(getContext(), LayoutRes.ada_list_emptyview, this);
		this.emptyTextView = ((TextView) EmptyView.findViewById(IdRes.empty_tv));
		this.listView.setEmptyView(this.emptyTextView);
	}

	public void hideFooter() {
		this.footerView.setVisibility(View.GONE);
	}

	public void hideInitLayout() {
		initLayout.setVisibility(View.GONE);
		this.action = Action.FREE;
	}

	public void stopRefreshing() {
		this.refreshView.setRefreshing(false);
		setAction(Action.FREE);
	}

	public void resetAction() {
		setAction(Action.FREE);
	}

	/*
	 * 下拉刷新
	 * 
	 * @see PullToRefreshView.OnRefreshListener#onRefresh()
	 */
	@Override
	public void onRefresh() {
		if (this.action == Action.FREE) {
			// Set before posting, so a second pull during the 500 ms delay is ignored.
			this.action = Action.REFERSHING;
			if (this.onLoadListener != null)
				postDelayed(new RefreshRunnable(this), 500L);
		}
	}

	public Action getAction() {
		return this.action;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (this.onLoadListener == null)
			return;
		// True when the visible range reaches the last or next-to-last item: first 10, visible 9
		// and total 20 give 19 >= 19.
		this.scrolledToBottom = ((totalItemCount > 0) && (firstVisibleItem
				+ visibleItemCount >= totalItemCount - 1));
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 0 is SCROLL_STATE_IDLE, so load-more fires only once the scroll settles at the bottom.
		if ((this.action != Action.FREE) || (scrollState != 0)
				|| (this.onLoadListener == null) || (!this.scrolledToBottom)) {
			return;
		}
		// Marked before the callback, so further idle events cannot start a second load.
		this.action = Action.LOADINGMORE;
		this.onLoadListener.onLoadMore();
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public void setAdapter(ListAdapter adapter) {
		this.listView.setAdapter(adapter);
	}

	public void setEmptyText(int txtResId) {
		if (this.emptyTextView != null)
			this.emptyTextView.setText(txtResId);
	}

	public void setEmptyText(String text) {
		if (this.emptyTextView != null)
			this.emptyTextView.setText(text);
	}

	public void setLoadAble(boolean loadAble) {
		// Only the footer text changes here; the footer stays visible until hideFooter.
		this.loadAble = loadAble;
		if (this.loadAble)
			this.loadTextView.setText("加载更多中...");
		else
			this.loadTextView.setText("没有更多数据了");
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.listView.setOnItemClickListener(listener);
	}

	public void setOnLoadListener(OnLoadListener onLoadListener) {
		this.onLoadListener = onLoadListener;
	}

	public static enum Action {
		INITING, REFERSHING, LOADINGMORE,Action,FREE;

		private Action() {
		}
	}
}
