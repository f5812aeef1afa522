// Stand-in for ExoPlayer UI's PlayerView (not served): a SurfaceView that shows the player's video; it draws no
// playback controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public SimpleExoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setPlayer(Player player) {
        // Only a SimpleExoPlayer is accepted, as the cast shows, whereas ExoPlayer's PlayerView
        // takes any Player.
        this.player = (SimpleExoPlayer) player;
        Surface surface = surfaceView.getHolder().getSurface();
        if (surface != null && surface.isValid()) {
            this.player.setVideoSurfaceHolder(surfaceView.getHolder());
        }
    }

    // There is no controller to hide.
    public void hideController() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setVideoSurfaceHolder(null);
        }
    }
}
