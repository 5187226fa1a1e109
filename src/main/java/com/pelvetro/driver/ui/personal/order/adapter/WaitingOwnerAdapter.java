/*
 * Turns each order waiting on the shipper into two lines of list text: the cargo name and order
 * status, then the order time.
 */
package com.pelvetro.driver.ui.personal.order.adapter;

import android.support.v4.app.FragmentActivity;

import com.pelvetro.driver.dto.responsedto.order.IntentOrderInfo;
import com.pelvetro.driver.ui.common.TwoLineAdapter;

import java.util.List;

/**
 * Rows of the orders waiting for the shipper: cargo, status and time.
 */
public class WaitingOwnerAdapter extends TwoLineAdapter<IntentOrderInfo> {

	public WaitingOwnerAdapter(FragmentActivity context, List<IntentOrderInfo> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(IntentOrderInfo item) {
		// Two spaces separate name and status; a null value prints as "null" through string
		// concatenation.
		return item.getCargoName() + "  " + item.getOrderStatus();
	}

	@Override
	protected CharSequence secondLine(IntentOrderInfo item) {
		return item.getOrderTime();
	}
}
