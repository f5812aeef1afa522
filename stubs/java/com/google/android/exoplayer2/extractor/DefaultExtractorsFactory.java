// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (not served): MediaPlayer demuxes the file itself.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
