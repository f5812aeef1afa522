package com.evnora.ticktock.Activity;

import static com.evnora.ticktock.Utils.ServerLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.yalantis.ucrop.UCrop;

import app.adapter.BannerAdapter;
import app.ads.AdManager;
import app.ads.FacebookInterstitialManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpsServer;

import stubs.server.StandInServer;

/** The editor home: its rows from the stand-in server and the story asset, its hub and row taps behind the ad gate. */
@RunWith(RobolectricTestRunner.class)
public class ActivityVideoEditorHomeTest {

    /**
     * Started fresh for each test and stopped in tearDown, since both bind fixed ports that a
     * second start would find taken.
     */
    StandInServer server;
    HttpsServer gamezop;
    ActivityVideoEditorHome home;

    @Before
    public void setUp() throws Exception {
        // Both servers must be listening before any activity is built, because the dashboard
        // begins loading as soon as it is set up.
        server = StandInServer.start(8099);
        gamezop = server.startTls(443);
        FacebookInterstitialManager.instance = null;
        // Constant is static and outlives a single test, so the feed flags, counters and lists are
        // reset here. Otherwise rows could show a previous test's items or skip loading.
        Constant.canLoadFeed = true;
        Constant.pageCount = 0;
        Constant.languageIndex = 1;
        Constant.videoFeed.clear();
        Constant.downloadedVideos.clear();
        Constant.wallpapers.clear();
        Constant.stories.clear();
        // Clearing videoData lets the await below tell a fresh load apart from data left behind by
        // an earlier test.
        AdManager.getInstance().videoData = null;
        // The dashboard loads what the home's rows show; its way in opens the home.
        ActivityDashboard dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        // await polls until all of these hold: the banner adapter is set, video data has loaded,
        // there is more than one wallpaper, downloaded videos exist and the feed may load again.
        await(() -> dashboard.bannerAdapter != null && AdManager.getInstance().videoData != null && Constant.wallpapers.size() > 1 && !Constant.downloadedVideos.isEmpty() && Constant.canLoadFeed);
        dashboard.findViewById(R.id.btnStart).performClick();
        // The home is built from the intent the start button actually fired, so it receives
        // whatever extras the dashboard attaches.
        Intent wayIn = shadowOf(dashboard).getNextStartedActivity();
        home = Robolectric.buildActivity(ActivityVideoEditorHome.class, wayIn).setup().get();
        // The short-video row and the game row fill asynchronously, so the counts are read only
        // after both have items or an adapter.
        await(() -> Constant.canLoadFeed && count(home.RvShortvideo) > 0 && home.rvGame.getAdapter() != null);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Glide ends its loads on the main looper: let them finish before the looper is reset, or
        // a later test's load of the same image joins a job that never completes.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.stop();
        gamezop.stop(0);
    }

    static int count(RecyclerView row) {
        // Returns 0 for a list with no adapter yet, so polling conditions can call it before the
        // adapter is attached.
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying out in a fixed 1080x600 box, makes the RecyclerView
        // bind the holder. Without the layout pass, findViewHolderForAdapterPosition returns null
        // in a test that has no real window frame.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 600);
        return list.findViewHolderForAdapterPosition(position);
    }

    Intent next() {
        // Taps reach their screen through the ad gate's queued work, so the looper is drained
        // first; the result is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void everyRowShowsItsItems() throws Exception {
        BannerAdapter banners = (BannerAdapter) ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter();
        assertFalse(banners.itemList.isEmpty());
        // The home's banner pager shows the dashboard's static banner list, so the two lists must
        // be equal.
        assertEquals(ActivityDashboard.bannerAds, banners.itemList);
        assertEquals(3, count(home.RvShortvideo));
        assertEquals(AdManager.getInstance().videos.size(), count(home.Rvthemevideolist));
        assertEquals(3, count(home.rvCategory));
        // The language row has one chip for each entry in Constant.languages rather than a fixed
        // count.
        assertEquals(Constant.languages.length, count(home.rvShortCategory));
        assertEquals(3, count(home.Rvvideostatus));
        assertEquals(2, count(home.Rvstorycategory));
        assertEquals(2, count(home.Rvstory));
        assertTrue(count(home.rvGame) > 0);
        assertEquals(2, count(home.RvWallpaper));

        // The story rows come from assets/jsonstory.json, their images from the app's assets.
        TextView category = row(home.Rvstorycategory, 0).itemView.findViewById(R.id.text_category_title);
        assertEquals("Love", category.getText().toString());
        ImageView thumb = row(home.Rvstory, 0).itemView.findViewById(R.id.thumb_image);
        // The thumb image loads off the main thread, so the test polls for a drawable instead of
        // checking at once.
        await(() -> thumb.getDrawable() != null);

        // A second home (the preview's home button, clear-top) shows each story category once.
        ActivityVideoEditorHome again = Robolectric.buildActivity(ActivityVideoEditorHome.class, home.getIntent()).setup().get();
        // Still two categories: building the home a second time must not repeat the categories
        // already loaded.
        assertEquals(2, count(again.Rvstorycategory));
    }

    @Test
    public void hubTapsOpenTheirScreensAfterTheAdGate() throws Exception {
        home.findViewById(R.id.tabwallpaper).performClick();
        // Right after the tap nothing has started yet; the ad gate runs first, and the wallpaper
        // list opens only once the looper drains.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(ActivityWallpaperList.class.getName(), next().getComponent().getClassName());

        home.findViewById(R.id.tbvideostatusall).performClick();
        assertEquals(ActivityTickTockVideoList.class.getName(), next().getComponent().getClassName());
        // Opening all status videos switches the feed to the story API and leaves the feed empty
        // for the list screen to fill.
        assertTrue(Constant.useStoryApi);
        assertTrue(Constant.videoFeed.isEmpty());
    }

    @Test
    public void offlineATapShowsTheNoInternetDialogAndOpensNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device reads as offline to the home's connectivity
        // check.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.tabshortvideo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on internet connection to continue!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // next also drains the looper, so a delayed start would still be caught; null shows that
        // the tap opened nothing.
        assertNull(next());
    }

    @Test
    public void rowTapsReachTheirScreens() throws Exception {
        // A short video opens the player at its place in the feed.
        row(home.RvShortvideo, 1).itemView.performClick();
        Intent player = next();
        assertEquals(ActivityTickTockPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives the tapped row's adapter position, here 1, under the position extra.
        assertEquals(1, player.getIntExtra("position", -1));

        // A status video puts the status list in the player's feed first.
        row(home.Rvvideostatus, 2).itemView.performClick();
        assertEquals(2, next().getIntExtra("position", -1));
        // Entry 2 of the status list and entry 2 of the feed have the same URL. This shows the
        // status videos were put into the feed in order before the player opened.
        assertEquals(Constant.downloadedVideos.get(2).videourl, Constant.videoFeed.get(2).videourl);

        // A language chip chooses the feed's language.
        row(home.rvShortCategory, 3).itemView.performClick();
        assertEquals(ActivityTickTockVideoList.class.getName(), next().getComponent().getClassName());
        // Chip 3 stores 3 as the shared language index, which the list screen then uses for its
        // feed.
        assertEquals(3, Constant.languageIndex);

        // A category and a theme open the template screens.
        row(home.rvCategory, 0).itemView.performClick();
        Intent filtered = next();
        assertEquals(ActivityVideoEditorFilteredVideo.class.getName(), filtered.getComponent().getClassName());
        // The category travels as a Serializable extra, and its name must match the first category
        // AdManager loaded.
        assertEquals(AdManager.getInstance().categories.get(0).getName(),
                ((com.evnora.ticktock.ModelClass.VideoCategoryData) filtered.getSerializableExtra("categoryObject")).getName());
        row(home.Rvthemevideolist, 0).itemView.performClick();
        // The theme is passed as a string under video_object, so the test only checks that it
        // contains the first video's title.
        assertTrue(next().getStringExtra("video_object").contains(AdManager.getInstance().videos.get(0).getTitle()));

        // A wallpaper opens the wallpaper list; a story category its story list.
        row(home.RvWallpaper, 0).itemView.performClick();
        assertEquals(ActivityWallpaperList.class.getName(), next().getComponent().getClassName());
        row(home.Rvstorycategory, 1).itemView.performClick();
        Intent stories = next();
        assertEquals("Birthday", stories.getStringExtra("title"));
        // The second story category, Birthday, arrives with its two stories as a serializable
        // list.
        assertEquals(2, ((ArrayList<?>) stories.getSerializableExtra("data")).size());

        // A story thumb keeps its image; the crop of the user's photo then opens the editor on it.
        row(home.Rvstory, 1).itemView.performClick();
        StoryModel story = Constant.stories.get(0).getData().get(1);
        // Tapping the second story of the first category stores that story's image in the home's
        // position field, ready for when the crop result arrives.
        assertEquals(story.getImage(), home.position);
        Uri cropped = Uri.parse("file:///cache/destination.jpg");
        // The crop result is delivered directly, in UCrop's form, with the cropped file's URI as
        // the output extra.
        home.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        Intent editor;
        // Other screens may start before the editor, so started intents are drained until the
        // story editor appears or none remain; the condition does all the work and the body is
        // empty.
        while ((editor = next()) != null && !editor.getComponent().getClassName().equals(ActivityStoryEditor.class.getName())) {
        }
        assertNotNull(editor);
        assertEquals(story.getImage(), editor.getStringExtra("position"));
        // The cropped URI must end up on the application instance, and the crop path also sets
        // Constant.debugMode.
        assertEquals(cropped, BaseApp.instance.imageUri);
        assertTrue(Constant.debugMode);
    }
}
