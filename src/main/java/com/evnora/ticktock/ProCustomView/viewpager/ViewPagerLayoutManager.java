package com.evnora.ticktock.ProCustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.editor.callback.EditorActionListener;

import b.t.d.u;

import java.util.ArrayList;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * This holds the last scroll amount passed to K0 or M0. Its sign decides the flag sent to
     * onVisibilityChanged when a view is detached.
     */
    public int lastScrollDelta;
    public RecyclerView recyclerView;
    public u snapHelper;
    public EditorActionListener pageChangeListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(orientation, false);
        snapHelper=new u();
    }

    @Override
    public void t0(RecyclerView.t recycler, RecyclerView.y state) {
        super.t0(recycler, state);


    }

    public RecyclerView.o attachListener = new RecyclerView.o() {
        @Override
        public void a(View view) {

            if (pageChangeListener!=null && y()== 1) {


                pageChangeListener.onReset();
            }
        }

        @Override
        public void b(View vie)
        {


            // Zero counts as forward, so a detach after a zero scroll reports true.
            if (lastScrollDelta >= 0)
            {
                if (pageChangeListener != null)
                {
                    pageChangeListener.onVisibilityChanged(true, Q(vie));

                }
            }
            else
            {
                if (pageChangeListener != null)
                {
                    pageChangeListener.onVisibilityChanged(false, Q(vie));

                }

            }

        }

    };
    @Override
    public int K0(int dy, RecyclerView.t recycler, RecyclerView.y state) {
        // The amount is recorded before delegating, so the detach callback sees this scroll's
        // direction.
        this.lastScrollDelta = dy;
        return super.K0(dy, recycler, state);
    }

    @Override
    public int M0(int dx, RecyclerView.t recycler, RecyclerView.y state) {
        this.lastScrollDelta = dx;
        int i = s;
        // When s is 0, no distance is consumed and A1 is not called.
        if (i == 0) {
            return 0;
        }
        return A1(dx, recycler, state);
    }

    @Override
    public void e0(RecyclerView view) {

        snapHelper.a(view);
        this.recyclerView=view;
        // The listener list may still be null, so it is created before adding.
        if (this.recyclerView.D == null) {
            this.recyclerView.D = new ArrayList<>();
        }
        this.recyclerView.D.add(this.attachListener);

    }



    @Override
    public void A0(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:

                View view = snapHelper.d(this);
                int position = Q(view);
                if (pageChangeListener!=null && y()== 1) {

                    // The second argument is true only for the last adapter position, I() - 1.
                    pageChangeListener.onPositionChanged(position, position == I() - 1);
                }

                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:

                View snap = snapHelper.d(this);

                // The position is computed and discarded. These two states report nothing.
                Q(snap);
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:

                View snap1 = snapHelper.d(this);

                Q(snap1);
                break;
        }
    }


}
