/*
 * Wires the nine RecyclerView fields of ActivityVideoEditorHome to their views under a given root,
 * as the binding ButterKnife.bind uses for that activity.
 */
package com.evnora.ticktock.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnora.ticktock.R;

public class ActivityVideoEditorHome_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind.
     */
    public ActivityVideoEditorHome target;

    /**
     * Each lookup throws if the id is absent or is not a RecyclerView, naming the quoted field in
     * the message, so a layout missing any of these lists fails at bind time.
     */
    public ActivityVideoEditorHome_ViewBinding(ActivityVideoEditorHome mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.RvShortvideo = Utils.findRequiredViewAsType(view, R.id.RvShortvideo, "field 'RvShortvideo'", RecyclerView.class);
        mainActivity.rvCategory = Utils.findRequiredViewAsType(view, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        mainActivity.rvShortCategory = Utils.findRequiredViewAsType(view, R.id.rvShortCategory, "field 'rvShortCategory'", RecyclerView.class);
        mainActivity.Rvthemevideolist = Utils.findRequiredViewAsType(view, R.id.Rvthemevideolist, "field 'Rvthemevideolist'", RecyclerView.class);
        mainActivity.Rvvideostatus = Utils.findRequiredViewAsType(view, R.id.Rvvideostatus, "field 'Rvvideostatus'", RecyclerView.class);
        mainActivity.rvGame = Utils.findRequiredViewAsType(view, R.id.rvGame, "field 'rvGame'", RecyclerView.class);
        mainActivity.Rvstorycategory = Utils.findRequiredViewAsType(view, R.id.Rvstorycategory, "field 'Rvstorycategory'", RecyclerView.class);
        mainActivity.Rvstory = Utils.findRequiredViewAsType(view, R.id.Rvstory, "field 'Rvstory'", RecyclerView.class);
        mainActivity.RvWallpaper = Utils.findRequiredViewAsType(view, R.id.RvWallpaper, "field 'RvWallpaper'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Bound views are left in place; only the reference to the activity is dropped
        this.target = null;
    }
}
