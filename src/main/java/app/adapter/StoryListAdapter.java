/*
 * Shows a story list as thumbnails loaded with Glide. A tap goes through StoryListClickListener,
 * which needs a non-null listener of type ActivityStoryList.ImagePickCallback. That listener
 * stores the tapped story's image on its activity and opens a gallery pick.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;

import app.databinding2.StoryListItemBinding;

import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class StoryListAdapter extends RecyclerView.Adapter {


    /**
     * When null, taps on rows do nothing.
     */
    public StoryListListener listener;

    public ArrayList<StoryModel> stories;
    public Context context;

    public StoryListAdapter(ArrayList<StoryModel> stories, Context context, StoryListListener listener) {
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
        StoryListViewHolder holder1 = (StoryListViewHolder) holder;

        StoryModel item = stories.get(position);

        Glide.with(context)
                .load(item.getThumb())
                .into(holder1.binding.thumbImage);


        // The holder is passed instead of the position, so the click uses the row's adapter
        // position at tap time and ignores rows that have none.
        holder1.binding.itemLayout.setOnClickListener(new StoryListClickListener(this,holder1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoryListItemBinding b = (StoryListItemBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_story_list, parent, false);
        return new StoryListViewHolder(b);
    }

    public class StoryListViewHolder extends RecyclerView.ViewHolder {

        public StoryListItemBinding binding;

        public StoryListViewHolder(StoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * An empty marker type: the click handler casts the listener to
     * ActivityStoryList.ImagePickCallback, so other implementations fail with a ClassCastException
     * on tap.
     */
    public interface StoryListListener {}


}
