/*
 * Goods shop screen that loads 10 items per page. initData asks GoodsListPresenter for page 1, and
 * the presenter answers through showGoodsList. Page 1 resets the list, the page count and the
 * highlighted balance; later pages are appended to the list. Pull-to-refresh restarts at page 1,
 * scrolling to the bottom requests the next page, and tapping a good opens
 * CommodityDetailsActivity.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.goods.SearchGoodsListRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.HeaderAdapter;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.GoodsListPresenter;
import com.pelvetro.driver.presentation.adapter.GoodsAdapter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.GoodsListCallback;

import java.util.List;

public class ADaShoppingActivity extends PresenterActivity<GoodsListPresenter> implements GoodsListCallback {
	private RecyclerView recyclerView;
	private TextView goldCoinText;
	private GoodsAdapter adapter;
	private List<SearchGoodsListRespDto.SearchGoodsListRespBodyDto.GoodsListDto> goods;
	private TextView exchangeRecordsView;
	/**
	 * Total number of pages, taken from the first-page response; no page beyond it is requested.
	 */
	private int pageCount;
	private SwipeRefreshLayout refreshLayout;
	private int page = 1;
	/**
	 * Stops the next page from being requested twice before the current request answers.
	 */
	private boolean loadingMore;

	@Override
	public void showEmptyState() {

	}

	@Override
	public void showGoodsList(SearchGoodsListRespDto goodsListRespDto) {
		// Cleared on every response so the next scroll to the bottom can load again.
		loadingMore = false;
		if (page == 1) {
			// getCount is the total number of goods, so 25 goods gives ceil(2.5) = 3 pages.
			pageCount = (int) Math.ceil(goodsListRespDto.getRetBodyDto().getCount() / 10.0);
			String content = String.format(getResources().getString(R.string.str_a_da_currency),
					goodsListRespDto.getRetBodyDto().getIntegral() + "");
			// Only the balance figure inside the formatted sentence is colored.
			CommonUtils.highlightText(goldCoinText, content, goodsListRespDto.getRetBodyDto().getIntegral() + "", getResources().getColor(R.color.color_F16439));
			// Page 1 replaces goods entirely, which is how a refresh drops the earlier pages.
			goods = goodsListRespDto.getRetBodyDto().getGoodsList();
			adapter.setItems(goods);
			// Only the page 1 branch stops the refresh spinner, because both refresh and the first
			// load request page 1.
			refreshLayout.setRefreshing(false);
		} else {
			goods.addAll(goodsListRespDto.getRetBodyDto().getGoodsList());
			adapter.setItems(goods);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	protected Class<GoodsListPresenter> getPresenterClass() {
		return GoodsListPresenter.class;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ada_shopping;
	}

	@Override
	public void initView() {
		setTitleBar(txtTitle, R.string.str_ada_shopping, null);
		recyclerView = (RecyclerView) findViewById(R.id.rv_shopping);
		goldCoinText = (TextView) findViewById(R.id.tv_gold_coin);
		exchangeRecordsView = (TextView) findViewById(R.id.exchange_records);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

	}

	@Override
	public void initData() {
		adapter = new GoodsAdapter(this);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		presenter.loadGoodsList(page);
		bindListeners();
	}

	private void bindListeners() {
		adapter.setOnItemClickListener(new HeaderAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int pos, Object item) {
				SearchGoodsListRespDto.SearchGoodsListRespBodyDto.GoodsListDto good = (SearchGoodsListRespDto.SearchGoodsListRespBodyDto.GoodsListDto) item;
				Intent intent = new Intent(ADaShoppingActivity.this, CommodityDetailsActivity.class);
				intent.putExtra("sgId", good.getSgId());
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 1;
				presenter.loadGoodsList(page);
			}
		});
		// 上拉自动加载更多数据
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Loads only when scrolling stops at the very bottom (canScrollVertically(1) is
				// false), more pages remain and no load is pending. With pageCount 3 and page 2 it
				// requests page 3, and after that page < pageCount blocks further requests.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && page < pageCount
						&& !loadingMore && !recyclerView.canScrollVertically(1)) {
					loadingMore = true;
					page++;
					presenter.loadGoodsList(page);
				}
			}
		});
		// The activity handles this click itself; onClick sends the exchange records id to
		// ExchangeRecordActivity.
		exchangeRecordsView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.exchange_records:
				startActivity(new Intent(this, ExchangeRecordActivity.class));
				break;
		}
	}
}
