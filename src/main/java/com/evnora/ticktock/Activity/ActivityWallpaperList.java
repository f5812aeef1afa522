/*
 * Browses wallpapers in tabbed pages, built from the shared Constant.wallpapers list, with the
 * tabs mirroring the pages. When a wallpaper is picked, the whole list is stored on the Constant
 * singleton and the preview screen starts at the picked position. The preview reads that stored
 * list, so it must be set before the preview starts.
 */
package com.evnora.ticktock.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.adapter.WallpaperAdapter;
import app.adapter.WallpaperPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import java.util.ArrayList;

public class ActivityWallpaperList extends AppCompatActivity implements WallpaperAdapter.WallpaperSelectCallback {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public WallpaperPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wallpaper);
        this.tabLayout = this.findViewById(R.id.tabs);
        this.viewPager = this.findViewById(R.id.viewpager);
        // Asks for storage access on entry; the preview screen saves images to external storage.
        Constant.requestStoragePermissions(this);
        this.pagerAdapter = new WallpaperPagerAdapter(this.getSupportFragmentManager(), Constant.wallpapers);
        this.viewPager.setAdapter(this.pagerAdapter);
        // This must follow setAdapter, because the tabs are built from the adapter's pages and
        // titles.
        this.tabLayout.setupWithViewPager(this.viewPager);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebuilds the pages each time the screen returns to view; any exception, such as a
            // missing adapter, is only printed.
            this.viewPager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWallpaperSelected(ArrayList<wallpaperitem> items, int pos) {
        // The list goes through the singleton rather than the intent; only the position travels as
        // an extra.
        Constant.getInstance().wallpaperItems = items;
        Intent in = new Intent(this, ActivityWallpaperPreview.class);
        in.putExtra("pos", pos);
        this.startActivity(in);
    }

}
