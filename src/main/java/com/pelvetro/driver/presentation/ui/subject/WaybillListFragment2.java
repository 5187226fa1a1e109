/*
 * Shows a paged list of waybills requested with status 2, with pull-to-refresh and load-more on an
 * AdaListView; a page of fewer than 20 rows is treated as the last one. Results from
 * OrderStatusPresenter arrive through showOrderStatusList and showStatusUpdated, and showEmpty,
 * reload and showNetwork each swap a placeholder view into the list when it holds no rows.
 * pageIndex and selectedPosition are shared state. pageIndex is advanced before each load-more and
 * stepped back in dismissProgress, while selectedPosition holds the row last tapped, so dialog and
 * activity results change that row. initView must run before initData, which builds the adapter on
 * the list it looked up and starts the first load.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.presenter.OrderStatusPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.IntegerCallback;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

public class WaybillListFragment2 extends PresenterFragment<OrderStatusPresenter> implements IntegerCallback, ItemActionListener, AdaListView.OnLoadListener {
    private Button lookMarketButton;
    private TextView retryText, retryLoadText;
    private AdaListView waybillListView;
    private View currentStateView, loadingView, noNetworkView, exceptionView;
    private WaybillAdapter adapter;
    private AlertDialog confirmDialog2;
    /**
     * Index of the row last tapped or acted on. Removals and edits use it later, so it must still
     * match the list when a result returns.
     */
    private int selectedPosition;

    private List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> waybills;

    /**
     * Page number sent to the presenter, starting at 1. onRefresh resets it to 1.
     */
    private Integer pageIndex = 1;

    @Override
    public void showOrderStatusList(SearchOrderStatusListResponseDto dto){
        // Both spinners are stopped, whichever one started the request.
        waybillListView.finishRefresh();
        waybillListView.finishLoadMore();
        if(waybillListView.isShown()){
            waybillListView.hideLoadingImage();
        }
        if(currentStateView != null && currentStateView.getVisibility() == View.VISIBLE){
            currentStateView.setVisibility(View.GONE);
        }
        // Page 1 replaces the list and later pages append. For example, a refresh returning 15
        // rows replaces everything, and a following page adds its rows after them.
        if (pageIndex == 1) {
            waybills.clear();
        }
        waybills.addAll(dto.getRetBodyDto().getSearchOrderListBodyDto());
        // A page shorter than 20 rows turns load-more off, and a full page of 20 turns it back on.
        if(dto.getRetBodyDto().getSearchOrderListBodyDto().size()<20){
            waybillListView.setLoadAble(false);
        }else{
            //恢复加载更多状态
            waybillListView.setLoadAble(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatusUpdated(Integer count){
        // Only code 4 removes the selected row; any other code leaves the list unchanged.
        if(count == 4){
            waybills.remove(waybills.get(selectedPosition));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Class<OrderStatusPresenter> getPresenterClass() {
        return OrderStatusPresenter.class;
    }

    public void loadWaybills() {
        // Status 2 is fixed; only the page changes between calls.
        presenter.searchOrderStatus(2,pageIndex);
    }

    @Override
    public void reload() {
        // With no rows, the exception view fills the list. With rows, a toast is shown instead and
        // the loaded data stays visible.
        if (waybills.size() == 0) {
            if(currentStateView != exceptionView ){
                // The old state view is removed only if the list has a child. The new one is then
                // added at full size (-1 is MATCH_PARENT). If it is already current, it is only
                // made visible again after showOrderStatusList hid it.
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = exceptionView;
                waybillListView.addView(currentStateView, -1, -1);
            }else{
                if(currentStateView != null && currentStateView.getVisibility() == View.GONE){
                    currentStateView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void onLoadMore() {//上拉加载更多
        // The page number is advanced before the request. dismissProgress steps it back so the same
        // page is asked for again.
        pageIndex++;
        loadWaybills();
    }

    @Override
    public void showEmpty(){
        if (waybills.size() == 0) {//列表为空时，用loadingView代替中间部分
            if(currentStateView != loadingView ){
                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = loadingView;
                waybillListView.addView(currentStateView, -1, -1);
            }else{
                if(currentStateView != null && currentStateView.getVisibility() == View.GONE){
                    currentStateView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When rows are already loaded, an empty result just stops further load-more.
            waybillListView.setLoadAble(false);
        }
    }

    @Override
    public void onRefresh() {//下拉刷新
        // Refresh restarts at page 1, so the next result replaces the list.
        pageIndex = 1;
        loadWaybills();
    }

    @Override
    public void dismissProgress() {
        // A request for page 3 leaves pageIndex at 2 here, so the next onLoadMore asks for 3
        // again. Page 1 is never lowered.
        if(pageIndex!=1){
            pageIndex--;
        }
        waybillListView.finishRefresh();
        waybillListView.finishLoadMore();
        if(waybillListView.isShown()){
            waybillListView.hideLoadingImage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initData() {
        // The adapter and this fragment share one list, so edits to waybills show after
        // notifyDataSetChanged.
        waybills = new ArrayList<>();
        adapter = new WaybillAdapter(activity, waybills, this);
        waybillListView.onScrollStateChanged(null, 0);
        waybillListView.resetAction();
        waybillListView.setAdapter(adapter);
        waybillListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details screen returns with request code 1, which onActivityResult handles
                // against this row.
                selectedPosition = position;
                Intent ide = new Intent(activity,WaybillDetailsAct.class);
                ide.putExtra("omId",waybills.get(position).getOmId());
                startActivityForResult(ide,1);
            }
        });
        AppState.currentPage = PageEnum.WAYBILLLIST;

        loadWaybills();
    }

    @Override
    public void initView() {
        LayoutInflater inflater = getLayoutInflater(null);
        // The placeholders are inflated without a parent and later added to the list by the state
        // swaps.
        loadingView = inflater.inflate(R.layout.load_data, null);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null);
        exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
        lookMarketButton = (Button) loadingView.findViewById(R.id.look_market);//没货去逛逛按钮
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadText = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        waybillListView = (AdaListView) rootView.findViewById(R.id.waybill_listview);
        waybillListView.setOnLoadListener(this);
        lookMarketButton.setOnClickListener(this);
        retryText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 1, status 4 removes the row; otherwise the airRunComplaints flag sets the row's
        // reserve field to "1". Code 2 from RunCompleAct always sets that field.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {

                case 1:
                    if(data != null){
                        int currentStatus = data.getIntExtra("currentOrderStatus",0);
                        boolean airRunComplaint = data.getBooleanExtra("airRunComplaints",false);
                        if(currentStatus == 4){
                            waybills.remove(waybills.get(selectedPosition));
                        }else if(airRunComplaint){
                            waybills.get(selectedPosition).setOmReserveThree("1");
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:

                    waybills.get(selectedPosition).setOmReserveThree("1");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(int position, String status) {
        selectedPosition = position;
        if(getString(R.string.txt_run_emptycomplaint).equals(status)){
            Intent i = new Intent(activity, RunCompleAct.class);
            i.putExtra("omId", waybills.get(position).getOmId());
            startActivityForResult(i, 2);
        }else if(getString(R.string.Rate_of_loading).equals(status)){

            confirmDialog2 = DialogFactory.getInstance().showConfirmDialog(activity, dialogClickListener, R.string.Rate_of_loading,R.string.parent_loading, R.string.txt_confirm, R.string.txt_dialog_cancle);
        }
    }

    View.OnClickListener dialogClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any button closes the dialog. Only the confirm button sends the status-4 update, and
            // its result comes back through showStatusUpdated.
            confirmDialog2.dismiss();
            switch(v.getId()){
                case R.id.btn_certain:
                    presenter.updateStatus(waybills.get(selectedPosition).getOmId(), 4);
                    break;
            }
        }
    };

    int clickedViewId;

    @Override
    public void onClick(View v) {
        // look_market sets result 300 and closes the host activity. Both retry texts reload the
        // current pageIndex.
        clickedViewId = v.getId();
        if (R.id.look_market == clickedViewId) {
            activity.setResult(300);
            activity.finish();
        } else if (R.id.txt_retry == clickedViewId || R.id.txt_retry_load == clickedViewId) {
            loadWaybills();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waybillListView.isShown()) {
            waybillListView.hideLoadingImage();
        }
    }

    @Override
    public void showNetwork() {
        // Same swap as showEmpty, using the no-network view, or a network toast when rows exist.
        if (waybills.size() == 0) {
            if(currentStateView != noNetworkView ){

                if (waybillListView.getChildAt(0) != null) {
                    waybillListView.removeView(currentStateView);
                }
                currentStateView = noNetworkView;
                waybillListView.addView(currentStateView, -1, -1);
            }else{
                if(currentStateView != null && currentStateView.getVisibility() == View.GONE){
                    currentStateView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtils.showNetworkError(activity);
        }
    }
}
