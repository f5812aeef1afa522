/*
 * Stand-in for LoopingViewPager (com.asksira.loopingviewpager), which no registry here serves. A ViewPager
 * that, with a LoopingPagerAdapter that loops, starts on the first item and jumps from either added edge
 * page to the real page it repeats, so that swiping goes round the list.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // The pager's own attributes are not read here and pages never turn on their own; only the
        // adapter's isInfinite flag decides whether it loops.
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) getAdapter()).loops()) {
                    return;
                }
                int count = getAdapter().getCount();
                if (getCurrentItem() == 0) {
                    setCurrentItem(count - 2, false);
                } else if (getCurrentItem() == count - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).loops()) {
            setCurrentItem(1, false);
        }
    }
}
