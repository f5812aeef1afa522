/*
 * Shows a list of games in rows inflated from one layout. Every ninth position (0, 9, 18 and so
 * on) shows only its left icon, which opens the promo page; the other positions show the game row,
 * which opens the game's URL. The view type and the bind step use the same modulo test.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.Game;
import com.evnora.ticktock.R;

import app.databinding2.BaseIconRowBinding;

import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class GameListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Game> games;

    public GameListAdapter(Activity activity, ArrayList<Game> games, GameListListener listener) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 9 gives 9 % 9 == 0, so type 2; position 10 gives type 1. onCreateViewHolder
        // ignores the type and inflates the same layout for both.
        return position % 9 == 0 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameListViewHolder viewHolder1 = (GameListViewHolder) viewHolder;

        // Both views get their visibility set on every bind, because a recycled holder may have
        // shown the other case before.
        if (i % 9 == 0) {
            viewHolder1.binding.leftIcon.setVisibility(View.VISIBLE);
            viewHolder1.binding.rowLayout.setVisibility(View.GONE);
        } else {
            viewHolder1.binding.leftIcon.setVisibility(View.GONE);
            viewHolder1.binding.rowLayout.setVisibility(View.VISIBLE);
        }

        Glide.with(activity)
                .load(games.get(i).getAssets().getThumb())
                .into(viewHolder1.binding.imgRowRightIcon);
        viewHolder1.binding.titleText.setText(games.get(i).getName().getEn());
        // Both click listeners are attached on every row, and only the visible view can receive
        // the tap.
        viewHolder1.binding.rowLayout.setOnClickListener(new GameItemClickListener(this, i));
        viewHolder1.binding.leftIcon.setOnClickListener(new ShowMoreListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseIconRowBinding b = (BaseIconRowBinding) BindingInflateUtil.inflateBinding(viewGroup, R.layout.row_game_trending_list, viewGroup, false);
        return new GameListViewHolder(b);
    }


    public class GameListViewHolder extends RecyclerView.ViewHolder {

        public BaseIconRowBinding binding;

        public GameListViewHolder(BaseIconRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    public interface GameListListener {

    }
}
