/*
 * Drives the story screens end to end under Robolectric: from tapping a template in the story
 * list, through the gallery pick and the crop, to the editor, its text, frame, sticker, filter and
 * sketch panels, saving and the preview. Every editor test goes through openEditor, which puts the
 * photo in BaseApp.instance.imageUri and then waits for it to load. Image loading runs on other
 * threads, so idleUntil alternates running the main looper with real sleeps. BaseApp.instance and
 * FacebookInterstitialManager.instance are static and outlive a test, so setUp and individual
 * tests reset the parts they depend on.
 */
package com.evnora.ticktock.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.customlib.sketcheffect.Sketch.colorfilter.ActivitySketch;
import com.customlib.sketcheffect.Sketch.colorfilter.ConstantFilters;
import com.customlib.sketcheffect.Sketch.colorfilter.FilterImageActivity;
import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.Fragment.FragmentCrop;
import com.evnora.ticktock.Fragment.FragmentTextEditor;
import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.StoryListAdapter;
import app.ads.FacebookInterstitialManager;
import app.ui.editor.ThumbnailTabFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoryFlowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File template, photo;

    @Before
    public void setUp() throws Exception {
        // The interstitial manager is a static singleton, so it is cleared here so that no
        // instance built by an earlier test carries into this one.
        FacebookInterstitialManager.instance = null;
        // The template is 90x160 and the photo is 200x100, so their shapes and colours (blue and
        // red) can be told apart in later checks on sizes and pixels.
        template = png("template.png", 90, 160, Color.BLUE);
        photo = png("photo.png", 200, 100, Color.RED);
    }

    /**
     * Writes a solid-colour PNG into the per-test temporary folder. Quality 100 does not matter
     * here because PNG is lossless.
     */
    File png(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper while Glide's threads work, until done() holds. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 rounds, each giving the looper 50 ms of fake time and the
        // background threads 20 ms of real time, which is up to about 2 s of waiting. It never
        // fails by itself, so the caller's next assertion is what catches a condition that never
        // became true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final 200 ms of idling runs the callbacks that the last loaded result posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    ActivityStoryEditor openEditor() throws Exception {
        return openEditor(template.getAbsolutePath());
    }

    /**
     * The position extra is the template path that the editor draws behind the photo. Both static
     * values are set before the activity is built, so they are already in place when setup() runs
     * create, start and resume.
     */
    ActivityStoryEditor openEditor(String position) throws Exception {
        BaseApp.instance.imageUri = Uri.fromFile(photo);
        Constant.debugMode = true;
        ActivityStoryEditor editor = Robolectric.buildActivity(ActivityStoryEditor.class,
                new Intent().putExtra("position", position)).setup().get();
        // The editor is only returned once imgscale shows the photo, so tests never act on a
        // half-loaded screen.
        idleUntil(() -> editor.imgscale.getDrawable() != null);
        return editor;
    }

    /**
     * Sends a matching down and up at one point with the same timestamps, which is enough for the
     * views here to treat it as a tap. The coordinates are relative to the view.
     */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Waits until the RecyclerView has bound a holder for the position. If it never does, the
     * return throws a NullPointerException instead of failing an assertion.
     */
    static View row(RecyclerView list, int position) throws InterruptedException {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aStoryTapPicksAndCropsAPhotoThatOpensInTheEditor() throws Exception {
        StoryModel story = new StoryModel();
        story.image = template.getAbsolutePath();
        story.thumb = template.getAbsolutePath();
        ArrayList<StoryModel> stories = new ArrayList<>();
        stories.add(story);
        ActivityStoryList list = Robolectric.buildActivity(ActivityStoryList.class,
                new Intent().putExtra("data", stories).putExtra("title", "Love")).setup().get();

        ((StoryListAdapter.StoryListViewHolder) list.RvStoryList.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        // The picker's first screen is read from the application rather than from the list
        // activity, because that is where the tap's started intent is recorded.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HiddenActivity hidden = Robolectric.buildActivity(HiddenActivity.class, pick).create().get();
        Intent gallery = shadowOf(hidden).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The photo file is sent back as the picked gallery result, and that result starts the
        // crop on the list activity.
        shadowOf(hidden).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = shadowOf(list).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        // The cropper is only created, not resumed, and its result code and intent are handed back
        // to the list as that screen's result.
        shadowOf(list).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The crop went to the cache, and the editor opens on the tapped template.
        File cropped = new File(list.getCacheDir(), "destination.jpg");
        assertEquals(Uri.fromFile(cropped), BaseApp.instance.imageUri);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        // Only the width is decoded, and 200 matches the photo, so the crop kept the photo's full
        // width.
        assertEquals(200, size.outWidth);
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(template.getAbsolutePath(), open.getStringExtra("position"));

        ActivityStoryEditor editor = Robolectric.buildActivity(ActivityStoryEditor.class, open).setup().get();
        idleUntil(() -> editor.imgscale.getDrawable() != null);
        assertNotNull(editor.imgBg.getDrawable());
        assertNotNull(editor.imgscale.getDrawable());
        // pvLoadImage being GONE shows that the editor has left its loading state once both images
        // are in place.
        assertEquals(View.GONE, editor.pvLoadImage.getVisibility());
    }

    @Test
    public void theTextEditorChangesTheTextStickersTextColourAndSize() throws Exception {
        ActivityStoryEditor editor = openEditor();
        // Row 1 of the editor's tool list adds a text sticker with default text and opens the text
        // editor in flModule.
        row(editor.rvEditor, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        assertEquals("YOUR TEXT HERE !", sticker.text);
        FragmentTextEditor fragment = (FragmentTextEditor) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);

        fragment.edttext.setText("Hello");
        // Typing in the fragment's field updates the selected sticker's text straight away, with
        // no confirm step.
        assertEquals("Hello", sticker.text);
        fragment.seekbartextsize.setProgress(40);
        // Seek bar progress is taken in scaled pixels. For example, progress 40 at a scaledDensity
        // of 2 gives a paint size of 80.
        assertEquals(40 * editor.getResources().getDisplayMetrics().scaledDensity, sticker.textPaint.getTextSize(), 0.01);
        fragment.llTextColor.performClick();
        idleUntil(() -> fragment.colorSeekBar.getWidth() > 0);
        // A tap at 30% of the bar's width must give the colour the bar reports for position 30.
        // The y of 1 keeps the tap inside the bar's top edge.
        tap(fragment.colorSeekBar, fragment.colorSeekBar.getWidth() * 0.3f, 1);
        assertEquals(ColorSeekBar.colorAt(30), sticker.textPaint.getColor());
        assertNotEquals(Color.WHITE, sticker.textPaint.getColor());

        // Alignment steps centre -> opposite -> normal; with nothing selected the text stays.
        fragment.llTextalign.performClick();
        assertEquals(android.text.Layout.Alignment.ALIGN_OPPOSITE, sticker.alignment);
        fragment.llTextalign.performClick();
        assertEquals(android.text.Layout.Alignment.ALIGN_NORMAL, sticker.alignment);
        RectF bound = sticker.getMappedBound();
        // Tapping one pixel above and to the left of the sticker's mapped bounds lands outside it,
        // which deselects it.
        tap(editor.stickerView, bound.left - 1, bound.top - 1);
        assertNull(editor.stickerView.getCurrentSticker());
        fragment.edttext.setText("Lost");
        // With no sticker selected, edits from the fragment go nowhere, so the earlier sticker
        // keeps "Hello".
        assertEquals("Hello", sticker.text);
    }

    @Test
    public void aFrameIsAppliedAndTheFirstEntryRemovesIt() throws Exception {
        ActivityStoryEditor editor = openEditor();
        // Row 3 of the tool list opens FragmentCrop, whose list holds the frames.
        row(editor.rvEditor, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentCrop fragment = (FragmentCrop) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);

        row(fragment.rvCropList, 1).performClick();
        assertEquals(View.VISIBLE, editor.imgframe.getVisibility());
        // assertSame checks that the frame view holds the very drawable object from the loader's
        // borders array, not an equal copy.
        assertSame(app.story.editor.assets.AssetDrawableLoader.getInstance().borders[1], editor.imgframe.getDrawable());
        // Entry 0 of the frame list is the "no frame" choice, and it hides imgframe.
        row(fragment.rvCropList, 0).performClick();
        assertEquals(View.GONE, editor.imgframe.getVisibility());
    }

    @Test
    public void theSeekBarsActOnTheLayerOrOnATappedImageSticker() throws Exception {
        ActivityStoryEditor editor = openEditor();
        // Row 2 opens the sticker panel. Its grid sits inside a ThumbnailTabFragment, so the
        // fragments are searched by type, and a missing tab leaves grid null.
        row(editor.rvEditor, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = null;
        for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments())
            if (f instanceof ThumbnailTabFragment) grid = ((ThumbnailTabFragment) f).recyclerView;
        row(grid, 0).performClick();
        // Picking a sticker adds it as the current DrawableSticker and hides the sticker panel.
        assertEquals(View.GONE, editor.Llsticker.getVisibility());
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.getCurrentSticker();

        row(editor.rvEditor, 4).performClick();
        // Row 4 has opened the transparency bar, which acts on the layer while no sticker is
        // tapped. Progress 51 out of 255 gives the expected 0.2.
        editor.seekBartransparent.setProgress(51);
        assertEquals(0.2f, editor.layer.getAlpha(), 0.001);

        RectF bound = sticker.getMappedBound();
        // Tapping the centre of the sticker selects it and shows llseekbar, so the bar now
        // controls the sticker.
        tap(editor.stickerView, bound.centerX(), bound.centerY());
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        editor.seekBartransparent.setProgress(100);
        // The sticker takes the progress directly as its drawable's alpha (100 of 255), and the
        // layer keeps its 0.2, so the two targets do not share a value.
        assertEquals(100, sticker.drawable.getAlpha());
        assertEquals(0.2f, editor.layer.getAlpha(), 0.001);
    }

    @Test
    public void aFilterAndTheSketchReplaceThePhotoWithTheirResults() throws Exception {
        ActivityStoryEditor editor = openEditor();
        // Row 0 opens the filter panel, and llinsta starts the filter screen for a result.
        row(editor.rvEditor, 0).performClick();
        editor.llinsta.performClick();
        Intent filter = shadowOf(editor).getNextStartedActivityForResult().intent;
        FilterImageActivity screen = Robolectric.buildActivity(FilterImageActivity.class, filter).create().get();
        // The filter screen's result intent is not passed on. The editor takes the result bitmap
        // from the ConstantFilters singleton.
        shadowOf(editor).receiveResult(filter, shadowOf(screen).getResultCode(), null);
        Bitmap shown = ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap();
        assertSame(ConstantFilters.getInstance().bitmap, shown);

        // The sketch takes the filtered photo and comes back as request 101.
        editor.llsketchful.performClick();
        Intent sketch = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivitySketch sketcher = Robolectric.buildActivity(ActivitySketch.class, sketch).create().get();
        shadowOf(editor).receiveResult(sketch, shadowOf(sketcher).getResultCode(), null);
        // After the sketch, imgscale shows a different bitmap object, and that object is again the
        // singleton's bitmap, so the sketch replaced the singleton's field.
        assertNotSame(shown, ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap());
        assertSame(ConstantFilters.getInstance().bitmap, ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap());
    }

    @Test
    public void savingAt1o5xWritesAJpegOneAndAHalfTimesTheScreenAndOpensThePreview() throws Exception {
        // The app's own story template frames the photo: its middle lets the photo show.
        ActivityStoryEditor editor = openEditor("file:///android_asset/story/love1.png");
        // The done button only opens saveDialog. The size option and the save button inside the
        // dialog start the actual write.
        editor.imgdone.performClick();
        assertTrue(editor.saveDialog.isShowing());
        editor.saveDialog.findViewById(R.id.option_1o5x).performClick();
        editor.saveDialog.findViewById(R.id.btn_save).performClick();

        // The save records its output file in BaseApp.instance.file, which is where the test finds
        // it.
        File saved = BaseApp.instance.file;
        assertTrue(saved.getPath().endsWith(".jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        // The output is the screen container's size times 1.5, rounded. For example, 320x480 gives
        // 480x720.
        assertEquals(Math.round(1.5f * editor.Rlscreen.getWidth()), size.outWidth);
        assertEquals(Math.round(1.5f * editor.Rlscreen.getHeight()), size.outHeight);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The centre pixel is red, so the photo shows through the template's middle.
        assertColour(Color.RED, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));
        // A pixel two rows from the top edge must match the template's colour there, not the
        // photo's, which shows the template is drawn over the photo.
        assertColour(0xffe91e63, jpeg.getPixel(jpeg.getWidth() / 2, 2));
        assertTrue(editor.isFinishing());

        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), preview.getStringExtra("path"));
        ActivityStoryPreview screen = Robolectric.buildActivity(ActivityStoryPreview.class, preview).setup().get();
        // The preview decodes the saved file at full size, so its bitmap width equals the saved
        // width.
        assertEquals(size.outWidth, ((BitmapDrawable) screen.imgPreview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aSaveThatCannotBeWrittenKeepsTheEditorOpen() throws Exception {
        // A file stands where the story folder should be, so the image cannot be written.
        new File(Environment.getExternalStorageDirectory(), "Tick Tock").createNewFile();
        // The file is cleared first, so a path left by an earlier save cannot pass the null check
        // below.
        BaseApp.instance.file = null;
        ActivityStoryEditor editor = openEditor();
        editor.imgdone.performClick();
        editor.saveDialog.findViewById(R.id.btn_save).performClick();

        // After a failed write, the file stays null, no preview is started and the editor stays
        // open, so the user can try again.
        assertNull(BaseApp.instance.file);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    /** JPEG moves each channel a little. */
    static void assertColour(int expected, int actual) {
        for (int shift : new int[] {16, 8, 0})
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 12);
    }

    @Test
    public void backClosesAPanelFirstThenAsksBeforeDiscarding() throws Exception {
        ActivityStoryEditor editor = openEditor();
        // Opening the filter panel gives the first back press something to close.
        row(editor.rvEditor, 0).performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, editor.llfilter.getVisibility());
        // exitDialog stays null after the first press, so the dialog is only built when back
        // reaches the discard question.
        assertNull(editor.exitDialog);

        editor.onBackPressed();
        // "No" dismisses the dialog and keeps the editor open. The same exitDialog is shown again
        // on the next back press.
        editor.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(editor.exitDialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        editor.exitDialog.findViewById(R.id.yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
