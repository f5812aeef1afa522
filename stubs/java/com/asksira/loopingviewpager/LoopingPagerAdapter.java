/*
 * Stand-in for LoopingViewPager's LoopingPagerAdapter (com.asksira.loopingviewpager), which no registry here
 * serves. A PagerAdapter over a list whose pages the subclass inflates and binds; when infinite, the last item
 * is put again before the first and the first after the last, so that LoopingViewPager can wrap round.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    public Context context;
    public ArrayList<T> itemList;
    public boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public boolean loops() {
        return isInfinite && itemList.size() > 1;
    }

    /** The list position that a pager position shows. */
    public int listPosition(int position) {
        return loops() ? (position - 1 + itemList.size()) % itemList.size() : position;
    }

    @Override
    public int getCount() {
        return loops() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = listPosition(position);
        // The view type is always 0 here and a new view is inflated for every page, where the
        // library asks getItemViewType and reuses views it keeps.
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
