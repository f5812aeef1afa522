/*
 * Supplies one WallpaperFragment page per wallpaper category for a ViewPager, using each category
 * name as the page title.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.editor.WallpaperFragment;

import com.evnora.ticktock.ModelClass.wallpaper;

import java.util.ArrayList;

public class WallpaperPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The empty list is replaced by the constructor's argument, so the adapter reads the caller's
     * list.
     */
    public ArrayList<wallpaper> wallpapers = new ArrayList<>();

    public WallpaperPagerAdapter(FragmentManager fm, ArrayList<wallpaper> wallpaper) {
        super(fm);
        this.wallpapers = wallpaper;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wallpapers.get(position).getCategory();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment gets the whole list and its index; its arguments hold the index and the
        // page's category and images, which a recreated fragment shows.
        Fragment fragment = new WallpaperFragment(wallpapers, position, wallpapers.get(position).getCategory());
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("category", wallpapers.get(position).getCategory());
        args.putString("images", wallpapers.get(position).images);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so all fragments are rebuilt from the current list.
        return POSITION_NONE;
    }
}
