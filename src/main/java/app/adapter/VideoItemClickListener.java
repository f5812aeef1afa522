package app.adapter;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockVideoList.PlayerOpenCallback;
import com.evnora.ticktock.AppAdManager.GglAd;

import app.ui.listeners.AdPlayerLauncher;

public class VideoItemClickListener implements View.OnClickListener {

    public final TickTockVideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(TickTockVideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the adapter's callback to be a PlayerOpenCallback, or the click
        // throws ClassCastException. The position is the one fixed at bind time.
        PlayerOpenCallback callback = (PlayerOpenCallback) adapter.callback;
        GglAd.getInstance().showInterstitialAd(adapter.activity, new AdPlayerLauncher(callback, position), true);
    }

}
