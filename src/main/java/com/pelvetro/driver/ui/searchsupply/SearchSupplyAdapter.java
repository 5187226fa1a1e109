/*
 * Turns each Cargo into two lines of list text: its name, then its route.
 */
package com.pelvetro.driver.ui.searchsupply;

import android.content.Context;

import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.ui.common.TwoLineAdapter;

import java.util.List;

/**
 * Rows of the cargo search list: the cargo and its route.
 */
public class SearchSupplyAdapter extends TwoLineAdapter<Cargo> {

	public SearchSupplyAdapter(Context context, List<Cargo> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(Cargo item) {
		return item.getCargoName();
	}

	@Override
	protected CharSequence secondLine(Cargo item) {
		// An origin A and a destination B give "A → B"; a null end prints as "null".
		return item.getOutPlace() + " → " + item.getCollectDestination();
	}
}
