/*
 * A Scroller that ignores requested durations and always scrolls over its own 1000 ms. It is
 * installed into a ViewPager by reflection on the private mScroller field, so that page changes
 * animate at that fixed speed.
 */
package com.pelvetro.driver.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class FixedSpeedScroller extends Scroller {

    private int duration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    /**
     * If the field lookup or assignment fails, the stack trace is printed and the pager keeps its
     * own scroller.
     */
    public void replaceViewPagerScroller(ViewPager vp) {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(vp, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration passed in is discarded in favour of the field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
