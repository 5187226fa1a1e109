/*
 * Lists WaitingMeOrder items in TwoLineAdapter rows, with cargo name and status joined by two
 * spaces on top and the order time below.
 */
package com.pelvetro.driver.ui.personal.order.adapter;

import android.support.v4.app.FragmentActivity;

import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderListResponseDto;
import com.pelvetro.driver.ui.common.TwoLineAdapter;

import java.util.List;

/**
 * Rows of the orders waiting for the driver: cargo, status and time.
 */
public class WaitingMeAdapter extends TwoLineAdapter<WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder> {

	public WaitingMeAdapter(FragmentActivity context, List<WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder item) {
		// Concatenation turns a missing name or status into the text "null", as in "null
		// pending".
		return item.getCargoName() + "  " + item.getOrderStatus();
	}

	@Override
	protected CharSequence secondLine(WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder item) {
		// Returned as is, so a null time leaves the second line empty.
		return item.getOrderTime();
	}
}
