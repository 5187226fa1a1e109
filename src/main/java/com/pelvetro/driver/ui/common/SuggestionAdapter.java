package com.pelvetro.driver.ui.common;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of the place suggestions: the place ("key") and its city ("city").
 */
public class SuggestionAdapter extends TwoLineAdapter<HashMap<String, String>> {

	public SuggestionAdapter(Context context, List<HashMap<String, String>> list) {
		super(context, list);
	}

	@Override
	protected CharSequence firstLine(HashMap<String, String> item) {
		return item.get("key");
	}

	@Override
	protected CharSequence secondLine(HashMap<String, String> item) {
		return item.get("city");
	}
}
