/*
 * When a Facebook interstitial is dismissed, opens the story list with the given list under "data"
 * and the model's name under "title". The raw ArrayList goes through putExtra's Serializable
 * overload, so its elements must be serializable for the intent to carry them.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityStoryList;
import com.evnora.ticktock.ModelClass.StoryModel;

import java.util.ArrayList;

public class StoryListLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final HomeStoryCategoryListener launcher ;
    public final ArrayList list ;
    public final StoryModel model ;

    public StoryListLauncher(HomeStoryCategoryListener launcher, ArrayList list, StoryModel model)
    {
        this.launcher = launcher;
        this.list = list;
        this.model = model;
    }

    @Override
    public void onDismissed()
    {
        this.launcher.home
                .startActivity(
                        new Intent(this.launcher.home, ActivityStoryList.class)
                                .putExtra("data", this.list)
                                .putExtra("title", this.model.getName()));
    }

}
