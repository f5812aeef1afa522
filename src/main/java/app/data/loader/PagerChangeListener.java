package app.data.loader;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transform of the wallpaper preview: the page moving off to the right fades and shrinks in
 * place while the next one slides over it; the other pages move as usual.
 */
public class PagerChangeListener implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position > 0 && position < 1) {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            // cancels the pager's own slide so the page stays behind
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        }
    }
}
