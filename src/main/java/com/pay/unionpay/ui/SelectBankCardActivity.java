/*
 * Lists the bound bank cards carried in the launching intent so one can be picked, with the row at
 * the passed position marked as selected. initLayout sets the layout, initView finds the list and
 * sets the title, and initData reads the extras and fills the list through an adapter that shares
 * selectedMap; item clicks go to BankCardClickListener.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.pay.unionpay.R;
import com.pay.unionpay.common.BaseActivity;
import com.pay.unionpay.common.SessionHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 选择 银行卡
 */
public class SelectBankCardActivity extends BaseActivity {

	// 控件
	private ListView listView;

	private SearchCardListResponseDto searchResponse;

	List<BindCardList> bankCards;

	com.pay.unionpay.adapter.BankCardAdapter adapter;

	private int selectPosition = 0;

	/**
	 * Maps a row position to its selected flag; initData leaves exactly one entry, for
	 * selectPosition, so the adapter starts with only that row marked.
	 */
	HashMap<Integer, Boolean> selectedMap = new HashMap<Integer, Boolean>();

	@Override
	protected void initView() {
		listView = (ListView) findViewById(R.id.listView);
		titleView.setText(R.string.title_select_bank_card);

	}

	@Override
	protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_select_bank_card);
	}

	@Override
	protected void initData() {
		// Requires extras on the intent: getExtras() returning null would throw here.
		searchResponse = (SearchCardListResponseDto) getIntent().getExtras().getSerializable("SearchCardListResponseDto");
		selectPosition = getIntent().getIntExtra("selectPosition", 0);
		selectedMap.clear();
		selectedMap.put(selectPosition, true);
		if (searchResponse != null && searchResponse.getRetBodyDto() != null && searchResponse.getRetBodyDto().getList() != null && !searchResponse.getRetBodyDto().getList().isEmpty()) {
			bankCards = searchResponse.getRetBodyDto().getList();
			adapter = new com.pay.unionpay.adapter.BankCardAdapter(context, bankCards, selectedMap);
			listView.setAdapter(adapter);
		}
		listView.setOnItemClickListener(new BankCardClickListener(this));
		RequestBaseDto req = new RequestBaseDto();
		req.setReqHeader(SessionHelper.getReqHeader(context));
	}
}
