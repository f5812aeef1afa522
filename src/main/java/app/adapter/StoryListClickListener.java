package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.Activity.ActivityStoryList;
import com.evnora.ticktock.ModelClass.StoryModel;

import image.picker.ImagePicker;
import image.picker.ImageSource;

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

            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            StoryModel item = host.stories.get(holder.getAdapterPosition());

            // The listener must be an ActivityStoryList.ImagePickCallback. The item's image is stored on its
            // activity before the gallery pick starts.
            ActivityStoryList.ImagePickCallback callback = (ActivityStoryList.ImagePickCallback) host.listener;
            callback.activity.image = item.getImage();
            ImagePicker.getInstance(callback.activity).open(ImageSource.GALLERY)
                    .subscribe(new CropStartAction(callback));
        }
    }
}
