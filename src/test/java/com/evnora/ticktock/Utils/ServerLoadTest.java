/*
 * Robolectric tests of Constant's loaders against a StandInServer on port 8099: wallpapers,
 * templates into AdManager, status videos page by page, shuffled videos and the language feed, and
 * how each reports failure. Each loader reports through a Constant.LoadCallback whose argument is
 * true on failure. Results arrive from the server's threads by way of the main looper, so every
 * test polls with await, which StartTest also uses. Constant keeps its state in static fields, so
 * setUp resets them before each test.
 */
package com.evnora.ticktock.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evnora.ticktock.ModelClass.ModelVideoListData;
import com.evnora.ticktock.ModelClass.videoinfo;

import app.ads.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Each loader fills its list from the stand-in server, which the test starts on the port native-lib names. */
@RunWith(RobolectricTestRunner.class)
public class ServerLoadTest {

    StandInServer server;
    /**
     * Every callback result in call order. Its size counts how many loads have finished.
     */
    final List<Boolean> results = new ArrayList<>();
    /**
     * LoadCallback takes one Boolean, so the list's add method serves as the callback.
     */
    final Constant.LoadCallback callback = results::add;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(8099);
        // These static flags may be left changed by an earlier test. canLoadFeed must be true for
        // a feed load to go.
        Constant.canLoadFeed = true;
        Constant.useStoryApi = false;
        // Page 0 makes status videos start from their first page.
        Constant.pageCount = 0;
        Constant.loadCallback = null;
        Constant.wallpapers.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until done holds (the server answers on other threads), then checks it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s. The idle after the loop runs tasks that were
        // posted just before done became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void wallpapersComeByPriorityWithTheirImages() throws Exception {
        Constant.getInstance().loadWallpapers(callback);
        await(() -> !results.isEmpty());
        // false means success. Three categories arrive in priority order, Abstract before Nature.
        assertEquals(List.of(false), results);
        assertEquals(3, Constant.wallpapers.size());
        assertEquals("Abstract", Constant.wallpapers.get(0).getCategory());
        assertEquals("Nature", Constant.wallpapers.get(1).getCategory());
        // images holds the category's images as a JSON string. Nature's second image is wall3.jpg,
        // with an absolute URL on port 8099.
        JSONArray images = new JSONArray(Constant.wallpapers.get(1).images);
        assertEquals("http://127.0.0.1:8099/media/wall3.jpg", images.getJSONObject(1).getString("original"));
        // A second load (the dashboard started again) keeps one entry per category.
        Constant.getInstance().loadWallpapers(callback);
        await(() -> results.size() == 2);
        assertEquals(3, Constant.wallpapers.size());
    }

    @Test
    public void templatesComeNewestFirstWithoutTheFilteredTitles() throws Exception {
        // Cleared so that a non-null videoData marks the end of this load.
        AdManager.getInstance().videoData = null;
        Constant.getInstance().loadTemplates();
        await(() -> AdManager.getInstance().videoData != null);
        List<String> titles = new ArrayList<>();
        AdManager.getInstance().videos.forEach(v -> titles.add(v.getTitle()));
        // Newest first and without the filtered titles, which leaves five videos in three
        // categories.
        assertEquals(List.of("Forever Yours", "Birthday Wishes", "Happy Birthday", "Love Story", "Diwali Lights"), titles);
        assertEquals(3, AdManager.getInstance().categories.size());
    }

    @Test
    public void anErrorStatusLeavesTheTemplatesAsTheyWere() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // This handler answers /get-templates with 503, and answered records that the request
        // arrived.
        server.server.createContext("/get-templates", ex -> {
            StandInServer.send(ex, 503, "text/plain", "busy".getBytes());
            answered.set(true);
        });
        ModelVideoListData shown = new ModelVideoListData();
        AdManager.getInstance().videoData = shown;
        Constant.getInstance().loadTemplates();
        await(answered::get);
        // answered is set before the loader reads the reply, so a short wait plus an idle gives
        // the loader time to post anything. videoData must still be the same object.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, AdManager.getInstance().videoData);
    }

    @Test
    public void statusVideosComePageByPage() throws Exception {
        Constant.downloadedVideos.clear();
        // The first call adds page one's 3 videos, and the second adds 2 more for 5. Index 4 is
        // the last video of the second page.
        Constant.loadStatusVideos(callback);
        await(() -> results.size() == 1);
        assertEquals(3, Constant.downloadedVideos.size());
        Constant.loadStatusVideos(callback);
        await(() -> results.size() == 2);
        assertEquals(5, Constant.downloadedVideos.size());
        assertEquals("Sad", Constant.downloadedVideos.get(4).user);
        assertEquals(List.of(false, false), results);
    }

    @Test
    public void shuffledVideosHoldEveryVideo() throws Exception {
        Constant.cachedVideos.clear();
        Constant.loadShuffledVideos(callback);
        await(() -> !results.isEmpty());
        // The order varies, so only the count of 8 and one suffix are checked.
        assertEquals(8, Constant.cachedVideos.size());
        assertTrue(Constant.cachedVideos.get(0).getVideourl().endsWith(".mp4"));
    }

    @Test
    public void feedPostAppendsTheLanguagesVideosAndCallsBackOnce() throws Exception {
        // loadVideos takes an activity, and a bare activity that has been set up is enough.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constant.videoFeed.clear();
        // Language index 1 selects the language whose feed is asha, ravi and meera.
        Constant.languageIndex = 1;
        Constant.loadVideos(callback, activity);
        await(() -> !results.isEmpty());
        // The extra wait and idle would catch a second callback. The list must still hold exactly
        // one result.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), results);
        List<String> users = new ArrayList<>();
        for (videoinfo v : Constant.videoFeed) users.add(v.user);
        assertEquals(List.of("asha", "ravi", "meera"), users);
        assertTrue(Constant.canLoadFeed);
    }

    @Test
    public void aFailedLoadCallsBackWithTheFailure() throws Exception {
        // With the server stopped every request fails to connect, and each loader must still call
        // back, with true.
        server.stop();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constant.loadVideos(callback, activity);
        await(() -> results.size() == 1);
        Constant.getInstance().loadWallpapers(callback);
        await(() -> results.size() == 2);
        // Each failed feed load leaves the next one free to go: status page, story page, then again.
        Constant.loadStatusVideos(callback);
        await(() -> results.size() == 3);
        // useStoryApi sends loadVideos to the story page.
        Constant.useStoryApi = true;
        Constant.loadVideos(callback, activity);
        await(() -> results.size() == 4);
        assertEquals(List.of(true, true, true, true), results);
        // After four failures, a feed load on a restarted server succeeds and adds 3 videos, so
        // the failures left the feed free to load.
        server = StandInServer.start(8099);
        Constant.videoFeed.clear();
        Constant.loadVideos(callback, activity);
        await(() -> results.size() == 5);
        assertEquals(false, results.get(4));
        assertEquals(3, Constant.videoFeed.size());
    }
}
