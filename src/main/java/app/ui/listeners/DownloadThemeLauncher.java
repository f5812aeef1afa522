package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;
import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.ModelVideoList;

import com.google.gson.Gson;

/**
 * Runs when the interstitial ad is dismissed and opens the theme download screen for the chosen
 * video list.
 */
public class DownloadThemeLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final ActivityVideoEditorHome home ;
    public final ModelVideoList list ;

    public DownloadThemeLauncher(ActivityVideoEditorHome home, ModelVideoList list)
    {
        this.home = home;
        this.list = list;
    }

    @Override
    public void onDismissed()
    {
        Intent intent = new Intent(this.home.activity, ActivityVideoEditorDownloadTheme.class);
        // A running download theme screen is brought forward with the activities above it closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The list goes in as its Gson JSON, under the "video_object" key.
        intent.putExtra("video_object", new Gson().toJson(this.list));
        this.home.startActivity(intent);
    }
}
