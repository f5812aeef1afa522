/*
 * Shows the categories passed in through the launching intent as a two-column grid under a banner
 * ad, and gives each category an index into a fixed list of ten background drawables. The indices
 * come from a static counter, so each time this screen opens, the cycle continues from where the
 * last one stopped. The adapter receives the categories, the drawable list and this activity as
 * its click callback. The back button hands off to normal back navigation.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.BannerAdActivityBase;
import app.adapter.CategoryAdapter;
import app.main.core.databinding.CategoryListBinding;

import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityVideoEditorThemeCategory extends BannerAdActivityBase implements CategoryAdapter.CategoryClickCallback {
    public static ActivityVideoEditorThemeCategory instance;
    /**
     * Ten backgrounds; each category stores only an index into this list, and the adapter gets the
     * list itself.
     */
    public static final List<Integer> drawables = Arrays.asList(R.drawable.rect, R.drawable.rect1, R.drawable.rect2, R.drawable.rect3, R.drawable.rect4, R.drawable.rect5, R.drawable.rect6, R.drawable.rect7, R.drawable.rect8, R.drawable.rect9);
    /**
     * Static, so one value is shared by every instance for the life of the process; the loop below
     * keeps it between 0 and 9.
     */
    public static int drawableIndex = 0;
    public CategoryAdapter adapter;
    public CategoryListBinding binding;
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        instance = this;
        loadBannerAd(this, findViewById(R.id.banner));
        if (getIntent() != null) {
            // The extra may be absent, which yields null; the check below guards against that.
            categories = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }
        // If the list is null or empty, no layout manager or adapter is set and the grid stays
        // blank, but the back button is still wired.
        if (categories != null && categories.size() > 0) {
            // Give each category a background, cycling through the drawables
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setDrawableCount(drawableIndex);
                // Example: the counter is 8 and there are three categories, so they get 8, 9 and
                // 0, and the counter ends at 1.
                if (drawableIndex == (drawables.size() - 1)) {
                    drawableIndex = 0;
                } else {
                    drawableIndex++;
                }
            }

            GridLayoutManager manager = new GridLayoutManager(this, 2);
            binding.content.recyclerView.setLayoutManager(manager);
            adapter = new CategoryAdapter(instance, categories, drawables, this);
            binding.content.recyclerView.setAdapter(adapter);
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
