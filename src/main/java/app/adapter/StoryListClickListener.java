package app.adapter;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryListCallback;
import com.evnora.ticktock.ModelClass.StoryModel;

import app.ui.listeners.CropStartAction;

public class StoryListClickListener implements View.OnClickListener {
    public final StoryListAdapter host;
    public final StoryListAdapter.StoryListViewHolder holder;

    public StoryListClickListener(StoryListAdapter host, StoryListAdapter.StoryListViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is ignored.
        if (host.listener != null) {

            holder.getAdapterPosition();
            StoryModel item = host.stories.get(holder.getAdapterPosition());

            StoryListAdapter.StoryListListener l = host.listener;
            // The listener must be an ActivityStoryListCallback. The item's image is stored on its
            // activity before the gallery pick starts.
            ActivityStoryListCallback callback = (ActivityStoryListCallback) l;
            callback.activity.image = item.getImage();
            d.j.a.a_2.b(callback.activity).a(d.j.a.b_2.GALLERY)
                    .e(new CropStartAction(callback));
        }
    }
}
