/*
 * Wraps a ListView in a pull-to-refresh container and adds a footer for load-more and an
 * empty-state text. A single Action field gates both paths: pulls and scroll-to-bottom start
 * loading only while it is FREE. It starts as INITING, so the host must call hideInitLayout,
 * finishRefresh or resetAction before either path works. Scroll events record whether the bottom
 * is reached, and the next idle scroll state then fires onLoadMore. The host reports results
 * through setLoadState or setLoadAble and returns the state to FREE.
 */
package com.pelvetro.driver.widget;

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

import com.pelvetro.driver.R;
import com.yalantis.phoenix.PullToRefreshView;

public class AdaListView extends RelativeLayout implements
        AbsListView.OnScrollListener,
        PullToRefreshView.OnRefreshListener {
    private PullToRefreshView pullToRefresh;

    public static enum Action {
        INITING, REFERSHING, LOADINGMORE, FREE
    }

    private ListView listView;
    private View footerView;
    private TextView loadText;
    private TextView emptyText;
    private boolean loadAble;
    /**
     * Starts as INITING so no refresh or load-more fires before the first data arrives and
     * hideInitLayout is called.
     */
    private Action action = Action.INITING;
    private View initLayout;

    OnLoadListener onLoadListener;

    private boolean atBottom;

    public AdaListView(Context context) {
        super(context);
        init();
    }

    public AdaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Main views must be inflated first, because the footer and empty view are attached to the
        // listView found here.
        initMainViews();
        initFooter();
        initEmptyView();
    }

    /**
     * 初始化主要View
     */
    private void initMainViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.ada_listview, this);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        listView = findViewById(R.id.list_view);
        initLayout = findViewById(R.id.init_rl);
        listView.setOnScrollListener(this);
        pullToRefresh.setOnRefreshListener(this);
        listView.setVerticalScrollBarEnabled(false);
    }

    /**
     * 初始化底部View
     */
    private void initFooter() {
        AbsListView.LayoutParams footParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

        footerView = View.inflate(getContext(),
                R.layout.footer_ada_list, null);
        loadText = footerView.findViewById(R.id.load_tv);
        footerView.setLayoutParams(footParams);
        // The footer is added during construction, so it is already in place before any adapter is
        // set through setAdapter.
        listView.addFooterView(footerView);

        footerView.setOnClickListener(new FooterClickListener(this));
    }

    /**
     * 初始化空布局
     */
    private void initEmptyView() {
        // Inflating with this as root attaches the layout and returns this view itself, so the
        // lookup below searches the whole widget.
        View emptyView = View.inflate(getContext(),
                R.layout.ada_list_emptyview, this);
        emptyText = emptyView.findViewById(R.id.empty_tv);
        listView.setEmptyView(emptyText);
    }

    /**
     * 隐藏底栏
     */
    public void hideFooter() {
        footerView.setVisibility(View.GONE);
    }

    /**
     * 设置加载是否完毕,并提示状态
     */
    public void setLoadState(boolean ableLoad, String state) {
        loadAble = ableLoad;
        loadText.setText(state);
    }

    public void hideInitLayout() {
        initLayout.setVisibility(View.GONE);
        // Unlike finishRefresh, this leaves the refresh indicator alone and only hides the loading
        // layout and unlocks actions.
        action = Action.FREE;
    }


    public void finishRefresh() {
        pullToRefresh.setRefreshing(false);
        setAction(Action.FREE);
    }


    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * 设置适配器
     */
    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setEmptyText(int string) {
        if (emptyText != null) {
            emptyText.setText(string);
        }
    }

    public void setEmptyText(String string) {
        if (emptyText != null) {
            emptyText.setText(string);
        }
    }

    public void setLoadAble(boolean loadAble) {
        this.loadAble = loadAble;

        if (this.loadAble) {
            loadText.setText("加载更多中...");
        } else {
            loadText.setText("没有更多数据了");
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void onRefresh() {
        if (action == Action.FREE) {
            // The state changes even when no listener is set, and stays REFERSHING until
            // finishRefresh or resetAction runs. The listener work is posted with a 500 ms delay.
            action = Action.REFERSHING;
            if (onLoadListener != null) {
                postDelayed(new RefreshRunnable(this), 500);
            }
        }
    }

    public Action getAction() {
        return action;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // 滑动监听
        if (onLoadListener != null) {
            // totalItemCount includes the footer, so the bottom counts as reached once the row
            // just above the last one is visible: first 10, visible 9, total 20 gives 19 >= 19.
            // atBottom only updates while a listener is set.
            if (totalItemCount > 0
                    && (firstVisibleItem + visibleItemCount >= totalItemCount - 1)) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停止滑动且已到底部时加载更多
        if (action == Action.FREE && scrollState == 0 && onLoadListener != null
                && loadAble && atBottom) {
            // Switching to LOADINGMORE before the callback stops later idle events from loading
            // again until the host resets the action.
            action = Action.LOADINGMORE;
            onLoadListener.onLoadMore();
        }
    }

    public void resetAction() {
        setAction(Action.FREE);
    }

}
