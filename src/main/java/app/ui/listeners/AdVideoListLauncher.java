/*
 * After a Google interstitial is dismissed, starts the TickTock video list from the owner's outer
 * activity and then finishes that activity, so pressing back from the list does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evnora.ticktock.Activity.ActivitySortVideoLanCategory.FeedOpenListener;
import com.evnora.ticktock.Activity.ActivityTickTockVideoList;
import com.evnora.ticktock.AppAdManager.GglAd;

public class AdVideoListLauncher implements GglAd.InterstitialDismissListener
{
    public final FeedOpenListener owner ;

    public AdVideoListLauncher(FeedOpenListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDismissed()
    {
        this.owner.outer.startActivity(new Intent(owner.outer, ActivityTickTockVideoList.class));
        this.owner.outer.finish();

    }
}
