/*
 * Pages a fixed list of ImageViews. Each page's key object is the view itself, added to the
 * container when instantiated and removed when destroyed.
 */
package com.pelvetro.driver.ui.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The first-run guide's pages, one picture each.
 */
public class GuidePagerAdapter extends PagerAdapter {

	private final List<ImageView> pages;

	public GuidePagerAdapter(List<ImageView> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the very view it added.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The removed view stays in the list and can be added again when its page comes back.
		container.removeView((View) object);
	}
}
