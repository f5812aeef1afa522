/*
 * Handles the tap on one language cell. It resets the shared video feed, stores the chosen
 * language index in Constant, and hands off to an interstitial whose callback is a
 * VideoListLauncher.
 */
package app.adapter;

import android.view.View;

import com.evnora.ticktock.Utils.Constant;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.EditorHomeTickTockListener;
import app.ui.listeners.VideoListLauncher;

public class HomeLanguageClickListener implements View.OnClickListener {

    public final HomeLanguageAdapter host;
    public final int position;

    public HomeLanguageClickListener(HomeLanguageAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is ignored. Otherwise the listener must be a
        // EditorHomeTickTockListener.
        if (host.listener != null) {

            EditorHomeTickTockListener listener = (EditorHomeTickTockListener) host.listener;
            // The feed is cleared and the language index set before the interstitial, so the
            // launcher starts from an empty feed for the chosen language.
            Constant.getInstance().videoFeed.clear();
            Constant.getInstance().languageIndex = position;
            // The activity comes from the listener's home field. The same listener is wrapped in
            // the VideoListLauncher that the interstitial manager receives as its callback.
            FacebookInterstitialManager.getInstance().showInterstitial(listener.home.activity, new VideoListLauncher(listener));

        }
    }
}
