/*
 * After the Google interstitial on the splash screen is dismissed, opens the dashboard and
 * finishes the splash activity, so pressing back from the dashboard does not return to the splash.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evnora.ticktock.Activity.ActivityDashboard;
import com.evnora.ticktock.Activity.ActivitySplashcreen;
import com.evnora.ticktock.AppAdManager.GglAd;

public class SplashDashboardLauncher implements GglAd.InterstitialDismissListener
{
    public final ActivitySplashcreen splashcreen ;

    public SplashDashboardLauncher(ActivitySplashcreen splashcreen)
    {
        this.splashcreen = splashcreen;
    }

    @Override
    public void onDismissed()
    {
        this.splashcreen.startActivity(new Intent(this.splashcreen, ActivityDashboard.class));
        this.splashcreen.finish();

    }
}
