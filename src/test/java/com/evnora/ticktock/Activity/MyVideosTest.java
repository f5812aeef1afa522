/*
 * Robolectric tests of the saved-videos screen. creation writes empty files into the
 * app-name/Created folder under external storage, with chosen modification times and fake size
 * metadata, so the screen can list them without real video data. The first test checks filtering,
 * newest-first order and playback in the preview. The second checks that the empty state gives way
 * to the list on resume once a file exists. AdManager is cleared after each test so the next one
 * gets a fresh instance.
 */
package com.evnora.ticktock.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.MyCreationVideoData;
import com.evnora.ticktock.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.CreationListAdapter;
import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    @After
    public void tearDown() {
        // Cleared so the next test builds a fresh AdManager instead of reusing this test's one.
        AdManager.instance = null;
    }

    /** A video in the folder the maker saves to; Robolectric reads no metadata from a file, so its size is given. */
    static File creation(String name, long modified) throws Exception {
        // The folder name comes from the app_name string, matching where the screen looks; mkdirs
        // simply returns false when the folder already exists.
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Created");
        dir.mkdirs();
        File f = new File(dir, name);
        f.createNewFile();
        // The modification time is what the list sorts on, so each call passes a distinct value.
        f.setLastModified(modified);
        // The size entries are keyed by the file's absolute path, which must match the path the
        // screen reads them from.
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), 19, "256");
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), 18, "144");
        return f;
    }

    @Test
    public void creationsShowNewestFirstAndATapPlaysIt() throws Exception {
        creation("MyVideo_love_1.mp4", 1_000_000L);
        File newest = creation("MyVideo_birthday_2.3gp", 2_000_000L);
        // notes.txt is the newest file of all, yet it must not appear: only the two videos are
        // listed.
        creation("notes.txt", 3_000_000L);
        ActivityVideoEditorMyVideo activity = Robolectric.buildActivity(ActivityVideoEditorMyVideo.class).setup().get();
        RecyclerView list = activity.binding.content.recyclerView;
        List<String> names = new ArrayList<>();
        for (MyCreationVideoData c : ((CreationListAdapter) list.getAdapter()).creations) names.add(new File(c.getFilePath()).getName());
        // Newest first: the .3gp at 2,000,000 ms comes before the .mp4 at 1,000,000 ms, and
        // notes.txt at 3,000,000 ms is left out.
        assertEquals(Arrays.asList("MyVideo_birthday_2.3gp", "MyVideo_love_1.mp4"), names);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the newest creation, so the preview must receive the .3gp file's path.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoEditorMyVideoPreview.class.getName(), preview.getComponent().getClassName());

        ActivityVideoEditorMyVideoPreview player = Robolectric.buildActivity(ActivityVideoEditorMyVideoPreview.class, preview).setup().get();
        ShadowVideoView video = shadowOf(player.binding.videoView);
        assertEquals(newest.getAbsolutePath(), video.getVideoPath());
        // The preview starts playback by itself during setup, with no tap needed.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void noCreationShowsTheEmptyStateUntilOneIsMade() throws Exception {
        ActivityController<ActivityVideoEditorMyVideo> controller = Robolectric.buildActivity(ActivityVideoEditorMyVideo.class).setup();
        ActivityVideoEditorMyVideo activity = controller.get();
        // This view is read once before the resume, so the later check sees whether this same view
        // was hidden.
        View empty = activity.binding.content.emptyState.emptyLayout;
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.binding.content.recyclerView.getVisibility());

        // Back from the maker with a new video: the list replaces the empty state.
        creation("MyVideo_love_1.mp4", 1_000_000L);
        // Pausing and resuming, as a return from the maker would, makes the screen scan the folder
        // again; the file did not exist at setup.
        controller.pause().resume();
        assertEquals(View.GONE, empty.getVisibility());
        // The list now holds exactly the one file created above.
        assertEquals(1, activity.binding.content.recyclerView.getAdapter().getItemCount());

        // The empty state's button opens the templates behind the ad gate.
        activity.binding.content.emptyState.btnStartCreating.performClick();
        // The button passes through the ad gate, so the started activity is read only after the
        // looper drains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityVideoEditorAllVideoList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
