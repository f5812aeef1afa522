/*
 * Handles a tap on a category row by showing an interstitial ad through the GglAd singleton and
 * handing the tapped category to a ThemeCategoryAdCallback. When the adapter has no callback the
 * tap does nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ThemeCategoryAdCallback;

import com.evnora.ticktock.Activity.ActivityVideoEditorThemeCategory;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.VideoCategoryData;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder viewHolder) {
        this.adapter = categoryAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.CategoryClickCallback callback = adapter.listener;
        if (callback != null) {
            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is read at click time, so changes to the list after binding still map
            // the tap to the right entry.
            VideoCategoryData categoryData = adapter.categories.get(holder.getAdapterPosition());
            // The adapter's callback must be an ActivityVideoEditorThemeCategory, because it is
            // cast here and used both as the ad's host activity and as the target of the ad
            // callback.
            ActivityVideoEditorThemeCategory category = (ActivityVideoEditorThemeCategory) callback;
            GglAd.getInstance().showInterstitialAd(category, new ThemeCategoryAdCallback(category, categoryData), true);
        }
    }
}
