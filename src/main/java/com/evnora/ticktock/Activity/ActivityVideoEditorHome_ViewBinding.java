package com.evnora.ticktock.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.evnora.ticktock.R;

public class ActivityVideoEditorHome_ViewBinding implements Unbinder {
    public ActivityVideoEditorHome target;

    public ActivityVideoEditorHome_ViewBinding(ActivityVideoEditorHome mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.RvShortvideo = c_2.c(view, R.id.RvShortvideo, "field 'RvShortvideo'", RecyclerView.class);
        mainActivity.rvCategory = c_2.c(view, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        mainActivity.rvShortCategory = c_2.c(view, R.id.rvShortCategory, "field 'rvShortCategory'", RecyclerView.class);
        mainActivity.Rvthemevideolist = c_2.c(view, R.id.Rvthemevideolist, "field 'Rvthemevideolist'", RecyclerView.class);
        mainActivity.Rvvideostatus = c_2.c(view, R.id.Rvvideostatus, "field 'Rvvideostatus'", RecyclerView.class);
        mainActivity.rvGame = c_2.c(view, R.id.rvGame, "field 'rvGame'", RecyclerView.class);
        mainActivity.Rvstorycategory = c_2.c(view, R.id.Rvstorycategory, "field 'Rvstorycategory'", RecyclerView.class);
        mainActivity.Rvstory = c_2.c(view, R.id.Rvstory, "field 'Rvstory'", RecyclerView.class);
        mainActivity.RvWallpaper = c_2.c(view, R.id.RvWallpaper, "field 'RvWallpaper'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Bound views are left in place; only the reference to the activity is dropped
        this.target = null;
    }
}
