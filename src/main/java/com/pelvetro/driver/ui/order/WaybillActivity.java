/*
 * Shows the driver's waybills as a paged list that asks for twenty orders per request.
 * Pull-to-refresh goes back to page one, and reaching the end asks for the next page. Every
 * request goes through requestOrderList, which builds its body from the shared pageIndex.
 * handleOrderList then merges the returned page into orders, the same list the adapter renders,
 * and decides whether more pages may be loaded. updateEmptyState and showNoNetwork put a
 * placeholder view into the list, tracked through loadState and currentView. Row taps and row
 * buttons open other screens with request code 1, and an OK result from them reloads page one.
 */
package com.pelvetro.driver.ui.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListRequestDto.RequestSearchOrderStatusListBodyDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.AdaListView.OnLoadListener;

import java.util.ArrayList;

public class WaybillActivity extends BaseActivity implements View.OnClickListener, OnLoadListener {

    private LinearLayout backLayout;
    /**
     * Shared by the adapter, the click handlers and handleOrderList; list positions map straight
     * onto its indexes.
     */
    ArrayList<ResponseSearchOrderStatusList> orders;
    Button marketButton;
    AlertDialog backDialog;
    private int clickedId;
    AlertDialog logoutDialog;
    private View noNetworkView;
    private View loadingView;
    private TextView titleView;
    /**
     * The placeholder last attached to the list. updateEmptyState removes, hides or shows this
     * view rather than looking one up, so it must always point at whichever view was added last.
     */
    private View currentView;
    private TextView retryView;
    /**
     * Page to request, starting at 1. onRefresh and an OK detail result reset it, and onLoadMore
     * advances it before sending. finishRefresh and handleOrderList read it to tell a first page
     * from a later one.
     */
    private Integer pageIndex = 1;
    private AdaListView waybillListView;
    private WaybillAdapter adapter;

    @Override
    protected void initView() {

        loadingView = getLayoutInflater().inflate(R.layout.load_data, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null);

        marketButton = (Button) loadingView.findViewById(R.id.look_market);
        retryView = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        backLayout = (LinearLayout) findViewById(R.id.btn_back);
        titleView = (TextView) findViewById(R.id.txt_title);
        waybillListView = (AdaListView) findViewById(R.id.waybill_listview);

        backLayout.setOnClickListener(this);
        waybillListView.setOnLoadListener(this);
        titleView.setText(R.string.title_My_bill);
        orders = new ArrayList<ResponseSearchOrderStatusList>();
        // The adapter renders this same orders list, so changes made in handleOrderList only
        // appear after notifyDataSetChanged.
        adapter = new WaybillAdapter(this, orders, new OrderActionListener(this));

        waybillListView.onScrollStateChanged(null, 0);
        waybillListView.hideLoadingImage();
        waybillListView.setAdapter(adapter);
        marketButton.setOnClickListener(this);
        retryView.setOnClickListener(this);//给重试绑定监听
        waybillListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards orders.get below against an empty list.
                if (orders.size() > 0) {
                    if (position < orders.size()) {
                        Bundle bundle = new Bundle();
                        // The list has no header, so the click position indexes orders directly;
                        // the load-more footer comes after the last order and opens nothing.
                        bundle.putSerializable("ResponseSearchOrderStatusList", orders.get(position));
                        // The order id is also passed on its own under Omid, the key the row
                        // action listener uses for the same details screen.
                        bundle.putLong("Omid", orders.get(position).getOmId());
                        // Request code 1 routes the result to onActivityResult, which reloads from
                        // page one on RESULT_OK.
                        startActivityForResult(WaybilldetailsActivity.class, bundle, 1);
                    }
                }
            }
        });
        // Gives currentView a non-null starting value before any placeholder has been attached.
        currentView = noNetworkView;

    }

    @Override
    protected void initLayout(Bundle bundle) {
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_waybill);

    }

    /**
     * Stops the pull or load indicator first, whatever the outcome, and only a response with state
     * code 200 touches the data. Page one replaces orders and later pages append. A page shorter
     * than the page size keeps no further loading: 20 rows leave load-more on, while 7 rows turn
     * it off. An empty page turns it off only when earlier orders exist. The placeholder is
     * updated even after a failed response.
     */
    public void handleOrderList(SearchOrderStatusListResponseDto retDto) {
        finishRefresh();
        if (retDto != null && retDto.getStateCode() == 200) {
            if (pageIndex == 1) {
                // Cleared only on success, so a failed refresh leaves the old rows on screen.
                orders.clear();
            }
            if (retDto.getRetBodyDto() != null) {
                if (retDto.getRetBodyDto().getSearchOrderListBodyDto() != null && !retDto.getRetBodyDto().getSearchOrderListBodyDto().isEmpty()) {
                    orders.addAll(retDto.getRetBodyDto().getSearchOrderListBodyDto());
                    // 20 is the page size set in buildOrderRequest, so a shorter page is treated
                    // as the last one.
                    if (retDto.getRetBodyDto().getSearchOrderListBodyDto().size() < 20) {
                        waybillListView.setLoadAble(false);
                    } else {
                        waybillListView.setLoadAble(true);
                    }
                } else if (orders.size() > 0) {
                    waybillListView.setLoadAble(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    @Override
    protected void initData() {
        requestOrderList();

    }

    /**
     * 网络异常，显示无网络页面
     */
    @Override
    protected void onNetworkError() {
        showNoNetwork();

    }

    /**
     * 请求运单列表
     */
    public void requestOrderList() {

        // The body is rebuilt on every call, so it always carries the current pageIndex. The retry
        // button also comes here, without changing the page.
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.list)), this, buildOrderRequest());
    }

    @Override
    public void onLoadMore() {
        // Advanced before sending, so buildOrderRequest asks for the next page and handleOrderList
        // appends it.
        pageIndex++;
        requestOrderList();
    }

    @Override
    public void onRefresh() {
        // Back to page one, so the response replaces orders instead of appending to them.
        pageIndex = 1;
        requestOrderList();
    }

    /**
     * 结束刷新动作
     */
    public void finishRefresh() {
        // Page one comes from a first load or a pull-to-refresh, so the refresh header is closed.
        // Later pages come from load-more, so the footer is reset instead.
        if (pageIndex == 1) {
            waybillListView.finishRefresh();
        } else {
            waybillListView.resetAction();
        }
    }

    /**
     * 构建运单列表请求参数
     *
     * @return dto
     */
    public SearchOrderStatusListRequestDto buildOrderRequest() {
        SearchOrderStatusListRequestDto dto = new SearchOrderStatusListRequestDto();
        // The body is an inner class of the request DTO, so it has to be created through this dto
        // instance.
        RequestSearchOrderStatusListBodyDto order = dto.new RequestSearchOrderStatusListBodyDto();
        RequestHeaderDto header = RequestHeaderFactory.create(this, null, "12", "12", "LetvX500");
        // Must stay equal to the 20 that handleOrderList compares against to end paging.
        order.setPageSize(20);
        order.setCurrentPage(pageIndex);
        dto.setBodyDto(order);
        dto.setReqHeader(header);
        return dto;
    }

    /**
     * 重置布局
     */
    public void showNoNetwork() {
        // Only a failure while still in the default state attaches the no-network page. Once
        // loadState has moved on, a failure just shows a toast.
        if (loadState == AppConstants.STATE_DEFAULT) {
            loadState = AppConstants.STATE_NO_NETWORK;
            currentView = noNetworkView;
            // Attached inside the list view itself, filling it. updateEmptyState later removes
            // currentView when it swaps in the empty page.
            waybillListView.addView(currentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showNetworkError(mContext);
        }

    }

    /**
     * 根据数据量是否为空更新状态
     */
    void updateEmptyState() {

        // With no orders and the empty state not yet set, the market placeholder replaces whatever
        // was shown. With no orders and the state already empty, a hidden placeholder is shown
        // again. With any orders, the current placeholder is hidden.
        if (orders.size() == 0) {
            if (loadState != AppConstants.STATE_EMPTY) {
                loadState = AppConstants.STATE_EMPTY;
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentView);
                }
                // The empty page is the inflated load_data layout, which holds the look_market
                // button wired in initView.
                currentView = loadingView;
                waybillListView.addView(currentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                if (currentView != null && currentView.getVisibility() == View.GONE) {
                    currentView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (currentView != null && currentView.getVisibility() == View.VISIBLE) {
                currentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the row tap and the row action listener use request code 1. Only RESULT_OK with
        // that code reloads from page one; any other result leaves the list as it is.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    pageIndex = 1;
                    requestOrderList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Undoes the event bus registration made in initLayout before the page closes.
        EventBusManager.getInstance().unregister(this);
        finish();
    }

    @Override
    public void onClick(View v) {

        clickedId = v.getId();
        // The three ids are checked independently, and initView wires each one to a single view.
        if (R.id.btn_back == clickedId) {

            EventBusManager.getInstance().unregister(this);
            finish();

        }

        //逛市场
        if (R.id.look_market == clickedId) {
            // Same result code 300 as MarketListener. This path leaves event bus unregistration to
            // onDestroy.
            setResult(300);
            finish();
        }
        //重试
        if (R.id.txt_retry == clickedId) {
            // Requests the current pageIndex again unchanged. The no-network page stays attached
            // until updateEmptyState swaps it out or hides it.
            requestOrderList(); //重新请求网络
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private android.view.View.OnClickListener retryListener = new RetryListener(this);
    private android.view.View.OnClickListener marketListener = new MarketListener(this);



    /**
     * A row's action button: the empty-run complaint opens its form, any other action the
     * waybill's page, where it is carried out. An expired row reports itself and opens nothing.
     */
    static class OrderActionListener implements ItemActionListener {
        private final WaybillActivity activity;

        OrderActionListener(WaybillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(int position, String text) {
            // Compared against the displayed button text, so these checks depend on the adapter
            // passing exactly these string resources.
            if (activity.getString(R.string.text_waybill_expired).equals(text)) {
                return;
            }
            // position indexes orders directly, as in the list's item click handler.
            Long orderId = activity.orders.get(position).getOmId();
            Intent intent;
            if (activity.getString(R.string.txt_run_emptycomplaint).equals(text)) {
                intent = new Intent(activity, RuncomplaintsActivity.class);
                intent.putExtra("Ocid", orderId);
            } else {
                intent = new Intent(activity, WaybilldetailsActivity.class);
                intent.putExtra("Omid", orderId);
            }
            activity.startActivityForResult(intent, 1);
        }
    }

    /** Retry after a failed load. */
    static class RetryListener implements View.OnClickListener {
        private final WaybillActivity activity;

        RetryListener(WaybillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.requestOrderList();
        }
    }

    /** Back to the cargo market (result code 300) from an empty waybill list. */
    static class MarketListener implements View.OnClickListener {
        private final WaybillActivity activity;

        MarketListener(WaybillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.setResult(300);
            activity.finish();
        }
    }
}
