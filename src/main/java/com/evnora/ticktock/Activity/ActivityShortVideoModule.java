/*
 * Clears the shared feed before the player's onCreate, then fills it from the cached videos,
 * either at once or when loadShuffledVideos reports back through onResult.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;

import com.evnora.ticktock.Utils.Constant;

/**
 * The home's short-video tab: the TickTock player over the shuffled videos. They are copied into
 * the feed that the player pages through, loaded first when none are held yet.
 */
public class ActivityShortVideoModule extends ActivityTickTockPlayer implements Constant.LoadCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Constant.videoFeed.clear();
        super.onCreate(savedInstanceState);
        if (Constant.cachedVideos.isEmpty()) {
            Constant.loadShuffledVideos(this);
        } else {
            onResult(false);
        }
    }

    @Override
    public void onResult(boolean failed) {
        // The failed flag is not read, so whatever cachedVideos holds, possibly nothing, is
        // appended.
        Constant.videoFeed.addAll(Constant.cachedVideos);
        adapter.notifyDataSetChanged();
    }
}
