/*
 * Robolectric tests for the ad gates. Each interstitial manager must run its completion callback
 * exactly once and close its loading indicator. Native and banner slots must each end with a
 * single promo image whose container opens a link. The manager singletons are cleared before each
 * test and AdManager after it, so no state crosses tests. idle drains the main looper so queued ad
 * callbacks have run before the assertions read the results.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnora.ticktock.AppAdManager.GglAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listeners.BannerAdActivityBase;

@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    /**
     * An empty subclass gives Robolectric a concrete activity to build; it inherits the banner
     * loading the second test calls.
     */
    public static class BannerActivity extends BannerAdActivityBase {
    }

    BannerActivity activity;
    /**
     * Counts callback runs. Each gate expects it exactly one higher, so a gate releasing twice or
     * not at all breaks the next assertion.
     */
    int released;

    @Before
    public void setUp() {
        // With these instances cleared, each getInstance below builds a fresh manager instead of
        // reusing one from an earlier test.
        GglAd.instance = null;
        FacebookInterstitialManager.instance = null;
        UnityAdManager.instance = null;
        NativeAdManager.instance = null;
        activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // BaseApp starts a fresh AdManager in the next test.
        AdManager.instance = null;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachGateReleasesItsCallerOnceAndClosesItsDialog() {
        // AdMob: no fill, then the Unity fallback (not ready) releases the caller.
        GglAd.getInstance().showInterstitialAd(activity, () -> released++, true);
        assertTrue(GglAd.getInstance().progressDialog.isShowing());
        // Until the looper drains, the dialog stays up and released is unchanged; the fallback's
        // release and the dismissal both arrive as queued work.
        idle();
        assertEquals(1, released);
        assertFalse(GglAd.getInstance().progressDialog.isShowing());

        // Audience Network: its error releases the caller.
        FacebookInterstitialManager.getInstance().showInterstitial(activity, () -> released++);
        assertTrue(FacebookInterstitialManager.getInstance().loadingDialog.isShowing());
        idle();
        assertEquals(2, released);
        assertFalse(FacebookInterstitialManager.getInstance().loadingDialog.isShowing());

        // AdMob in its cool-down: the Appnext turn starts a load and releases the caller at once.
        GglAd.getInstance().showInterstitialAd(activity, () -> released++, true);
        // adLoading being true right after the call shows the load started; it is cleared only
        // once the looper has run its result.
        assertTrue(AdManager.getInstance().adLoading);
        idle();
        assertEquals(3, released);
        assertFalse(AdManager.getInstance().adLoading);
    }

    @Test
    public void nativeAdsAndBannersLeaveAViewThatOpensThePromo() {
        LinearLayout google = new LinearLayout(activity), facebook = new LinearLayout(activity), banner = new LinearLayout(activity);
        NativeAdManager.getInstance().loadNativeAd(activity, "native", google);
        NativeAdManager.getInstance().loadNativeAd(activity, "native", facebook);
        activity.loadBannerAd(activity, banner);
        idle();
        // Each slot, whichever source filled it, must hold exactly one child, and that child must
        // be an ImageView.
        for (LinearLayout box : new LinearLayout[]{google, facebook, banner}) {
            assertEquals(1, box.getChildCount());
            assertTrue(box.getChildAt(0) instanceof ImageView);
        }
        // The click goes to the container itself, so the link is opened by a listener on the
        // container, not on its image child.
        banner.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play44.quizpromo.example", intent.getDataString());
    }
}
