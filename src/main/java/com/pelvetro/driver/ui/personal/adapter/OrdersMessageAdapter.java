/*
 * Shows each InstationMessage in a two-line row, with getImDesc on the first line and
 * getCreateDatetime on the second.
 */
package com.pelvetro.driver.ui.personal.adapter;

import android.support.v4.app.FragmentActivity;

import com.pelvetro.driver.dto.common.InstationMessage;
import com.pelvetro.driver.ui.common.TwoLineAdapter;

import java.util.List;

/**
 * Rows of the order messages tab: the message and when it came.
 */
public class OrdersMessageAdapter extends TwoLineAdapter<InstationMessage> {

	/**
	 * The FragmentActivity is passed on as the Context the rows are inflated from.
	 */
	public OrdersMessageAdapter(FragmentActivity context, List<InstationMessage> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(InstationMessage item) {
		return item.getImDesc();
	}

	@Override
	protected CharSequence secondLine(InstationMessage item) {
		return item.getCreateDatetime();
	}
}
