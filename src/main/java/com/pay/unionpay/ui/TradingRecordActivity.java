/*
 * Shows balance log records page by page in a list with pull-to-refresh and load-more. initData
 * sends a query for currentPage through ApiClient with this activity passed in, and
 * onRecordsLoaded merges a response into records, which the adapter shares. A page of 20 marks the
 * list as able to load more; onRefresh restarts at page 1 and onLoadMore may advance the page
 * before querying again. An empty first page swaps the list for the empty layout.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogRequestDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseBodyDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseDto;
import com.pay.unionpay.R;
import com.pay.unionpay.common.BaseActivity;
import com.pay.unionpay.common.SessionHelper;
import com.pay.unionpay.net.ApiClient;
import com.pay.unionpay.util.RequestHeaderBuilder;
import com.pay.unionpay.widget.AdaListView;
import com.pay.unionpay.widget.OnLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询交易记录
 */
public class TradingRecordActivity extends BaseActivity implements OnLoadListener {

	private AdaListView listView;

	/**
	 * 1-based page number placed in each request by buildRequest; a response arriving while it is
	 * 1 clears records first.
	 */
	private Integer currentPage = 1;

	private List<QueryBalanceLogResponseBodyDto> records;

	private com.pay.unionpay.adapter.TradingRecordAdapter adapter;

	private LinearLayout emptyView;

	private QueryBalanceLogRequestDto buildRequest() {
		QueryBalanceLogRequestDto reqDto = new QueryBalanceLogRequestDto();
		QueryBalanceLogRequestBodyDto params = new QueryBalanceLogRequestBodyDto();
		params.setCurrentPage(currentPage);
		reqDto.setReqHeader(SessionHelper.getReqHeader(context));
		reqDto.setBodyDto(params);
		return reqDto;
	}

	@Override
	protected void initView() {
		titleView.setText(getString(R.string.txt_title_balance_detail));
		emptyView = (LinearLayout) findViewById(R.id.Linear_Empty);
		listView = (AdaListView) findViewById(R.id.listview_tradingrecord);
		listView.setOnLoadListener(this);
		listView.onScrollStateChanged(null, 0);
		listView.hideInitLayout();
		listView.hideFooter();
		currentPage = 1;
		records = new ArrayList<QueryBalanceLogResponseBodyDto>();
		adapter = new com.pay.unionpay.adapter.TradingRecordAdapter(this, records);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_trading_record);
	}

	/**
	 * A null response or a missing body leaves records as they are, yet the adapter is still
	 * handed the list at the end.
	 */
	public void onRecordsLoaded(QueryBalanceLogResponseDto resp) {
		// Only a first-page response stops the refresh spinner and replaces the list; later pages
		// are appended.
		if (currentPage == 1) {
			stopLoading();
			records.clear();
		}
		if(resp!= null){
			if(resp.getRetBodyDto() != null){
				if (resp.getRetBodyDto().getList() != null && !resp.getRetBodyDto().getList().isEmpty()) {
					records.addAll(resp.getRetBodyDto().getList());
					listView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.GONE);
					// a full page of 20 means more records may follow
					if(resp.getRetBodyDto().getList().size() == 20){
						listView.setLoadAble(true);
					}else{
						listView.setLoadAble(false);
					}
				} else {
					// An empty page stops further load-more; with no records held it hides the list and shows the empty layout.
					listView.setLoadAble(false);
					if (records.isEmpty()) {
						listView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					}
				}
			}else{
				listView.setLoadAble(false);
			}
		}
		adapter.setData(records);
	}

	@Override
	protected void initData() {
		ApiClient.getInstance().send(RequestHeaderBuilder.build(context).setService(getString(R.string.querylog)), this, buildRequest());
	}

	@Override
	public void onLoadMore() {
		listView.resetAction();
		// Advances only once at least one full page is held: after page 1 returns 20 rows, records
		// has 20 and currentPage becomes 2; after page 2 returns 20 more, records has 40 and the
		// page becomes 3. With fewer than 20 held, the same page is asked for again.
		if (records.size() >= 20) {
			currentPage++;
		}
		initData();
	}

	@Override
	public void onRefresh() {
		listView.stopRefreshing();
		// Re-sends the request for the first page.
		currentPage = 1;
		initData();
	}

	public void stopLoading() {
		listView.stopRefreshing();
	}
}
