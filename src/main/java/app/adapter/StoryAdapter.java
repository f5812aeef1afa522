/*
 * Shows story thumbnails loaded with Glide, one row per story model. Taps go to
 * StoryImageClickListener, which needs a non-null listener of type HomeStoryListener and starts a
 * gallery pick for the story at the row's current position.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;

import app.databinding2.StoryItemBinding;

import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter {

    /**
     * When null, every tap does nothing. StoryListener has no methods, so only the concrete type
     * matters to the click handler.
     */
    public StoryListener listener;

    public ArrayList<StoryModel> stories;
    public Context context;

    public StoryAdapter(ArrayList<StoryModel> stories, Context context, StoryListener listener) {
        this.context = context;
        this.stories = stories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder holder1 = (StoryViewHolder) holder;
        StoryModel item = stories.get(position);
        Glide.with(context).load(item.getThumb()).into(holder1.binding.thumbImage);
        // The holder, not the index, is passed so the click reads the row's position at tap time,
        // which stays right after items move.
        holder1.binding.itemLayout.setOnClickListener(new StoryImageClickListener(this, holder1));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoryItemBinding b = (StoryItemBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_story, parent, false);
        return new StoryViewHolder(b);
    }


    public class StoryViewHolder extends RecyclerView.ViewHolder {

        public StoryItemBinding binding;

        public StoryViewHolder(StoryItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface StoryListener {
    }

}
