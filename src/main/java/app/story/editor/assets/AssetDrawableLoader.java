/*
 * Lazily creates one shared holder. The borders field is only read and written by callers, while
 * getFontNames lists the asset folder again on every call.
 */
package app.story.editor.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Shared holder of the story editor's asset lists: the frames from "border/" (filled by
 * ActivityStoryEditor) and the font file names under "fonts/".
 */
public class AssetDrawableLoader {
    public static AssetDrawableLoader instance;
    public Drawable[] borders;

    public static synchronized AssetDrawableLoader getInstance() {
        if (instance == null) instance = new AssetDrawableLoader();
        return instance;
    }

    public String[] getFontNames(Context context) {
        try {
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            // An unreadable folder yields an empty array instead of an exception.
            return new String[0];
        }
    }
}
