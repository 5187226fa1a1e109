/*
 * Shows the balance transaction log one page at a time, with pull-to-refresh and load-more.
 * initView builds the list, the adapter and the shared records list, and initData requests page 1
 * through BalanceLogPresenter. onRefresh resets pageIndex to 1 and onLoadMore advances it before
 * each query. showBalanceLog merges each page into records, uses the page size to decide whether
 * more can load, and switches between the list and the empty view.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseBodyDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.BalanceLogPresenter;
import com.pelvetro.driver.presentation.adapter.BalanceLogAdapter;
import com.pelvetro.driver.view.BalanceLogCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class TradingRecordActivity extends PresenterActivity<BalanceLogPresenter> implements BalanceLogCallback, AdaListView.OnLoadListener {

    private AdaListView listView;
    private LinearLayout emptyView; //空白view
    private BalanceLogAdapter adapter;
    private List<QueryBalanceLogResponseBodyDto> records;
    /**
     * The 1-based number of the last page requested; showBalanceLog reads it to tell a refresh
     * from a follow-up page.
     */
    private Integer pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record;
    }

    @Override
    protected Class<BalanceLogPresenter> getPresenterClass() {
        return BalanceLogPresenter.class;
    }

    @Override
    public void initData() {
        presenter.queryBalanceLog(pageIndex);
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.txt_title_balance_detail, null);
        emptyView = (LinearLayout) findViewById(R.id.Linear_Empty);
        listView = (AdaListView) findViewById(R.id.listview_tradingrecord);
        listView.setOnLoadListener(this);
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();


        records = new ArrayList<>();
        // records is shared with the adapter and passed again to setRecords, so showBalanceLog
        // must not run before initView has created it.
        adapter = new BalanceLogAdapter(this, records);

        listView.setAdapter(adapter);
    }

    @Override
    public void showBalanceLog(QueryBalanceLogResponseDto dto) {
        // Both the refresh and the load-more indicators are stopped first, whichever of them
        // started this query.
        finishLoading();

        // Page 1 replaces the list, so a refresh drops the old rows; later pages are appended.
        if (pageIndex == 1) {
            records.clear();
        }
        if (dto.getRetBodyDto() != null && dto.getRetBodyDto().getList() != null && !dto.getRetBodyDto().getList().isEmpty()) {
            // For example, 20 returned rows allow another page to load, while 7 mark the last
            // page. An empty or missing list adds nothing and also marks the last page.
            records.addAll(dto.getRetBodyDto().getList());
            // 满一页(20条)时才允许加载更多
            if (dto.getRetBodyDto().getList().size() == 20) {
                listView.setLoadAble(true);
            } else {
                listView.setLoadAble(false);
            }
        } else {
            listView.setLoadAble(false);
        }

        // With no rows, the list is hidden and the empty view is shown. With rows, the list is
        // made visible again only while the empty view is on screen, which covers a refresh that
        // follows an empty result.
        if (records.size() == 0) {
            if (listView.isShown()) {
                listView.setVisibility(View.GONE);
            }
            if (!emptyView.isShown()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView.isShown()) {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        adapter.setRecords(records);
    }

    @Override
    public void finishLoading() {
        listView.finishLoadMore();
        listView.finishRefresh();

        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }

    @Override
    public void reload() {
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the request, so showBalanceLog sees a page number above 1 and
        // appends instead of clearing.
        pageIndex++;
        this.presenter.queryBalanceLog(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        this.presenter.queryBalanceLog(pageIndex);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestoryView() {
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }
}
