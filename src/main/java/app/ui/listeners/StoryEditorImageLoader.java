/*
 * Glide request listener for the story editor's template image. Whether the load succeeds or
 * fails, it loads the photo held in BaseApp into imgscale and, after a short delay, hands layout
 * sizing to StoryImageLayoutRunnable.
 */
package app.ui.listeners;

import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.BaseApp;

public class StoryEditorImageLoader implements RequestListener<String, GlideDrawable>
{
    public final ActivityStoryEditor editor ;

    public StoryEditorImageLoader(ActivityStoryEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
    {
        showPhoto();
        // Returning false lets Glide go on with its own failure handling, such as setting an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        showPhoto();
        // False again, so Glide still puts the loaded drawable into the target itself.
        return false;
    }

    /**
     * Once the template is in imgBg, the user's cropped photo goes into imgscale under it and the
     * screen takes the template's size.
     */
    public void showPhoto()
    {
        // Both caches are skipped, so a new photo at the same URI is read fresh each time.
        Glide.with(editor).load(BaseApp.instance.imageUri).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(editor.imgscale);
        new Handler().postDelayed(new StoryImageLayoutRunnable(this), 100);
    }
}
