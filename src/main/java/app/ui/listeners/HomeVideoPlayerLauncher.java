/*
 * When a Facebook interstitial is dismissed, opens the TickTock player with the selected list
 * position under the "position" extra. The launcher's home activity supplies both the intent's
 * context, through its activity field, and the startActivity call.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class HomeVideoPlayerLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final EditorHomeVideoListener launcher ;
    public final int position ;

    public HomeVideoPlayerLauncher(EditorHomeVideoListener launcher, int position)
    {
        this.launcher = launcher;
        this.position = position;
    }

    @Override
    public void onDismissed()
    {
        Intent intent = new Intent(this.launcher.home.activity, ActivityTickTockPlayer.class);
        intent.putExtra("position", this.position);
        this.launcher.home.startActivity(intent);
    }
}
