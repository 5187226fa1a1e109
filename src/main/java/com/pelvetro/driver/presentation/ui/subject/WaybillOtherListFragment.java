/*
 * Lists a third set of orders, requested from OrderStatusListPresenter as searchOrderStatus(6,
 * page), with answers arriving through the OrderStatusCallback methods. Rows are display-only
 * because WaybillAdapter gets no action listener, and a tap opens WaybillDetailsAct for that row's
 * omId. Refresh, load-more and dismissProgress move pageNum, and showOrderStatusList replaces or
 * appends rows depending on it. When a load is empty or fails with no rows present, one of three
 * state views is attached inside the list; otherwise a toast is shown instead.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.presenter.OrderStatusListPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderStatusCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

public class WaybillOtherListFragment extends PresenterFragment<OrderStatusListPresenter>
        implements OrderStatusCallback, AdaListView.OnLoadListener {

    private View loadDataView;
    private View noNetworkView;
    private TextView retryTextView;
    private TextView retryLoadTextView;
    private View exceptionView;
    private Button lookMarketButton;

    private AdaListView listView;

    /**
     * Rows shown by WaybillAdapter; the same list object is kept from initData on and is only
     * cleared, appended to and followed by notifyDataSetChanged.
     */
    private List<ResponseSearchOrderStatusList> orders;

    private WaybillAdapter adapter;

    /**
     * At most one state view is attached to listView at a time, and this field holds it, or null
     * before one is needed.
     */
    private View stateView;

    /**
     * Starts at 1. onRefresh resets it, onLoadMore raises it before requesting, and
     * dismissProgress lowers it again.
     */
    private Integer pageNum = 1;
    private int lastClickedId;

    @Override
    public void showOrderStatusList(SearchOrderStatusListResponseDto responseDto) {
        // The response may end a refresh or a load-more, so both are finished.
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
        // Hiding keeps the state view attached, so the state methods can show it again later
        // without adding it.
        if (stateView != null && stateView.getVisibility() == View.VISIBLE) {
            stateView.setVisibility(View.GONE);
        }
        // Example: on refresh the page is 1 and the 20 rows shown are replaced; on page 2 the new
        // rows are added after them.
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(responseDto.getRetBodyDto().getSearchOrderListBodyDto());
        // Fewer than 20 rows marks the end of the data: a page of 20 leaves load-more on, a page
        // of 5 turns it off.
        if (responseDto.getRetBodyDto().getSearchOrderListBodyDto().size() < 20){
            listView.setLoadAble(false);
        }else {
            listView.setLoadAble(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Class<OrderStatusListPresenter> getPresenterClass() {
        return OrderStatusListPresenter.class;
    }

    public void loadPage() {
        // Passes 6 as the first argument, where the two sibling lists pass 4 and 5.
        presenter.searchOrderStatus(6, pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initView() {
        // The three state views are inflated without a parent and added to listView only when
        // needed; each of their buttons reports to onClick(View).
        LayoutInflater inflater = getLayoutInflater(null);
        loadDataView = inflater.inflate(R.layout.load_data, null);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null);
        exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
        lookMarketButton = (Button) loadDataView.findViewById(R.id.look_market);
        retryTextView = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadTextView = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        listView = (AdaListView) rootView.findViewById(R.id.waybill_listview);
        listView.setOnLoadListener(this);
        lookMarketButton.setOnClickListener(this);
        retryTextView.setOnClickListener(this);
        retryLoadTextView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        orders = new ArrayList<ResponseSearchOrderStatusList>();
        adapter = new WaybillAdapter(activity, orders);
        // Scroll and action state are reset and the adapter attached before the first request is
        // sent.
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(activity, WaybillDetailsAct.class);
                intent.putExtra("omId", orders.get(position).getOmId());
                startActivityForResult(intent, 1);
            }
        });
        // Sets the shared current-page marker, the same value the other waybill lists set.
        AppState.currentPage = PageEnum.WAYBILLLIST;
        loadPage();
    }

    @Override
    public void onClick(View v) {
        lastClickedId = v.getId();
        // The market button finishes the host with result code 300; both retry views reload the
        // current page.
        if (R.id.look_market == lastClickedId){
            activity.setResult(300);
            activity.finish();
        }else if (R.id.txt_retry == lastClickedId
                || R.id.txt_retry_load == lastClickedId){
            loadPage();
        }
    }

    @Override
    public void reload() {
        // With no rows the exception view is shown; with rows a load-error toast is shown and the
        // list is left as it is.
        if (orders.size() == 0) {
            if (stateView != exceptionView) {
                // The old state view is removed before a different one is added, but only when
                // listView has a child at index 0.
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = exceptionView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void showNetwork() {
        // Same handling as reload, with noNetworkView and a network-error toast.
        if (orders.size() == 0) {
            if (stateView != noNetworkView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = noNetworkView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showNetworkError(activity);
        }
    }

    @Override
    public void onLoadMore() {
        // Page advanced first; dismissProgress steps it back if the request fails.
        pageNum ++;
        loadPage();
    }

    @Override
    public void showEmpty() {
        // Old rows are kept, so an empty answer after a full page only disables load-more, while
        // an empty answer with no rows shows loadDataView.
        if (orders.size() == 0) {
            if (stateView != loadDataView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = loadDataView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        }else {
            listView.setLoadAble(false);
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next showOrderStatusList clear the rows before adding new ones.
        pageNum = 1;
        loadPage();
    }

    @Override
    public void dismissProgress() {
        // Steps back at most to 1: pageNum 2 becomes 1, and 1 stays 1.
        if (pageNum != 1) {
            pageNum --;
        }
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading image if the list is still visible when the fragment is destroyed.
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
    }

}
