/*
 * When a Facebook interstitial is dismissed, opens the TickTock video list from the editor home
 * reached through the launcher; unlike the splash path, the home screen is not finished.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityTickTockVideoList;

public class VideoListLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final EditorHomeTickTockListener launcher ;

    public VideoListLauncher(EditorHomeTickTockListener launcher)
    {
        this.launcher = launcher;
    }

    @Override
    public void onDismissed()
    {
        this.launcher.home.startActivity(new Intent(this.launcher.home, ActivityTickTockVideoList.class));
    }
}
