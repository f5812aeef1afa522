package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.StoryModel;

import image.picker.ImagePicker;
import image.picker.ImageSource;

import app.ui.listeners.CropResultConsumer;
import app.ui.listeners.HomeStoryListener;

public class StoryImageClickListener implements View.OnClickListener {
    public final StoryAdapter host;
    public final StoryAdapter.StoryViewHolder holder;

    public StoryImageClickListener(StoryAdapter host, StoryAdapter.StoryViewHolder holder) {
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
            StoryModel item = host.stories.get(holder.getAdapterPosition());

            // The listener must be a HomeStoryListener. The item's image is stored on its home
            // before the gallery pick starts.
            HomeStoryListener callback = (HomeStoryListener) host.listener;
            callback.home.position = item.getImage();
            ImagePicker.getInstance(callback.home).open(ImageSource.GALLERY)
                    .subscribe(new CropResultConsumer(callback));
        }
    }
}
