/*
 * Shows a paged list of integral records of type 2, passed as the type argument on the first load,
 * each load-more and each refresh. initView inflates the state views and sets this fragment as the
 * list's load listener; initData creates the records list and adapter and loads page 1. Later
 * pages arrive through showIntegralRecords, and finishLoading, reload and onLoadFailed settle the
 * list's state. The pageNo and stateCode fields are shared between these callbacks to pick the
 * next page and to decide which state view appears.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.presenter2.IntegralPresenter;
import com.pelvetro.driver.presentation.adapter.IntegralRecordAdapter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.IntegralRecordCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

public class IntegralListFragmentType2 extends PresenterFragment<IntegralPresenter> implements IntegralRecordCallback, AdaListView.OnLoadListener {
    View noDataView;
    View noNetworkView;
    View loadErrorView;
    TextView retryText;
    TextView retryLoadText;
    AdaListView listView;
    View currentStateView;
    IntegralRecordAdapter adapter;
    List<SearchIntegralRecordRespDto.SearchIntegralRecordRespBodyDto.IntegralRecordDto> records;
    /**
     * The page last requested; refresh resets it to 1, and a full page holds 20 records.
     */
    Integer pageNo = 1;
    /**
     * 0 before any result, 1 after data or an error has been handled, and 2 once noDataView has
     * been inserted. The class never assigns a new value once it holds 2.
     */
    private int stateCode;

    @Override
    public void showIntegralRecords(SearchIntegralRecordRespDto searchIntegralRecordRespDto) {
        if (currentStateView != null && currentStateView.getVisibility() == View.VISIBLE) {
            currentStateView.setVisibility(View.GONE);
        }
        if (stateCode != 2) {
            stateCode = 1;
        }
        // A first page clears the old rows; any later page appends.
        if (pageNo == 1) {
            records.clear();
        }
        if (searchIntegralRecordRespDto != null) {
            listView.setLoadAble(true);
            if (searchIntegralRecordRespDto.getRetBodyDto().getRecords() != null && !searchIntegralRecordRespDto.getRetBodyDto().getRecords().isEmpty()) {
                records.addAll(searchIntegralRecordRespDto.getRetBodyDto().getRecords());
            }

            // A page shorter than 20, or a null list, is treated as the end. For example, 5
            // records turn load-more off, and 20 records leave it on.
            if (searchIntegralRecordRespDto.getRetBodyDto().getRecords() == null || searchIntegralRecordRespDto.getRetBodyDto().getRecords().size() < 20) {
                listView.setLoadAble(false);
            } else {
                listView.setLoadAble(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Class<IntegralPresenter> getPresenterClass() {
        return IntegralPresenter.class;
    }

    @Override
    public void finishLoading() {
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }

    @Override
    public void reload() {
        // With no rows, noDataView is inserted at full size only the first time; after that it is
        // just made visible again.
        if (records.size() == 0) {
            if (stateCode != 2) {
                stateCode = 2;
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentStateView);
                }
                currentStateView = noDataView;
                listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {
                currentStateView.setVisibility(View.VISIBLE);
            }
        } else {
            listView.setLoadAble(false);
            if (stateCode != 2) {
                stateCode = 1;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The incremented page is sent, so after page 1 the request is for page 2.
        this.presenter.loadIntegralRecords(++pageNo, 2);
    }

    @Override
    public void onLoadFailed() {
        // Undoing the increment lets the next load-more retry the page that failed.
        if (pageNo > 1) {
            pageNo--;
        }
        // The error view appears only when nothing has loaded yet (state 0); otherwise a toast is
        // shown and the existing rows stay.
        if (stateCode == 0) {
            stateCode = 1;
            if (listView.getChildAt(0) != null) {
                listView.removeView(currentStateView);
            }
            currentStateView = loadErrorView;
            listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        this.presenter.loadIntegralRecords(pageNo, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intergral;
    }

    @Override
    public void initData() {
        // The list must exist before the adapter is built on it. showIntegralRecords later mutates
        // this list and then notifies the adapter.
        records = new ArrayList<>();
        adapter = new IntegralRecordAdapter(activity, records);
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.setAdapter(adapter);
        presenter.loadIntegralRecords(pageNo, 2);
    }

    @Override
    public void initView() {
        LayoutInflater inflater = getLayoutInflater(null);
        noDataView = inflater.inflate(R.layout.intergral_list_no_data, null);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null);
        loadErrorView = inflater.inflate(R.layout.view_data_exception, null, false);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadText = (TextView) loadErrorView.findViewById(R.id.txt_retry_load);
        listView = (AdaListView) rootView.findViewById(R.id.intergral_listview);
        listView.setOnLoadListener(this);
        // Taps on both retry labels go to the inherited onClick.
        retryText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }
}
