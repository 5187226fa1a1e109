/*
 * Shows a grid of supported bank names taken from the string array banlCardList; initView builds
 * the adapter from that array, so the grid changes only with the resource, and initData has
 * nothing to load.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.widget.GridView;

import com.pay.unionpay.R;
import com.pay.unionpay.adapter.BankNameAdapter;
import com.pay.unionpay.common.BaseActivity;

/**
 * 支持的银行卡列表
 */
public class SupportBankCardActivity extends BaseActivity {

	// 控件

	private GridView gridView;

	private BankNameAdapter adapter;

	@Override
	protected void initView() {
		gridView = (GridView) findViewById(R.id.grid_bank_card);
		titleView.setText(R.string.title_support_bank_card);
		adapter = new BankNameAdapter(context, getResources().getStringArray(R.array.banlCardList));
		gridView.setAdapter(adapter);
	}

	@Override
	protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_support_bank_card);
	}

	@Override
	protected void initData() {
	}

}
