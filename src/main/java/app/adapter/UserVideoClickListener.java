package app.adapter;

import android.view.View;

import com.evnora.ticktock.Utils.Constant;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.EditorHomeVideoInfoListener;
import app.ui.listeners.VideoInfoPlayerLauncher;

/**
 * Copies the home list into the shared playback list, then shows an interstitial with a launcher
 * holding the tapped position.
 */
public class UserVideoClickListener implements View.OnClickListener {
    public final int position;
    public final VideoInfoAdapter adapter;
    public UserVideoClickListener(VideoInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoInfoAdapter.VideoSelectionListener listener = adapter.listener;
        int videoPosition = position;
        EditorHomeVideoInfoListener homeListener = (EditorHomeVideoInfoListener) listener;
        // Failures inside are printed and the tap does nothing more. The cast above is outside, so
        // a wrong listener type still throws.
        try {
            // Clearing first makes videoFeed an exact copy of downloadedVideos rather than an append.
            // Both the list and the flag are set before the ad, so its callback can read them.
            Constant.videoFeed.clear();
            Constant.isHomeList = true;
            Constant.videoFeed.addAll(Constant.downloadedVideos);
            FacebookInterstitialManager.getInstance().showInterstitial(homeListener.home.activity,
                    new VideoInfoPlayerLauncher(homeListener, videoPosition));

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
