package app.data.loader;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no members of its own and only implements ViewPager.j_2.
 */
public class PagerChangeListener implements ViewPager.j_2 {

}
