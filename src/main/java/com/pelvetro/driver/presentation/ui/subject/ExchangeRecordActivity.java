/*
 * Shows a paged list of exchange records in a vertical RecyclerView and opens
 * CommodityDetailsActivity when a row is tapped. Pages are fetched through ExchangeListPresenter,
 * which answers through showExchangeList or showEmptyState. Page 1 is requested in initData and on
 * pull-to-refresh. Later pages are requested when scrolling stops at the bottom of the list. The
 * fields page, pageCount and loadingMore are shared between the listeners and these callbacks.
 * initData uses the views looked up in initView, so it relies on initView having run first.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangeListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.base.HeaderAdapter.OnItemClickListener;
import com.pelvetro.driver.presentation.adapter.ExchangeRecordAdapter;
import com.pelvetro.driver.presenter2.ExchangeListPresenter;
import com.pelvetro.driver.view.ExchangeListCallback;

import java.util.List;

public class ExchangeRecordActivity extends PresenterActivity<ExchangeListPresenter> implements ExchangeListCallback {

    private RecyclerView recyclerView;
    private ExchangeRecordAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * 1-based number of the page last requested; pull-to-refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Total number of pages, computed only from the first-page response; it stays 0 until then, so
     * the scroll listener cannot ask for page 2 before page 1 has arrived.
     */
    private int pageCount;
    /**
     * Set while a later page is in flight so that repeated idle events at the bottom send only one
     * request; either result callback clears it.
     */
    private boolean loadingMore;
    /**
     * Holds the list received for page 1; later pages are appended to this same list object rather
     * than passed to setItems.
     */
    private List<SearchExchangeListResponseDto.SearchExchangeListRespBodyDto.ExchangeListDto> exchangeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected Class<ExchangeListPresenter> getPresenterClass() {
        return ExchangeListPresenter.class;
    }

    @Override
    public void initData() {
        adapter = new ExchangeRecordAdapter(this);
        /**
         * 设置布局管理器
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        setListeners();
        // Loads the first page; page is still 1 at this point.
        presenter.loadExchangeList(page);
    }

    private void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The row object is cast to the exchange DTO, and its getSieId value is sent as
                // "sgId" together with type 1.
                SearchExchangeListResponseDto.SearchExchangeListRespBodyDto.ExchangeListDto skuCodeDto = (SearchExchangeListResponseDto.SearchExchangeListRespBodyDto.ExchangeListDto) data;
                Intent intent = new Intent(ExchangeRecordActivity.this, CommodityDetailsActivity.class);
                intent.putExtra("sgId",skuCodeDto.getSieId());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
//                页数清零
                page = 1;
                presenter.loadExchangeList(page);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //                页数自增1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page < pageCount
                        && !loadingMore && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true;
                    page++;
                    presenter.loadExchangeList(page);
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.str_exchange_record, null);
        recyclerView = (RecyclerView) findViewById(R.id.rv_exchange_record);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    public void showExchangeList(SearchExchangeListResponseDto.SearchExchangeListRespBodyDto exchangeListRespBodyDto) {
        loadingMore = false;
        if (page==1){
//          利用向上取整获得总页数
            pageCount = (int) Math.ceil(exchangeListRespBodyDto.getCount() / 10.0);
            exchangeList = exchangeListRespBodyDto.getExchangeList();
            adapter.setItems(exchangeList);
//          关闭刷新小圆圈
            refreshLayout.setRefreshing(false);
        }else {
            // Later pages are appended to the page-1 list, and the adapter is only told to redraw.
            exchangeList.addAll(exchangeListRespBodyDto.getExchangeList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyState() {
        // Clears the flag so that the next scroll to the bottom can request again; the list shown
        // stays unchanged.
        loadingMore = false;

    }

    @Override
    public void onClick(View v) {

    }
}
