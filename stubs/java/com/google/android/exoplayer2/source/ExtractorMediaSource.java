// Stand-in for ExoPlayer 2's ExtractorMediaSource (not served): the Uri that SimpleExoPlayer hands to MediaPlayer.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        // Keeps only the Uri and ignores the factories, handler and listener, through which
        // ExoPlayer loads the media.
        this.uri = uri;
    }

    public interface EventListener {
    }
}
