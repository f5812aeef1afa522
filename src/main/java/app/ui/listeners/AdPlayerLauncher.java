/*
 * Opens the TickTock player at a stored list position once a Google interstitial is dismissed. The
 * owner callback's outer field supplies both the context for the intent, through its activity
 * field, and the startActivity call.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;
import com.evnora.ticktock.Activity.ActivityTickTockVideoList.PlayerOpenCallback;
import com.evnora.ticktock.AppAdManager.GglAd;

public class AdPlayerLauncher implements GglAd.InterstitialDismissListener
{
    public final PlayerOpenCallback owner ;
    public final int position ;

    public AdPlayerLauncher(PlayerOpenCallback owner, int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDismissed()
    {
        Intent intent = new Intent(this.owner.outer.activity, ActivityTickTockPlayer.class);
        intent.putExtra("position", this.position);
        this.owner.outer.startActivity(intent);
    }
    
}
