/*
 * Shows each string on the first line of a two-line row and leaves the second line blank.
 */
package com.pelvetro.driver.ui.personal.adapter;

import android.content.Context;

import com.pelvetro.driver.ui.common.TwoLineAdapter;

import java.util.List;

/**
 * Rows of the collected cargo list.
 */
public class UserCollectionAdapter extends TwoLineAdapter<String> {

	public UserCollectionAdapter(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(String item) {
		return item;
	}

	@Override
	protected CharSequence secondLine(String item) {
		// An empty second line clears any text left in a recycled row.
		return "";
	}
}
