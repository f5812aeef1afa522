/*
 * Shows at most ten trending games, followed by a view-all tile when there are more than ten. Game
 * tiles load their thumbnail and English name and open the game URL on tap. The extra tile opens
 * the full game list activity.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.Game;
import com.evnora.ticktock.R;

import app.databinding2.BaseGameItemBinding;

import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class GameTrendingAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Game> games;

    public GameTrendingAdapter(Activity activity, ArrayList<Game> games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        // With 25 games the count is 11: indices 0 to 9 are games and index 10 is the view-all
        // tile. With exactly 10 games the count is 10 and no tile appears.
        if (games.size() > 10)
            return 11;
        else
            return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameTrendingViewHolder viewHolder1 = (GameTrendingViewHolder) viewHolder;

        // Index 10 exists only when the list has more than ten games, so it is always the tile
        // here; games at list index 10 and later are not shown in this adapter.
        if ((games.size() > 10) && (i == 10)) {
            viewHolder1.binding.mainLayout.setVisibility(View.GONE);
            viewHolder1.binding.viewAllLayout.setVisibility(View.VISIBLE);
            viewHolder1.binding.viewAllLayout.setOnClickListener(new OpenGameListListener(this));
        } else {
            // Visibility is set both ways because holders are recycled between the two kinds of
            // tile.
            viewHolder1.binding.mainLayout.setVisibility(View.VISIBLE);
            viewHolder1.binding.viewAllLayout.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(games.get(i).getAssets().getThumb())
                    .into(viewHolder1.binding.ivGame);
            viewHolder1.binding.tvName.setText(games.get(i).getName().getEn());
            viewHolder1.binding.mainLayout.setOnClickListener(new GameUrlClickListener(this, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseGameItemBinding b = (BaseGameItemBinding) BindingInflateUtil.inflateBinding(viewGroup, R.layout.row_game_trending, viewGroup, false);
        return new GameTrendingViewHolder(b);
    }


    public class GameTrendingViewHolder extends RecyclerView.ViewHolder {

        public BaseGameItemBinding binding;

        public GameTrendingViewHolder(BaseGameItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
