/*
 * When a Facebook interstitial is dismissed, opens the TickTock player at the chosen position from
 * the video info list. The launcher's home activity supplies the intent's context, through its
 * activity field, and starts the activity.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class VideoInfoPlayerLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final EditorHomeVideoInfoListener launcher ;
    public final int position ;

    public VideoInfoPlayerLauncher(EditorHomeVideoInfoListener launcher, int position)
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
