/*
 * Makes a LinearLayoutManager behave as a pager that shows one page at a time. A PagerSnapHelper
 * settles each scroll on a single item, and page events go to a PageChangeListener. When the
 * RecyclerView attaches, onAttachedToWindow wires up the snap helper and a child attach listener.
 * The scroll overrides record the last scroll delta, and the detach callback reads its sign. When
 * scrolling goes idle with exactly one child laid out, the snapped position is reported.
 */
package com.evnora.ticktock.ProCustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.editor.callback.PageChangeListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * This holds the last scroll amount passed to scrollHorizontallyBy or scrollVerticallyBy. Its
     * sign decides the flag sent to onVisibilityChanged when a view is detached.
     */
    public int lastScrollDelta;
    /**
     * Set in onAttachedToWindow. It stays null until the manager is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Created in the constructor but only attached to a RecyclerView in onAttachedToWindow, so
     * findSnapView depends on that attach having happened.
     */
    public PagerSnapHelper snapHelper;
    /**
     * Assigned from outside. Each callback checks it for null, so events are simply dropped until
     * it is set.
     */
    public PageChangeListener pageChangeListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        snapHelper=new PagerSnapHelper();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);


    }

    /**
     * Registered on the RecyclerView in onAttachedToWindow. It runs for every child that is
     * attached or detached.
     */
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {

            // Fires only when exactly one child is attached. With full-screen pages, that is when
            // the first page appears.
            if (pageChangeListener!=null && getChildCount()== 1) {


                pageChangeListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view)
        {


            // Zero counts as forward, so a detach before any scroll, when lastScrollDelta is still
            // 0, passes true. A negative delta, such as dy = -40 while swiping back, passes false.
            if (lastScrollDelta >= 0)
            {
                if (pageChangeListener != null)
                {
                    pageChangeListener.onVisibilityChanged(true, getPosition(view));

                }
            }
            else
            {
                if (pageChangeListener != null)
                {
                    pageChangeListener.onVisibilityChanged(false, getPosition(view));

                }

            }

        }

    };
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before the super call so the detach callbacks it triggers already see the new
        // delta.
        this.lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded even in horizontal mode, so a vertical delta can overwrite a horizontal one.
        this.lastScrollDelta = dy;
        // When the orientation is horizontal, no distance is consumed.
        if (getOrientation() == HORIZONTAL) {
            return 0;
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {

        // Attaching the snap helper here, not in the constructor, is what lets findSnapView work
        // in onScrollStateChanged.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView=view;
        this.recyclerView.addOnChildAttachStateChangeListener(this.attachListener);

    }



    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:

                // findSnapView picks the child nearest the snap target. getPosition turns it into
                // an adapter position.
                View view = snapHelper.findSnapView(this);
                int position = getPosition(view);
                // Reports only once the list has settled to a single visible child. For example,
                // with 10 items, landing on position 9 passes true.
                if (pageChangeListener!=null && getChildCount()== 1) {

                    // The second argument is true only for the last adapter position, getItemCount() - 1.
                    pageChangeListener.onPositionChanged(position, position == getItemCount() - 1);
                }

                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:

                View snap = snapHelper.findSnapView(this);

                getPosition(snap);
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:

                View snap1 = snapHelper.findSnapView(this);

                getPosition(snap1);
                break;
        }
    }


}
