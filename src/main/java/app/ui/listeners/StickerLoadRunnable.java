/*
 * Runnable that turns the editor's temporary image file into a sticker. It decodes the file to a
 * bitmap, wraps the bitmap in a drawable using the editor's resources, adds it to the sticker
 * view, and then deletes the file.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

import app.story.editor.assets.AssetDrawableLoader;
import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerLoadRunnable implements Runnable {

    public final ActivityStoryEditor.DownloadImageTask loader;

    public StickerLoadRunnable(ActivityStoryEditor.DownloadImageTask loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        AssetDrawableLoader.getInstance();
        Bitmap bitmap = BitmapFactory.decodeFile(loader.editor.tempImageFile.getAbsolutePath());
        BitmapDrawable drawable = new BitmapDrawable(loader.editor.getResources(), bitmap);
        DrawableSticker sticker = new DrawableSticker(drawable);
        loader.editor.stickerView.addSticker(sticker);

        // The file is deleted only after decoding, once the bitmap is held in memory;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        if (loader.editor.tempImageFile.exists())
            loader.editor.tempImageFile.delete();
    }
}
