/*
 * Lists the driver's call records, filtered by a status code chosen from a drop-down popup on the
 * title. CallRecordPresenter is asked for page pageNo with statusCode. It answers through
 * showIphoneList, which appends rows to records (the list shared with CallRecordsAdapter), or
 * through reload and showNetwork, which put the no-data or no-network view over the list. Picking
 * a filter or pulling to refresh resets pageNo to 1 so the next response replaces the list, while
 * loading more advances it. The inherited isNoNetWork flag records which placeholder state the
 * list is in.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presentation.adapter.CallRecordsAdapter;
import com.pelvetro.driver.presenter2.CallRecordPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.IphoneListCallback;
import com.pelvetro.driver.widget.popup.CallRecordPopup;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;

/**
 * Title： CallRecordsAct<br>
 * Description： 通话记录<br>
 */
public class CallRecordsAct extends PresenterActivity<CallRecordPresenter> implements IphoneListCallback, AdaListView.OnLoadListener {
    TextView retryText;//重新加载按钮
    /**
     * currentEmptyView points at whichever placeholder is attached to the list, so later responses
     * can hide, re-show or remove it.
     */
    View noDataView, noNetworkView, currentEmptyView;//无数据与无网络视图

    private AdaListView recordListView;//通话记录列表
    private CallRecordsAdapter recordAdapter;//通话记录适配器
    private ArrayList<SelectIphoneListResponseDto.SelectIphoneListDto.SelectIphoneList> records;//通话记录列表集合
    private int clickedId;
    private CallRecordPopup filterPopup;//标题栏点击弹窗
    /**
     * currentTime stays null until a response carries a server time. titleText starts as the title
     * for the default filter.
     */
    private String currentTime, titleText = "达成交易";  //当前时间
    private Integer pageNo = 1;
    /**
     * Status filter sent with every request. The popup sets it to a value from 1 to 5, and the
     * default is 5.
     */
    private String statusCode = "5";//标识

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_records;
    }

    @Override
    protected Class<CallRecordPresenter> getPresenterClass() {
        return CallRecordPresenter.class;
    }

    @Override
    public void initData() {
        // Requests the current pageNo and statusCode, so refresh, load-more and retry all adjust
        // those fields first and then call this.
        presenter.loadCallRecords(pageNo, statusCode);
    }

    @Override
    public void initView() {
        recordListView = (AdaListView) findViewById(R.id.call_recordlistview);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_date, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        filterPopup = new CallRecordPopup(CallRecordsAct.this,filterClickListener);
        //设置监听
        recordListView.onScrollStateChanged(null, 0);
        recordListView.setOnLoadListener(this);
        recordListView.resetAction();
        records = new ArrayList<>();

        // currentTime is still null here; showIphoneList passes the server time to the adapter
        // later through refreshData.
        recordAdapter = new CallRecordsAdapter(this, this, records, currentTime, presenter);
        retryText.setOnClickListener(this);
        recordListView.setAdapter(recordAdapter);

        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                // A cargo id of 0 is left out of the bundle, but the detail screen is opened
                // either way.
                if(records.get(position).getCargoId()!=0){
                    bundle.putLong("cargoId",records.get(position).getCargoId());
                }
                startActivity(GoodsDetailAct.class,bundle);
            }
        });

        txtTitle.enableDropDown();
        setTitleBar(txtTitle, titleText, null);
        txtTitle.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.showAsDropDown(txtTitle);
            }
        });
    }

    //标题栏点击事件
    View.OnClickListener filterClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickedId=v.getId();
            // Each popup entry maps to a status code from 1 to 5 and uses its visible text as the
            // new title. An unmatched id keeps the previous filter and title but still reloads.
            switch (clickedId){
                case R.id.tv_not_call:
                    statusCode="1";
                    titleText=filterPopup.noCallText.getText().toString();
                    break;
                case R.id.tv_false_information:
                    statusCode="2";
                    titleText=filterPopup.falseInfoText.getText().toString();
                    break;
                case R.id.tv_have_been_away:
                    statusCode="3";
                    titleText=filterPopup.awayText.getText().toString();
                    break;
                case R.id.tv_not_price:
                    statusCode="4";
                    titleText=filterPopup.notPriceText.getText().toString();
                    break;
                case R.id.tv_make_deal:
                    statusCode="5";
                    titleText=filterPopup.dealText.getText().toString();
                    break;
            }
            setTitleBar(txtTitle,titleText,null);
            // A new filter always restarts at page 1, so the response replaces the old rows
            // instead of appending to them.
            pageNo=1;
            presenter.loadCallRecords(pageNo,statusCode);
            filterPopup.dismiss();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_retry://重新加载
                // Retry repeats the last request with the same page and filter.
                initData();
                break;
        }
    }

    @Override
    public void showIphoneList(SelectIphoneListResponseDto dto) {
        finishLoading();
        // A successful response hides whichever placeholder was showing.
        if (currentEmptyView != null && currentEmptyView.getVisibility() == View.VISIBLE)
            currentEmptyView.setVisibility(View.GONE);
        // State 2 (no-data view attached) is kept; anything else becomes 1, so a later showNetwork
        // shows a toast instead of attaching another placeholder.
        if (isNoNetWork != 2)
            isNoNetWork = 1;
        if (pageNo == 1) records.clear(); //首页清空数据
        if (dto.getRetBodyDto().getCurrentTime() != null)
            currentTime = dto.getRetBodyDto().getCurrentTime();
        records.addAll(dto.getRetBodyDto().getSelectIphoneListBodyDto());
        // Twenty is the page size this check assumes, so a shorter page turns load-more off. For
        // example, 20 rows keeps it on and 13 rows turns it off.
        if (dto.getRetBodyDto().getSelectIphoneListBodyDto().size() < 20) recordListView.setLoadAble(false);
        else recordListView.setLoadAble(true);
        // refreshData passes the possibly updated server time along with the rows.
        recordAdapter.refreshData(records, currentTime);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading() {
        // Stops both the pull-down and the load-more indicators, because either one may have
        // started the request.
        recordListView.finishRefresh();
        recordListView.finishLoadMore();
        if (recordListView.isShown()) recordListView.hideLoadingImage();
    }

    @Override
    public void reload() {
        // Handles a response without rows: page 1 clears the list, and an empty list gets the
        // no-data view.
        finishLoading();

        //首页清空数据
        if (pageNo == 1) records.clear();
        //如果是空的，显示无数据视图
        if (records.size() == 0) {
            // The first time, the no-data view is attached and the state becomes 2. After that the
            // same view is only made visible again, so it is never attached twice.
            if (isNoNetWork != 2) {
                isNoNetWork = 2;
                if (recordListView.getChildAt(0) != null)
                    recordListView.removeView(currentEmptyView);
                currentEmptyView = noDataView;
                recordListView.addView(currentEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (currentEmptyView != null && currentEmptyView.getVisibility() == View.GONE)
                currentEmptyView.setVisibility(View.VISIBLE);
        } else {
            // Rows are already loaded and this page gave none, so further load-more is turned off.
            recordListView.setLoadAble(false);
            if (isNoNetWork != 2) isNoNetWork = 1;
        }
        if (records.size() == 0) {
            if (isNoNetWork != 2) {
                isNoNetWork = 2;
                if (recordListView.getChildAt(0) != null)
                    recordListView.removeView(currentEmptyView);
                currentEmptyView = noDataView;
                recordListView.addView(currentEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (currentEmptyView != null && currentEmptyView.getVisibility() == View.GONE)
                currentEmptyView.setVisibility(View.VISIBLE);
        } else {
            recordListView.setLoadAble(false);
            if (isNoNetWork != 2) isNoNetWork = 1;
        }
        recordAdapter.notifyDataSetChanged();
    }



    //上拉加载
    @Override
    public void onLoadMore() {
        // showIphoneList appends the response because pageNo is no longer 1.
        pageNo++;
        initData();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        pageNo = 1;
        initData();
    }

    @Override
    public void onDestoryView() {
        if (recordListView.isShown()) recordListView.hideLoadingImage();
    }

    @Override
    public void showNetwork() {
        // Only a failure in state 0 attaches the no-network view; in any other state a failure
        // just shows a toast.
        if (isNoNetWork == 0) {
            isNoNetWork = 1;
            currentEmptyView = noNetworkView;
            recordListView.addView(currentEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else ToastUtils.showNetworkError(mContext);

    }
}
