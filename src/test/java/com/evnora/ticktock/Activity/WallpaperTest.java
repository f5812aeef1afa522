/*
 * Robolectric tests of the wallpaper flow: Constant loads categories from a StandInServer,
 * ActivityWallpaperList shows them as tabs and grids, ActivityWallpaperPreview downloads, shares
 * and sets images, and a zoomed TouchImageView pans within limits. One server serves the whole
 * class on the port from the TICKTOCK_HOST environment variable, and every expected image URL
 * starts with that variable's value. The tests share state through Constant's singleton and static
 * lists and through files in the external "Tick Tock Wallpaper" folder, so each test first clears
 * or overwrites what it reads. Background work is awaited by idling the main looper in a polling
 * loop.
 */
package com.evnora.ticktock.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.adapter.WallpaperAdapter;
import app.ui.editor.WallpaperFragment;

import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.evnora.ticktock.Utils.TouchImageView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    static StandInServer server;
    /**
     * Joined directly with "media/..." below, so the expected URLs only match if this value ends
     * with a slash.
     */
    final String host = System.getenv("TICKTOCK_HOST");
    /**
     * Downloads are saved here as category_name.jpg, for example Nature_river.jpg. The tests
     * delete those files first so that each download starts with no file present.
     */
    final File folder = new File(Environment.getExternalStorageDirectory(), "Tick Tock Wallpaper");

    @BeforeClass
    public static void startServer() throws Exception {
        // URI.getPort returns -1 when the URI has no explicit port, so TICKTOCK_HOST must include
        // one.
        server = StandInServer.start(URI.create(System.getenv("TICKTOCK_HOST")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // granted, so the list opens without Dexter's permission screen in front
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // FileProvider keeps the first storage root it saw; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so setAccessible and get(null) reach it. Clearing the
        // map makes FileProvider build its path strategy again from this test's storage root.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Polls done up to 500 times, about 5 s. Each round idles the main looper, so callbacks that
     * background threads post there get to run, then sleeps 10 ms. The final assertTrue fails the
     * test if done never held.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    @Test
    public void listShowsTheServersCategoriesAndOpensThePreview() throws Exception {
        // Constant.wallpapers is static and other tests fill it, so it is cleared first to make
        // the checks below depend on this load alone.
        Constant.wallpapers.clear();
        // A one-element array lets the lambda store the callback's argument, with null meaning not
        // yet called. The argument is true on failure, so false is expected.
        final Boolean[] failed = {null};
        Constant.getInstance().loadWallpapers(result -> failed[0] = result);
        await(() -> failed[0] != null);
        assertFalse(failed[0]);

        // setup() creates, starts and resumes the activity, so its tabs, fragments and adapters
        // exist before the checks.
        ActivityController<ActivityWallpaperList> controller = Robolectric.buildActivity(ActivityWallpaperList.class).setup();
        ActivityWallpaperList list = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // One tab per category the server returned, in the order the loader keeps: Abstract first
        // and Colours last.
        assertEquals(3, list.tabLayout.getTabCount());
        assertEquals("Abstract", list.tabLayout.getTabAt(0).getText());
        assertEquals("Colours", list.tabLayout.getTabAt(2).getText());

        WallpaperFragment tab = null;
        // Picks the fragment at position 0. The cast assumes every fragment in the manager is a
        // WallpaperFragment. If none matches, tab stays null and the next line throws.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (((WallpaperFragment) f).position == 0) tab = (WallpaperFragment) f;
        }
        RecyclerView grid = tab.recyclerView;
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        // The grid has 3 rows. The expected thumb of item 1 is built from host, so it follows
        // whatever TICKTOCK_HOST says.
        assertEquals(3, adapter.getItemCount());
        assertEquals(host + "media/wall2.jpg", adapter.items.get(1).thumb);
        // row 0 is the promo banner across both columns, row 1 a wallpaper card
        WallpaperAdapter.WallpaperViewHolder banner = (WallpaperAdapter.WallpaperViewHolder) grid.findViewHolderForAdapterPosition(0);
        WallpaperAdapter.WallpaperViewHolder card = (WallpaperAdapter.WallpaperViewHolder) grid.findViewHolderForAdapterPosition(1);
        // Both rows use one holder type: the banner row shows its banner and hides its card, and
        // the card row shows its card.
        assertEquals(View.VISIBLE, banner.banner.getVisibility());
        assertEquals(View.GONE, banner.card.getVisibility());
        assertEquals(View.VISIBLE, card.card.getVisibility());

        // The banner opens an outside link, so the started intent's data host is checked rather
        // than a component.
        banner.banner.performClick();
        assertEquals("play44.quizpromo.example", shadowOf(list).getNextStartedActivity().getData().getHost());
        // The thumb starts the preview with the tapped adapter position as the "pos" extra. The
        // default of -1 makes a missing extra fail the check. wallpaperItems then holds this tab's
        // items, so index 1 is the tapped wallpaper.
        card.thumb.performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityWallpaperPreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("pos", -1));
        assertEquals("Abstract", Constant.getInstance().wallpaperItems.get(1).catname);
        assertEquals("teal", Constant.getInstance().wallpaperItems.get(1).imagename);

        // turned: the system recreates the list and its tabs, which show the same wallpapers
        list = controller.recreate().get();
        // recreate() destroys the activity and builds a new instance. The idle lets the restored
        // fragments bind before their adapters are read.
        shadowOf(Looper.getMainLooper()).idle();
        tab = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (((WallpaperFragment) f).position == 0) tab = (WallpaperFragment) f;
        }
        assertEquals(host + "media/wall2.jpg", ((WallpaperAdapter) tab.recyclerView.getAdapter()).items.get(1).thumb);
    }

    /**
     * Builds an entry in category Nature whose thumb and full image both point at the given file
     * under host/media. The preview names the saved file from the category and name, so
     * item("river", ...) is saved as Nature_river.jpg.
     */
    wallpaperitem item(String name, String image) {
        wallpaperitem item = new wallpaperitem();
        item.setCatname("Nature");
        item.setImagename(name);
        item.setThumb(host + "media/" + image);
        item.setImageurl(host + "media/" + image);
        return item;
    }

    // the pages' download overlays that show
    ArrayList<View> overlays(ViewGroup pager) {
        // The preview hides a page's overlay once that page's file is saved. The count of visible
        // overlays is therefore the number of attached pages not yet downloaded.
        ArrayList<View> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View overlay = pager.getChildAt(i).findViewById(R.id.imgdownload);
            if (overlay.getVisibility() == View.VISIBLE) shown.add(overlay);
        }
        return shown;
    }

    @Test
    public void previewDownloadsSharesAndSetsTheWallpaper() throws Exception {
        // Removing both files makes share take the download path. It also means the later "Already
        // Downloaded" toast comes from this test's own download.
        new File(folder, "Nature_river.jpg").delete();
        new File(folder, "Nature_sunset.jpg").delete();
        ArrayList<wallpaperitem> items = new ArrayList<>();
        items.add(item("river", "wall2.jpg"));
        items.add(item("sunset", "wall3.jpg"));
        // The preview reads its pages from this shared field, and pos 1 opens it on sunset.
        Constant.getInstance().wallpaperItems = items;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityWallpaperPreview.class).putExtra("pos", 1);
        final ActivityWallpaperPreview preview = Robolectric.buildActivity(ActivityWallpaperPreview.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, preview.viewPager.getCurrentItem());
        // The current page and its neighbour are both attached and neither file exists yet, so
        // both overlays show.
        assertEquals(2, overlays(preview.viewPager).size());

        // share before the file is there: it is downloaded behind the progress dialog, then shared
        ActivityWallpaperPreview.shareButton.performClick();
        // The click shows the dialog before the download finishes, so it can be checked at once.
        // Its closing marks the end of the download and share.
        assertTrue(Constant.getInstance().progressDialog.isShowing());
        await(() -> !Constant.getInstance().progressDialog.isShowing());
        File sunset = new File(folder, "Nature_sunset.jpg");
        // The saved file must equal the server's source bytes, which are read relative to the
        // directory the tests run in.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server-data/media/wall3.jpg").toPath()), Files.readAllBytes(sunset.toPath()));
        // The saved path is handed to the media scanner, so other apps' media queries can see the
        // file.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(sunset.getAbsolutePath()));
        // The share intent is wrapped in a chooser, and the actual SEND intent sits in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content uri under the app's authority rather than a file
        // path.
        assertEquals("com.evnora.ticktock.provider", uri.getAuthority());
        // the receiving app finds the saved file behind the uri
        try (Cursor file = preview.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("Nature_sunset.jpg", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(sunset.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        // set as: the file is there, so the chooser opens at once with a readable uri
        ActivityWallpaperPreview.setButton.performClick();
        // This is again a chooser. Its inner ATTACH_DATA intent carries the same uri as the share,
        // because both point at the one saved file.
        Intent set = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, set.getAction());
        assertEquals("image/jpg", set.getType());
        assertEquals(uri, set.getData());
        // Without the read grant flag, the app that receives the intent could not open the content
        // uri.
        assertTrue((set.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The file is already present, so download shows a toast instead of fetching again.
        ActivityWallpaperPreview.downloadButton.performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());

        // the other page downloads on its overlay; both pages then show the saved files
        preview.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After moving to page 0, page 1 stays attached with its file saved, so only page 0's
        // overlay is visible.
        assertEquals(1, overlays(preview.viewPager).size());
        overlays(preview.viewPager).get(0).performClick();
        await(() -> !Constant.getInstance().progressDialog.isShowing());
        File river = new File(folder, "Nature_river.jpg");
        assertEquals("Image save at:" + river.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(river.length() > 0);
        // One more idle lets the page refresh its overlay after the save, after which no overlay
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlays(preview.viewPager).size());
    }

    @Test
    public void aDownloadThatFailsIsNeitherReportedAsSavedNorShared() throws Exception {
        // Only river's file is removed. The server has no gone.jpg, so the second page's download
        // fails.
        new File(folder, "Nature_river.jpg").delete();
        ArrayList<wallpaperitem> items = new ArrayList<>();
        items.add(item("river", "wall2.jpg"));
        items.add(item("gone", "gone.jpg"));
        Constant.getInstance().wallpaperItems = items;
        // Built without a "pos" extra. The first download is expected to save river, the item on
        // page 0.
        final ActivityWallpaperPreview preview = Robolectric.buildActivity(ActivityWallpaperPreview.class).setup().get();
        ActivityWallpaperPreview.downloadButton.performClick();
        await(() -> !Constant.getInstance().progressDialog.isShowing());
        // Exactly one toast so far: the save message for river.
        assertEquals(1, ShadowToast.shownToastCount());

        // the server has no image for the next page: no toast, no share, no file
        preview.viewPager.setCurrentItem(1);
        ActivityWallpaperPreview.downloadButton.performClick();
        await(() -> !Constant.getInstance().progressDialog.isShowing());
        // The count is still 1, so the failed download showed no save message.
        assertEquals(1, ShadowToast.shownToastCount());
        ActivityWallpaperPreview.shareButton.performClick();
        await(() -> !Constant.getInstance().progressDialog.isShowing());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(new File(folder, "Nature_gone.jpg").exists());
    }

    /**
     * Simulates one drag gesture from (100,100), 40 px right and dy down, with event times 0, 10
     * and 20 ms. Returns the image matrix's translation as {x, y}.
     */
    static float[] drag(TouchImageView image, float dy) {
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 140, 100 + dy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 140, 100 + dy, 0));
        float[] values = new float[9];
        image.matrix.getValues(values);
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void aZoomedWallpaperPansOnlyWhereItIsLargerAndStopsAtItsEdges() {
        TouchImageView image = new TouchImageView(RuntimeEnvironment.getApplication());
        image.setImageBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // With a 200x200 view, the 100x200 bitmap fits at scale 1 and is limited by its height. It
        // is drawn 100 wide, at x (200-100)/2 = 50 and y 0, and it fits in both directions, so a
        // drag cannot move it.
        image.layout(0, 0, 200, 200);
        // fitted and centred: it does not move
        assertArrayEquals(new float[]{50, 0}, drag(image, 50), 0.01f);
        // at twice the size it is as wide as the view and twice as high: only the vertical drag moves it
        image.saveScale = 2;
        image.matrix.postScale(2, 2, 100, 100);
        image.fixTranslation();
        // Starting from y -100, a drag of +50 gives -50. The 40 px horizontal move is ignored
        // because the width equals the view.
        assertArrayEquals(new float[]{0, -50}, drag(image, 50), 0.01f);
        // -50+80 = 30 would pass the top edge, so y clamps to 0.
        assertArrayEquals(new float[]{0, 0}, drag(image, 80), 0.01f);
        // 0-300 would pass the bottom edge, so y clamps to 200-400 = -200.
        assertArrayEquals(new float[]{0, -200}, drag(image, -300), 0.01f);
    }
}
