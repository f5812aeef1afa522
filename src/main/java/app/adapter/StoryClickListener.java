package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.StoryModel;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.HomeStoryCategoryListener;
import app.ui.listeners.StoryListLauncher;

public class StoryClickListener implements View.OnClickListener {
    public final StoryCategoryAdapter host;
    public final StoryCategoryAdapter.StoryCategoryViewHolder holder;

    public StoryClickListener(StoryCategoryAdapter host, StoryCategoryAdapter.StoryCategoryViewHolder holder) {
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
            StoryModel item = host.stories.get(holder.getAdapterPosition());
            // The listener must be a HomeStoryCategoryListener; any other type fails here with a
            // ClassCastException.
            HomeStoryCategoryListener callback = (HomeStoryCategoryListener) host.listener;

            // The story list opens through the interstitial call, with the clicked item's data.
            FacebookInterstitialManager.getInstance().showInterstitial(callback.home.activity, new StoryListLauncher(callback,
                    item.getData(), item));
        }
    }
}
