/*
 * Shows a paged list of orders, requested from OrderStatusListPresenter as searchOrderStatus(5,
 * page), with results and failures coming back through the OrderStatusCallback methods. The rows
 * carry no action buttons because WaybillAdapter is built without a listener, and tapping a row
 * opens WaybillDetailsAct for its omId. orders, pageNum and stateView are shared by the callbacks.
 * A response on page 1 replaces the rows and later pages are appended. An empty, offline or failed
 * load shows one of three state views inside the list, but only while it has no rows.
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

public class WaybillListFragment extends PresenterFragment<OrderStatusListPresenter>
        implements OrderStatusCallback, AdaListView.OnLoadListener {

    private View loadDataView;
    private View noNetworkView;
    private TextView retryTextView;
    private TextView retryLoadTextView;
    private View exceptionView;
    private Button lookMarketButton;

    private AdaListView listView;

    /**
     * Backing list handed to WaybillAdapter in initData and changed in place afterwards, so every
     * change is followed by notifyDataSetChanged.
     */
    private List<ResponseSearchOrderStatusList> orders;

    private WaybillAdapter adapter;

    /**
     * The state view now attached to listView, or null before the first empty or failed load.
     */
    private View stateView;

    /**
     * Pages start at 1. onRefresh resets the page, onLoadMore advances it, and dismissProgress steps
     * it back so the same page is asked for again.
     */
    private Integer pageNum = 1;
    private int lastClickedId;

    @Override
    public void showOrderStatusList(SearchOrderStatusListResponseDto responseDto) {
        // Either a refresh or a load-more may be waiting, so both indicators are stopped.
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
        // The state view is hidden rather than removed, so a later failure with no rows can just
        // make it visible again.
        if (stateView != null && stateView.getVisibility() == View.VISIBLE) {
            stateView.setVisibility(View.GONE);
        }
        // Page 1 means a first load or a refresh, so old rows are dropped before the new ones are
        // appended.
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(responseDto.getRetBodyDto().getSearchOrderListBodyDto());
        // A short page is treated as the last one: 20 rows keeps load-more enabled, 7 rows
        // disables it.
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
        // The first argument is the one difference from the other two waybill lists, which pass 4
        // and 6.
        presenter.searchOrderStatus(5, pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initView() {
        // State views are inflated without a parent so they can later be added to listView; their
        // retry and market buttons all go to onClick(View).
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
        // The list's scroll and action state are reset and the adapter attached before the first
        // request is sent.
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only the row's omId is passed on; unlike the action list, the tapped position is
                // not saved.
                Intent intent = new Intent(activity, WaybillDetailsAct.class);
                intent.putExtra("omId", orders.get(position).getOmId());
                startActivityForResult(intent, 1);
            }
        });
        AppState.currentPage = PageEnum.WAYBILLLIST;
        loadPage();
    }

    @Override
    public void onClick(View v) {
        lastClickedId = v.getId();
        // look_market ends the host activity with result code 300; either retry view asks again
        // for the current pageNum.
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
        // The exception view is shown only when there are no rows; otherwise a toast reports the
        // failure and the rows stay.
        if (orders.size() == 0) {
            if (stateView != exceptionView) {
                // The previous state view is removed before the new one is added, so only one is
                // attached at a time; removal is skipped when listView has no child at index 0.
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
        // Same scheme as reload, but using noNetworkView and a network-error toast.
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
        // The page is advanced before the request is sent. dismissProgress undoes this if the request
        // fails.
        pageNum ++;
        loadPage();
    }

    @Override
    public void showEmpty() {
        // Rows are not cleared here, so an empty answer after earlier rows only turns load-more
        // off.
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
        // Restarting at page 1 makes showOrderStatusList replace the rows.
        pageNum = 1;
        loadPage();
    }

    @Override
    public void dismissProgress() {
        // Page 1 is the lower limit: pageNum 3 becomes 2, while 1 stays 1.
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
        // Stops the loading image if the list is still on screen when the fragment goes away.
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
    }

}
