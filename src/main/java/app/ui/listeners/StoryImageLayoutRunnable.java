/*
 * Runs after the photo load is started, sizes the story editor to the background image once that
 * image is laid out, and hides the loading indicator.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

public class StoryImageLayoutRunnable implements Runnable
{
    public final StoryEditorImageLoader holder ;

    public StoryImageLayoutRunnable(StoryEditorImageLoader holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        this.holder.editor.imgBg.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw()
                    {
                        // The listener removes itself first, so adjustLayoutSize runs on one draw
                        // pass only, not on every frame; height is passed before width.
                        StoryImageLayoutRunnable.this.holder.editor.imgBg.
                                getViewTreeObserver().removeOnPreDrawListener(this);
                        holder.editor.adjustLayoutSize(holder.editor.imgBg.getHeight(),
                                holder.editor.imgBg.getWidth());
                        return true;
                    }
                });
        // Invalidating the view requests a draw pass, which makes the pre-draw listener fire.
        this.holder.editor.imgBg.invalidate();
        this.holder.editor.pvLoadImage.setVisibility(View.GONE);
    }

}
