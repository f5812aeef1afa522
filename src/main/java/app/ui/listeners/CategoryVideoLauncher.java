/*
 * When a Facebook interstitial is dismissed, opens the filtered video editor screen for one
 * category. The category data travels in the intent under "categoryObject", so VideoCategoryData
 * must be Serializable or Parcelable for this putExtra call to compile.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityVideoEditorFilteredVideo;
import com.evnora.ticktock.ModelClass.VideoCategoryData;

public class CategoryVideoLauncher implements FacebookInterstitialManager.AdDismissCallback
{
    public final EditorHomeCategoryListener launcher ;
    public final VideoCategoryData data ;

    public CategoryVideoLauncher(EditorHomeCategoryListener launcher, VideoCategoryData data)
    {
        this.launcher = launcher;
        this.data = data;
    }

    @Override
    public void onDismissed()
    {
        this.launcher.home.startActivity(
                new Intent(this.launcher.home, ActivityVideoEditorFilteredVideo.class)
                .putExtra("categoryObject", this.data));
    }
}
