/*
 * Shows waybills as a paged list and reacts to the results OrderPayPresenter sends back through
 * the callback methods. A page with fewer than 20 rows turns load-more off. Refresh resets to page
 * one, load-more advances the page, and a failed request steps it back. While no rows are loaded,
 * one overlay view at a time (loading, no network or data error) is attached to the list view and
 * tracked in currentStateView; once rows are loaded a toast is shown instead. Item clicks and row
 * actions record a row in selectedIndex, and later removals use it.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.presenter.OrderPayPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderPayCallback;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

public class WaybillListFragment3 extends PresenterFragment<OrderPayPresenter> implements OrderPayCallback, ItemActionListener, AdaListView.OnLoadListener {
    private TextView noNetworkRetryText;
    private TextView exceptionRetryText;
    private AdaListView waybillListView;
    private WaybillAdapter waybillAdapter;
    private List<ResponseSearchOrderStatusList> waybills;
    private Button lookMarketButton;
    /**
     * Page to request next, starting at 1; it is boxed, so the == 1 checks below compare unboxed
     * values.
     */
    private Integer pageNumber = 1;
    /**
     * Set by an item click or a row action and read when a row is removed; it must still point at
     * the same row when the result arrives.
     */
    private int selectedIndex;
    /**
     * Overlay currently attached to the list view, null until one of showEmpty, reload or
     * showNetwork first attaches one.
     */
    private View currentStateView;
    private View loadingView;
    private View noNetworkView;
    private View exceptionView;
    private AlertDialog cancelDialog;
    int lastClickedId;

    /**
     * 运宝支付界面
     *
     * @param responseOrderPayDto
     */
    @Override
    public void showOrderPay(ResponseOrderPayDto responseOrderPayDto) {
        // Started with request code 2, so a RESULT_OK from the pay screen also removes the row at
        // selectedIndex in onActivityResult.
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;
        intent.putExtra("omId", responseOrderPayDto.getRetBodyDto().getOmId());
        intent.putExtra("omCost", responseOrderPayDto.getRetBodyDto().getOmDues().toString());
        startActivityForResult(intent, 2);
    }

    /**
     * 显示运单列表
     *
     * @param responseOrderStatusListDto
     */
    @Override
    public void showOrderStatusList(SearchOrderStatusListResponseDto responseOrderStatusListDto) {
        // Both are ended here whichever request produced this page, so neither spinner stays open.
        waybillListView.finishRefresh();
        waybillListView.finishLoadMore();
        if (waybillListView.isShown()) {
            waybillListView.hideLoadingImage();
        }
        if (currentStateView != null && currentStateView.getVisibility() == View.VISIBLE) {
            currentStateView.setVisibility(View.GONE);
        }
        // Page 1 replaces the list, so a refresh does not pile its rows on top of the old ones.
        if (pageNumber == 1) {
            waybills.clear();
        }
        waybills.addAll(responseOrderStatusListDto.getRetBodyDto().getSearchOrderListBodyDto());
        // A full page of 20 keeps load-more on; for example 13 rows means the end was reached and
        // load-more is turned off.
        if (responseOrderStatusListDto.getRetBodyDto().getSearchOrderListBodyDto().size() < 20) {
            waybillListView.setLoadAble(false);
        } else {
            waybillListView.setLoadAble(true);
        }
        // The adapter holds this same list object, so this call is what shows the changes.
        waybillAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStatusUpdated(Integer count) {
        // Only a count of 5 removes the row that selectedIndex points at.
        if (count == 5) {
            waybills.remove(waybills.get(selectedIndex));
            waybillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Class<OrderPayPresenter> getPresenterClass() {
        return OrderPayPresenter.class;
    }

    public void loadPage() {
        // Requests the page held in pageNumber; the result arrives in showOrderStatusList or
        // dismissProgress.
        presenter.searchOrderStatus(1, pageNumber);
    }

    @Override
    public void reload() {
        // An error overlay is shown only while nothing is loaded; with rows on screen they stay
        // and a toast reports the error.
        if (waybills.size() == 0) {
            if (currentStateView != exceptionView) {
                // The current overlay is removed only when the list view has a child, then the
                // error view takes its place as the single overlay.
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = exceptionView;
                waybillListView.addView(currentStateView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT);
            } else if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {
                currentStateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; dismissProgress steps it back if the request fails.
        pageNumber++;
        loadPage();
    }

    @Override
    public void showEmpty() {
        // An empty first page means the list itself is now empty, so old rows are dropped.
        if (pageNumber == 1) {
            waybills.clear();
            waybillAdapter.notifyDataSetChanged();
        }
        if (waybills.size() == 0) {
            if (currentStateView != loadingView) {
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = loadingView;
                waybillListView.addView(currentStateView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT);
            } else if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {
                currentStateView.setVisibility(View.VISIBLE);
            }
        } else {
            // With rows already on screen no overlay is shown; an empty page ends load-more.
            waybillListView.setLoadAble(false);
        }
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadPage();
    }

    @Override
    public void dismissProgress() {
        // Undoes the step made in onLoadMore, so the next load-more asks for the same page again;
        // for example a failed page 3 sets it back to 2, and the retry asks for 3.
        if (pageNumber != 1) {
            pageNumber--;
        }
        waybillListView.finishRefresh();
        waybillListView.finishLoadMore();
        if (waybillListView.isShown()) {
            waybillListView.hideLoadingImage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initData() {
        waybills = new ArrayList<ResponseSearchOrderStatusList>();
        waybillAdapter = new WaybillAdapter(activity, waybills, this);
        // Runs before the adapter is set and before the first load.
        waybillListView.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waybillListView.resetAction();
        waybillListView.setAdapter(waybillAdapter);
        // Each click records the row and opens its details with request code 1; a RESULT_OK from
        // there removes that row.
        waybillListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedIndex = position;
                Intent intent = new Intent(activity, WaybillDetailsAct.class);
                intent.putExtra("omId", waybills.get(position).getOmId());
                startActivityForResult(intent, 1);
            }
        });
        AppState.currentPage = PageEnum.WAYBILLLIST;
        // The first request uses pageNumber 1, so its result clears and fills the list.
        loadPage();
    }

    @Override
    public void initView() {
        // The overlays are inflated without a parent and are added to the list view only when a
        // state calls for them.
        LayoutInflater layoutInflater = getLayoutInflater(null);
        loadingView = layoutInflater.inflate(R.layout.load_data, null);
        noNetworkView = layoutInflater.inflate(R.layout.view_no_network, null);
        exceptionView = layoutInflater.inflate(R.layout.view_data_exception, null, false);
        lookMarketButton = (Button) loadingView.findViewById(R.id.look_market);
        noNetworkRetryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        exceptionRetryText = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        // initData uses waybillListView, so it relies on this method having run first.
        waybillListView = (AdaListView) rootView.findViewById(R.id.waybill_listview);
        waybillListView.setOnLoadListener(this);
        lookMarketButton.setOnClickListener(this);
        noNetworkRetryText.setOnClickListener(this);
        exceptionRetryText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from either the details screen or the pay
        // screen removes the row at selectedIndex.
        if (resultCode == Activity.RESULT_OK) {
            waybills.remove(waybills.get(selectedIndex));
            waybillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(int positon, String text) {
        // Stored first, because the cancel dialog's listener reads selectedIndex after the dialog
        // closes.
        selectedIndex = positon;
        // The action is chosen by comparing the button text with string resources, so the adapter
        // must pass the same localized text.
        if (getString(R.string.Cancel_waybill).equals(text)) {
            /**
             * 取消订单弹框
             */
            cancelDialog = DialogFactory.getInstance().showConfirmDialog(activity, cancelClickListener, R.string.Cancel_waybill, R.string.Close_cancel_waybill, R.string.txt_confirm, R.string.txt_dialog_cancle);
        } else if (getString(R.string.txt_to_pay).equals(text)) {
            /**
             *  运宝支付
             */
            AppState.currentPage = PageEnum.WAYBILLLIST;
            presenter.loadOrderBase(waybills.get(positon).getOmId());
        } else if (getString(R.string.text_waybill_expired).equals(text)) {
            /**
             *  订单超时，改成过期状态挂单
             */
            presenter.updateStatus(waybills.get(positon).getOmId(), 5);
        }
    }

    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog closes on any button; only the confirm button goes on to change the
            // status.
            cancelDialog.dismiss();
            switch (view.getId()) {
                case R.id.btn_certain://确定取消订单
                    presenter.updateStatus(waybills.get(selectedIndex).getOmId(), 5);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        lastClickedId = view.getId();
        if (R.id.look_market == lastClickedId) {
            // Hands result code 300 to the host activity and closes it.
            activity.setResult(300);
            activity.finish();
        } else if ((R.id.txt_retry == lastClickedId) || (R.id.txt_retry_load == lastClickedId)) {
            // A retry asks again for the page held in pageNumber.
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading image if the list is still on screen when the fragment is destroyed.
        if (waybillListView.isShown()) {
            waybillListView.hideLoadingImage();
        }
    }

    @Override
    public void showNetwork() { //网络连接异常时
        // Same overlay switch as reload, but it shows the no-network view.
        if (waybills.size() == 0) {
            if (currentStateView != noNetworkView) {
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = noNetworkView;
                waybillListView.addView(currentStateView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT);
            } else if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {
                currentStateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showNetworkError(activity);
        }
    }
}
