/*
 * A list widget that combines a pull-to-refresh container, a ListView with a "load more" footer
 * and a frame-animated loading image. It routes pull gestures and scroll-to-bottom events to an
 * OnLoadListener. The shared Action field lets only one operation run at a time: refresh or
 * load-more fires only while it is FREE. The caller must return it to FREE through finishRefresh,
 * finishLoadMore, resetAction or setAction. The field starts as INITING, so neither callback fires
 * until the caller first frees it.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.FrameAnimHelper;
import com.pelvetro.driver.util.FrameAnimHelper.FrameAnimator;
import com.yalantis.phoenix.PullToRefreshView;

public class AdaListView extends RelativeLayout implements PullToRefreshView.OnRefreshListener, AbsListView.OnScrollListener {

    private PullToRefreshView refreshView;
    private ListView listView;
    ImageView loadingImage;
    FrameAnimator imageLoader;
    private OnLoadListener loadListener;
    /**
     * Starts as INITING rather than FREE, so gestures are ignored until the first load is reported
     * finished.
     */
    private Action action = Action.INITING;
    private boolean loadAble;

    /**
     * Recomputed on every scroll callback and read when scrolling stops to decide whether to
     * request more data.
     */
    private boolean atBottom; //置底

    private View footerView;
    private TextView footerText;

    private TextView emptyText;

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
        // Order matters: initFooter and initEmptyView use listView and loadingImage, which
        // initViews looks up.
        initViews();
        initFooter();
        initEmptyView();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.ada_listview, this);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
        listView = (ListView) findViewById(R.id.list_view);
        loadingImage = (ImageView) findViewById(R.id.img_load);

        listView.setOnScrollListener(this);
        refreshView.setOnRefreshListener(this);

        listView.setVerticalScrollBarEnabled(false);
    }

    private void initFooter() {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        footerView = View.inflate(getContext(), R.layout.footer_ada_list, null);
        footerText = (TextView) footerView.findViewById(R.id.load_tv);
        footerView.setLayoutParams(layoutParams);
        // The footer is added once here; setLoadAble later removes or re-adds it based on the
        // footer count.
        listView.addFooterView(footerView);

        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initEmptyView() {
        // loadingImage must already be found by initViews, since the animator is built around it.
        imageLoader = FrameAnimHelper.getInstance().newAnimator(loadingImage);
        startImageLoading();
        // With a non-null root, inflate attaches the layout to this widget and returns this
        // widget, so findViewById searches the whole view tree.
        View view = View.inflate(getContext(), R.layout.ada_list_emptyview, this);
        emptyText = (TextView) view.findViewById(R.id.empty_tv);
        // The ListView shows emptyText in place of its rows whenever its adapter has no items.
        listView.setEmptyView(emptyText);
    }

    private void startImageLoading() {
        imageLoader.start();
    }

    public void scrollToTop(){
        listView.setSelection(0);
    }

    public void removeFooterView(){
        listView.removeFooterView(footerView);
    }

    public void showLoadingImage(){
        loadingImage.setVisibility(View.VISIBLE);
        startImageLoading();
    }

    public void hideLoadingImage() {
        loadingImage.setVisibility(View.GONE);
        stopImageLoading();
    }

    public void stopImageLoading() {
        imageLoader.stop();
    }

    /**
     * Writes the field directly, with the same effect as setAction(FREE).
     */
    public void resetAction() {
        action = Action.FREE;
    }

    public void finishRefresh() {
        // Hides the pull-to-refresh spinner and reopens the widget for the next refresh or
        // load-more.
        refreshView.setRefreshing(false);
        setAction(Action.FREE);
    }

    public Action getAction() {
        return action;
    }

    public boolean getLoadAble() {
        return loadAble;
    }

    public void finishLoadMore() {
        setAction(Action.FREE);
    }

    @Override
    public void onRefresh() {
        if (action == Action.FREE) {
            // The state is claimed at once, before the delayed call, so a second pull or a scroll
            // to the bottom during the 500 ms wait is rejected.
            action = Action.REFERSHING;
            if (loadListener != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the listener may be replaced or cleared during the
                        // delay.
                        if (loadListener != null) {
                            loadListener.onRefresh();
                        }
                    }
                }, 500);
            }
        } else {
            // Another operation is running, so the spinner that the gesture started is cancelled
            // immediately.
            refreshView.setRefreshing(false);
        }
    }

    @Override
    public boolean isShown() {
        // Reports the visibility of the loading image rather than of this widget.
        return loadingImage.isShown();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // atBottom only changes while a listener is set; with none, it keeps its last value.
        if (loadListener != null) {
            atBottom = false;
            if (totalItemCount > 0) {
                // totalItemCount includes the footer. Example: 20 rows plus the footer gives 21;
                // with firstVisibleItem 12 and 8 visible, 20 >= 20, so the list counts as at the
                // bottom.
                if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1)) {
                    atBottom = true;
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more is requested only once the scroll comes to rest, so a fling past the bottom
        // triggers one request, not one per scroll frame.
        if (loadAble && action == Action.FREE && scrollState == SCROLL_STATE_IDLE) {
            if (loadListener != null && atBottom){
                // Set before the callback, so a re-entrant scroll event cannot start a second
                // load.
                action = Action.LOADINGMORE;
                loadListener.onLoadMore();
            }
        }
    }

    /**
     * 设置当前操作状态
     */
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * 设置 ListView adapter
     *
     * @param adapter ListAdapter
     */
    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }


    public void setEmptyText(int resId) {
        if (emptyText != null) {
            emptyText.setText(resId);
        }
    }

    public void setEmptyText(String text) {
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }


    public void setLoadAble(boolean loadAble) {
        this.loadAble = loadAble;
        if (this.loadAble) {
            // The footer-count check prevents adding the same footer twice.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            if (listView.getFooterViewsCount() > 0) {
                listView.removeFooterView(footerView);
            }
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 设置数据加载监听器
     */
    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * 执行操作类型，一次只能执行一个操作
     */
    public enum Action {
        INITING, REFERSHING, LOADINGMORE, FREE
    }

    /**
     * 数据加载监听器，分别为下拉刷新和上拉加载更多
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
