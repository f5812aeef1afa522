package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.VideoCategoryData;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.CategoryVideoLauncher;
import app.ui.listeners.EditorHomeCategoryListener;

public class VideoCategoryClickListener implements View.OnClickListener {
    public final CategoryListAdapter host;
    public final CategoryListAdapter.CategoryViewHolder holder;

    public VideoCategoryClickListener(CategoryListAdapter host, CategoryListAdapter.CategoryViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is ignored.
        if (host.listener != null) {
            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // The position is read from the holder at click time, so it reflects moves since
            // binding.
            VideoCategoryData item = host.videoCategories.get(holder.getAdapterPosition());

            // The listener must be an EditorHomeCategoryListener; any other type fails here with a
            // ClassCastException.
            EditorHomeCategoryListener listener = (EditorHomeCategoryListener) host.listener;
            FacebookInterstitialManager.getInstance().showInterstitial(listener.home.activity, new CategoryVideoLauncher(listener, item));

        }
    }
}
