/*
 * Runs after a theme-category interstitial closes and opens the filtered-video screen for the
 * chosen category. The category data goes in the "categoryObject" extra, and the receiving
 * activity must read it by that key.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evnora.ticktock.Activity.ActivityVideoEditorFilteredVideo;
import com.evnora.ticktock.Activity.ActivityVideoEditorThemeCategory;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.VideoCategoryData;

public class ThemeCategoryAdCallback implements GglAd.InterstitialDismissListener {

    public final ActivityVideoEditorThemeCategory category;
    public final VideoCategoryData data;

    public ThemeCategoryAdCallback(ActivityVideoEditorThemeCategory category, VideoCategoryData data){
        this.category = category;
        this.data = data;
    }

    @Override
    public void onDismissed() {
        category.startActivity(new Intent(category, ActivityVideoEditorFilteredVideo.class)
                .putExtra("categoryObject", data));
    }
}
