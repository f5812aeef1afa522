/*
 * Wires ActivityTickTockVideoList to its layout: it looks up the RecyclerView and the three tab
 * TextViews into the target's fields, then sets a DebouncingOnClickListener on each tab and on the
 * back and category views. Each listener forwards to the matching target method, and the View
 * fields keep references to the views that received listeners.
 */
package com.evnora.ticktock.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnora.ticktock.R;

public class ActivityTickTockVideoList_ViewBinding implements Unbinder {
    public ActivityTickTockVideoList target;
    public View trendingView,allvideoView,popularView, backView, categoryView;

    public ActivityTickTockVideoList_ViewBinding(final ActivityTickTockVideoList target, View source) {
        this.target = target;

        // findRequiredView throws with the given description when the id is missing from source.
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
        target.trending = Utils.castView(view, R.id.trending , "field 'trending'", TextView.class);
        trendingView = view;
        // DebouncingOnClickListener ignores a click arriving too soon after another before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calltrend();
            }
        });

        view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        target.allvideo = Utils.castView(view,R.id.allvideo, "field 'allvideo'", TextView.class);
        allvideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callallvideo();
            }
        });

        view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
        target.popular = Utils.castView(view,R.id.popular, "field 'popular'", TextView.class);
        popularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callpopular();
            }
        });

        // Back and category get only click handlers; no target field is assigned for them.
        view = Utils.findRequiredView(source,R.id.back, "method 'callback'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callback();
            }
        });
        
        view = Utils.findRequiredView(source, R.id.category, "method 'callcategory'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callcategory();
            }
        });
    }

    public void unbind() {

    }
}
