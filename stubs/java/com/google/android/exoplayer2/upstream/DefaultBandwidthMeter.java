// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (not served): local playback measures nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
