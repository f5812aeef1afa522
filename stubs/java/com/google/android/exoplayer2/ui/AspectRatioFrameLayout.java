// Stand-in for ExoPlayer UI's AspectRatioFrameLayout (not served): the frame that holds the player view.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps no aspect ratio, whereas ExoPlayer's version resizes itself to match one.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
