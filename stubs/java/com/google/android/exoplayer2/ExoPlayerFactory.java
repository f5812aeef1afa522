// Stand-in for ExoPlayer 2's ExoPlayerFactory (not served): builds the MediaPlayer-backed SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector) {
        // Both factory arguments are ignored, whereas ExoPlayer builds the player's renderers and
        // track selection from them.
        return new SimpleExoPlayer(context);
    }
}
