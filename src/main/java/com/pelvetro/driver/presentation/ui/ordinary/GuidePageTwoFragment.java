/*
 * Shows the second guide page by inflating a fixed layout; it holds no state or logic of its own.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvetro.driver.R;

public class GuidePageTwoFragment extends Fragment {
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_guide2, container, false);
		return view;
	}
}
