/*
 * Checks the template list screens against a StandInServer listening on the port taken from the
 * TICKTOCK_HOST environment variable. The all-templates screen is checked for each sort order, the
 * tap through to the download screen, the category grid and its filtered list, and what the
 * screens show offline or after the server stops. Sort changes are detected by the RecyclerView
 * getting a new adapter object, and await waits for that. A fetched list is held in
 * AdManager.instance across activity instances, so tearDown clears it along with stopping the
 * server.
 */
package com.evnora.ticktock.Activity;

import static com.evnora.ticktock.Utils.ServerLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.VideoCategoryData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.VideoListAdapter;
import app.ads.AdManager;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TemplateListsTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // On the port that native-lib's gethost() names (TICKTOCK_HOST).
        server = StandInServer.start(URI.create(System.getenv("TICKTOCK_HOST")).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
        // AdManager keeps the last fetched list, and a screen opened later can show it, so it is
        // cleared to keep one test's data out of the next.
        AdManager.instance = null;
    }

    /** Lets the HTTP call finish and its callback run on the main looper. */

    static List<String> titles(RecyclerView list) {
        // Reads the titles from the adapter's videos list, in display order, and casts to
        // VideoListAdapter, which both list screens here use.
        List<String> result = new ArrayList<>();
        for (ModelVideoList v : ((VideoListAdapter) list.getAdapter()).videos) result.add(v.getTitle());
        return result;
    }

    @Test
    public void allTemplatesComeInTheChosenSortAndATapOpensTheDownload() throws Exception {
        ActivityVideoEditorAllVideoList activity = Robolectric.buildActivity(ActivityVideoEditorAllVideoList.class).setup().get();
        RecyclerView list = activity.binding.content.videoList.recyclerView;
        // "newest", without the Corona template the screen drops
        await(() -> list.getAdapter() != null);
        // Newest first is the default order. Of the templates the server sends, the screen leaves
        // one out, so five remain.
        assertEquals(Arrays.asList("Forever Yours", "Birthday Wishes", "Happy Birthday", "Love Story", "Diwali Lights"), titles(list));

        // The list is now held in AdManager; another sort still asks the server.
        RecyclerView.Adapter newest = list.getAdapter();
        activity.binding.content.layoutPopular.performClick();
        await(() -> list.getAdapter() != newest);
        assertEquals(Arrays.asList("Love Story", "Happy Birthday", "Diwali Lights", "Birthday Wishes", "Forever Yours"), titles(list));

        // The filter popup's options sort too.
        RecyclerView.Adapter popular = list.getAdapter();
        // handleClick is given the filter icon view directly, which opens filterPopup, and its
        // oldest option triggers another fetch.
        activity.handleClick(activity.findViewById(com.evnora.ticktock.R.id.img_filter));
        activity.filterPopup.getContentView().findViewById(com.evnora.ticktock.R.id.layout_oldest).performClick();
        await(() -> list.getAdapter() != popular);
        assertEquals(Arrays.asList("Diwali Lights", "Love Story", "Happy Birthday", "Birthday Wishes", "Forever Yours"), titles(list));

        // A tap goes through the interstitial gate to the download screen with the template.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoEditorDownloadTheme.class.getName(), download.getComponent().getClassName());
        // The template goes to the download screen as a JSON string. Position 0 in the oldest
        // order is "Diwali Lights".
        assertTrue(download.getStringExtra("video_object").contains("\"Diwali Lights\""));

        // The screen opened again starts at "newest", though AdManager still holds the oldest first.
        ActivityVideoEditorAllVideoList again = Robolectric.buildActivity(ActivityVideoEditorAllVideoList.class).setup().get();
        RecyclerView list2 = again.binding.content.videoList.recyclerView;
        await(() -> list2.getAdapter() != null);
        // Even though AdManager holds the oldest-first list, the new screen shows newest first.
        assertEquals(Arrays.asList("Forever Yours", "Birthday Wishes", "Happy Birthday", "Love Story", "Diwali Lights"), titles(list2));
    }

    @Test
    public void aCategoryShowsOnlyItsTemplates() throws Exception {
        ActivityVideoEditorAllVideoList all = Robolectric.buildActivity(ActivityVideoEditorAllVideoList.class).setup().get();
        await(() -> all.binding.content.videoList.recyclerView.getAdapter() != null);
        // The category button opens the category grid with an intent, and that intent is passed to
        // the next screen unchanged.
        all.binding.content.categoryBtn.performClick();
        Intent categories = shadowOf(all).getNextStartedActivity();

        ActivityVideoEditorThemeCategory grid = Robolectric.buildActivity(ActivityVideoEditorThemeCategory.class, categories).setup().get();
        RecyclerView tiles = grid.binding.content.recyclerView;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        assertEquals(3, tiles.getAdapter().getItemCount());
        // The grid has three tiles, and the one at position 1 carries the "Love" category as a
        // serializable extra.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chosen = shadowOf(grid).getNextStartedActivity();
        assertEquals("Love", ((VideoCategoryData) chosen.getSerializableExtra("categoryObject")).getName());

        ActivityVideoEditorFilteredVideo category = Robolectric.buildActivity(ActivityVideoEditorFilteredVideo.class, chosen).setup().get();
        RecyclerView list = category.binding.content.recyclerView;
        await(() -> list.getAdapter() != null);
        // The filtered list holds only the two templates of that category, newest first, and the
        // popular sort reverses them.
        assertEquals(Arrays.asList("Forever Yours", "Love Story"), titles(list));
        RecyclerView.Adapter newest = list.getAdapter();
        category.binding.popularSort.performClick();
        await(() -> list.getAdapter() != newest);
        assertEquals(Arrays.asList("Love Story", "Forever Yours"), titles(list));

        // With the server gone, a pull-to-refresh stops its spinner and keeps the list.
        server.stop();
        // Passing true runs the call as a pull-to-refresh. With the server stopped it fails, yet
        // the spinner stops and the two items stay.
        category.loadVideos(true, category.sortOrder);
        await(() -> !category.binding.content.swipeRefresh.isRefreshing());
        assertEquals(2, list.getAdapter().getItemCount());

        // Offline, a category opens on the error view; a retry that fails ends on it again, with
        // the loading view gone.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be put back after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, the category screen shows its error view during setup, without a
        // request.
        ActivityVideoEditorFilteredVideo offline = Robolectric.buildActivity(ActivityVideoEditorFilteredVideo.class, chosen).setup().get();
        View error = offline.binding.content.errorLayout.errorView;
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        offline.binding.content.errorLayout.retryButton.performClick();
        // The network is back but the server is still stopped, so the retry fails and ends on the
        // error view with the loading view hidden.
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.binding.content.loadingView.getVisibility());
    }

    @Test
    public void anOfflineOpenShowsTheErrorAndRetryLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityVideoEditorAllVideoList activity = Robolectric.buildActivity(ActivityVideoEditorAllVideoList.class).setup().get();
        View error = activity.binding.content.videoList.errorLayout.errorView;
        assertEquals(View.VISIBLE, error.getVisibility());

        // A connected Wi-Fi network is installed so that the retry's connectivity check passes and
        // the fetch reaches the server.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        activity.binding.content.videoList.errorLayout.retryButton.performClick();
        await(() -> activity.binding.content.videoList.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(5, activity.binding.content.videoList.recyclerView.getAdapter().getItemCount());

        // Offline again, the screen opened anew shows the held list.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityVideoEditorAllVideoList again = Robolectric.buildActivity(ActivityVideoEditorAllVideoList.class).setup().get();
        // With no network, the new screen skips the error view and shows the five items held from
        // the earlier fetch.
        assertEquals(View.GONE, again.binding.content.videoList.errorLayout.errorView.getVisibility());
        assertEquals(5, again.binding.content.videoList.recyclerView.getAdapter().getItemCount());
    }
}
