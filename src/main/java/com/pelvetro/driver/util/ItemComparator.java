/*
 * Orders RegionDetail items by their extra string. "@" sorts before everything and "#" after
 * everything; all other values use String.compareTo. A null extra throws NullPointerException.
 */
package com.pelvetro.driver.util;

import com.pelvetro.driver.model.RegionDetail;

import java.util.Comparator;

public class ItemComparator implements Comparator {

	public int compareItems(RegionDetail h1, RegionDetail h2) {
		if (h1.extra.equals(h2.extra)) {
			return 0;
		}
		// h1 being "@" or h2 being "#" puts h1 first. Inside, h1 being "#" or h2 being "@" puts h1
		// last.
		if (!h1.extra.equals("@") && !h2.extra.equals("#")) {
			if (!h1.extra.equals("#") && !h2.extra.equals("@")) {
				return h1.extra.compareTo(h2.extra);
			}
			return 1;

		} else {
			return -1;
		}
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		// A raw Comparator, so passing anything other than RegionDetail throws ClassCastException.
		RegionDetail m1 = (RegionDetail) arg0;
		RegionDetail m2 = (RegionDetail) arg1;
		return this.compareItems(m1,m2);
	}
}
