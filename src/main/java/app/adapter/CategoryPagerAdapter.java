/*
 * Builds one tab page per category in the shared BaseApp model list, titled with that category's
 * name. Each page is a new ThumbnailTabFragment that receives, under the "position" argument, the
 * same index used to read that list.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.editor.ThumbnailTabFragment;

import com.evnora.ticktock.BaseApp;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    public CategoryPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return BaseApp.instance.models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BaseApp.instance.models.get(position).getCatname();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment thumbnailTabFragment = new ThumbnailTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        thumbnailTabFragment.setArguments(bundle);
        return thumbnailTabFragment;
    }
}
