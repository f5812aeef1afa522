/*
 * Runs the video maker from one theme under Robolectric. The download screen fetches and unpacks
 * the theme's zip from a StandInServer on port 8099, then starts the maker, whose image slots can
 * be replaced by a picked and cropped image. Export writes an MP4 that FFmpeg must decode and the
 * preview screen must play. Every test starts from THEME and the download helper, and maker()
 * waits until the template's two image slots have loaded. await runs the main looper and sleeps in
 * turns, because the download, unpacking and FFmpeg work happen off the main thread.
 */
package com.evnora.ticktock.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** The template video maker, from a theme's download to the preview of the exported video. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerFlowTest {
    static final String THEME = "{\"id\":11,\"title\":\"Happy Birthday\",\"zip\":\"birthday.zip\","
            + "\"zipUrl\":\"http://127.0.0.1:8099/template/birthday.zip\",\"thumbUrl\":\"http://127.0.0.1:8099/media/thumb1.png\"}";
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(8099);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 1500 rounds of 20 ms of looper time plus a 20 ms sleep, so at most about 30 s of real
     * time. Unlike the story test's wait, it fails the test if the condition is still false at the
     * end.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The class name is set with the app's package and the theme JSON goes in the video_object
     * extra, which is the same extra the template list sends.
     */
    static Intent theme(Class<?> screen) {
        return new Intent().setClassName("com.evnora.ticktock", screen.getName()).putExtra("video_object", THEME);
    }

    // Downloads the theme and returns the maker's intent that the download screen starts.
    static Intent download(ActivityVideoEditorDownloadTheme screen) throws InterruptedException {
        // The action button starts the download. The maker's intent appears only after the
        // unpacking finishes, so the wait is on a started activity.
        screen.actionPanel.button.performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static ActivityVideoEditorCreateVideo maker(Intent intent) throws InterruptedException {
        ActivityVideoEditorCreateVideo maker = Robolectric.buildActivity(ActivityVideoEditorCreateVideo.class, intent).setup().get();
        // The birthday template has two image slots, and the maker fills its images list off the
        // main thread.
        await(() -> maker.images.size() == 2);
        return maker;
    }

    @Test
    public void themeDownloadUnpacksTheTemplateAndOpensTheMaker() throws Exception {
        ActivityVideoEditorDownloadTheme screen = Robolectric.buildActivity(ActivityVideoEditorDownloadTheme.class, theme(ActivityVideoEditorDownloadTheme.class)).setup().get();
        Intent next = download(screen);

        assertEquals(ActivityVideoEditorCreateVideo.class.getName(), next.getComponent().getClassName());
        // The template directory's path is joined by plain string concatenation, so the unpacked
        // folder sits at that path plus ".Temp_Video/birthday".
        File template = new File(screen.getTemplateDirectory() + ".Temp_Video/birthday");
        assertTrue(new File(template, "python.json").isFile());
        assertTrue(new File(template, "output.mp4").isFile());
        // The zip is deleted after unpacking, and the action button is enabled again.
        assertFalse(new File(screen.getTemplateDirectory(), "birthday.zip").exists());
        assertTrue(screen.actionPanel.button.isEnabled());
        assertEquals("birthday", maker(next).videoName);
    }

    @Test
    public void cancelledDownloadLeavesTheScreenReadyToStartAgain() throws Exception {
        ActivityVideoEditorDownloadTheme screen = Robolectric.buildActivity(ActivityVideoEditorDownloadTheme.class, theme(ActivityVideoEditorDownloadTheme.class)).setup().get();
        screen.actionPanel.button.performClick();
        // The index of the first download is recorded before the cancel, to compare with the one
        // the restart gets.
        int first = screen.downloadIndex;
        screen.downloadDialog.cancel();
        // The real sleep gives the background download time to notice the cancel, and the idle
        // then runs the UI reset it posts.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isDownloading);
        assertFalse(screen.downloadDialog.isShowing());
        assertTrue(screen.actionPanel.button.isEnabled());
        assertEquals(0, screen.progressBar.getProgress());
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);

        Intent next = download(screen);
        // A restarted download gets a different downloadIndex from the cancelled one and still
        // reaches the maker.
        assertNotEquals(first, screen.downloadIndex);
        assertEquals(ActivityVideoEditorCreateVideo.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickedAndCroppedImageReplacesTheSlot() throws Exception {
        ActivityVideoEditorDownloadTheme screen = Robolectric.buildActivity(ActivityVideoEditorDownloadTheme.class, theme(ActivityVideoEditorDownloadTheme.class)).setup().get();
        ActivityVideoEditorCreateVideo maker = maker(download(screen));
        // The exact 1080x300 measure and layout make the list build its children, so child 1, the
        // second slot, can be tapped.
        maker.binding.imageListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        maker.binding.imageListView.layout(0, 0, 1080, 300);
        ((ViewGroup) maker.binding.imageListView.getChildAt(1)).findViewById(com.evnora.ticktock.R.id.select_button).performClick();

        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The first slot's existing image file is reused as the "picked" gallery result, so no
        // separate fixture is needed.
        Uri picked = Uri.fromFile(new File(maker.images.get(0).getImagePath()));
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(maker).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ViewGroup content = (ViewGroup) cropper.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(cropper.isFinishing());
        shadowOf(maker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        String selected = maker.images.get(1).getSelectedPath();
        // Only slot 1 gets a selected path, as a file: URI pointing to an existing cropped file.
        // Slot 0 stays null.
        assertTrue(selected, selected.startsWith("file:") && new File(Uri.parse(selected).getPath()).isFile());
        assertEquals(null, maker.images.get(0).getSelectedPath());
    }

    @Test
    public void exportWritesAPlayableMp4AndOpensThePreview() throws Exception {
        ActivityVideoEditorDownloadTheme screen = Robolectric.buildActivity(ActivityVideoEditorDownloadTheme.class, theme(ActivityVideoEditorDownloadTheme.class)).setup().get();
        ActivityVideoEditorCreateVideo maker = maker(download(screen));
        maker.binding.exportButton.performClick();
        // The saving overlay shows as soon as export starts and hides once the preview is started.
        assertEquals(View.VISIBLE, maker.binding.videoEditorBinding.playBtnLayout.getVisibility());
        await(() -> shadowOf(maker).peekNextStartedActivity() != null);

        Intent preview = shadowOf(maker).getNextStartedActivity();
        assertEquals(ActivityVideoEditorCreatedVideoPreview.class.getName(), preview.getComponent().getClassName());
        File video = new File(preview.getStringExtra("filePath"));
        // The file name joins the template name and a number, and the file sits in Created under a
        // folder named after the app.
        assertTrue(video.getName().matches("MyVideo_birthday_\\d+\\.mp4"));
        assertEquals(maker.getString(com.evnora.ticktock.R.string.app_name) + "/Created",
                video.getParentFile().getParentFile().getName() + "/" + video.getParentFile().getName());
        assertEquals(100, maker.pendingIndex);
        assertEquals(View.GONE, maker.binding.videoEditorBinding.playBtnLayout.getVisibility());
        // Bytes 4 to 7 of an MP4 file are the type of its first box, which is "ftyp".
        assertEquals("ftyp", new String(Files.readAllBytes(video.toPath()), 4, 4, "ISO-8859-1"));
        // Decoding the whole file into FFmpeg's null output with -xerror stops at the first error,
        // so a return of 0 means every frame decoded.
        assertEquals(0, FFmpeg.execute(new String[]{"-v", "error", "-xerror", "-i", video.getPath(), "-f", "null", "-"}));

        // Robolectric's MediaPlayer plays what it is told about: the exported file, six seconds
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(6000, 0));
        ActivityVideoEditorCreatedVideoPreview player = Robolectric.buildActivity(ActivityVideoEditorCreatedVideoPreview.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview's player must have reached this playback state, and its MediaPlayer must be
        // playing, once the looper has run.
        assertEquals(3, player.player.getPlaybackState());
        assertTrue(player.player.mediaPlayer.isPlaying());
    }

    @Test
    public void failedExportHidesTheSavingOverlaySoTheUserCanTryAgain() throws Exception {
        ActivityVideoEditorDownloadTheme screen = Robolectric.buildActivity(ActivityVideoEditorDownloadTheme.class, theme(ActivityVideoEditorDownloadTheme.class)).setup().get();
        ActivityVideoEditorCreateVideo maker = maker(download(screen));
        // a plain file where the Created folder should be, so ffmpeg cannot write the output
        File created = new File(maker.getOutputDirectory());
        assertTrue(created.delete() && created.createNewFile());
        maker.binding.exportButton.performClick();
        assertEquals(View.VISIBLE, maker.binding.videoEditorBinding.playBtnLayout.getVisibility());
        // The failure path must still hide the overlay, start no preview and let back close the
        // maker.
        await(() -> maker.binding.videoEditorBinding.playBtnLayout.getVisibility() == View.GONE);

        assertTrue(shadowOf(maker).peekNextStartedActivity() == null);
        maker.onBackPressed();
        assertTrue(maker.isFinishing());
    }
}
