/*
 * Shows the languages as a two-column grid whose adapter gets this activity and a FeedOpenListener
 * wrapping it.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;

import app.adapter.LanguageCategoryAdapter;

/**
 * The feed's language list, opened by the category link of ActivityTickTockVideoList. A tile tap
 * sets the feed language and opens the feed for it.
 */
public class ActivitySortVideoLanCategory extends AppCompatActivity {

    public RecyclerView languageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_category);
        languageList = findViewById(R.id.rvcategory);
        languageList.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed both as the adapter's context and inside the listener.
        languageList.setAdapter(new LanguageCategoryAdapter(this, new FeedOpenListener(this)));
    }

    /**
     * The adapter's listener: the tile click starts the feed from this screen and finishes it.
     */
    public static class FeedOpenListener implements LanguageCategoryAdapter.CategorySortListener {
        /**
         * A static nested class with an explicit reference, so it holds the activity for as long
         * as the adapter holds the listener.
         */
        public final ActivitySortVideoLanCategory outer;

        public FeedOpenListener(ActivitySortVideoLanCategory outer) {
            this.outer = outer;
        }
    }
}
