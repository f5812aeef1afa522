// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served): plays a media source through android.media.MediaPlayer
// and reports the player states (buffering, ready, ended, errors) to its listeners as ExoPlayer does.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    public final Context context;
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public int repeatMode = REPEAT_MODE_OFF;

    public SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // Any mode but REPEAT_MODE_OFF loops the one source, so REPEAT_MODE_ONE and
        // REPEAT_MODE_ALL act alike here, whereas ExoPlayer treats them apart.
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        setState(STATE_BUFFERING);
        try {
            mediaPlayer.setDataSource(context, mediaSource.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad Uri reaches onPlayerError before prepare returns, whereas ExoPlayer reports
            // load errors later, through its event loop.
            fail(e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        setState(playbackState);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    // Called by PlayerView when its surface comes and goes.
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void release() {
        releasePlayer();
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (playWhenReady) {
            mp.start();
        }
        setState(STATE_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!mp.isLooping()) {
            setState(STATE_ENDED);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
        return true;
    }

    private void fail(Exception e) {
        releasePlayer();
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(e);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
