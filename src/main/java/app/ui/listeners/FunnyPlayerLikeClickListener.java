/*
 * Like button that toggles the current page's video in the favorites kept by Constant, showing the
 * filled icon when toggleFavorite returns true and the empty one otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

public class FunnyPlayerLikeClickListener implements View.OnClickListener {

    public final ActivityTickTockPlayer player;

    public FunnyPlayerLikeClickListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The icon follows the returned value rather than the earlier state, so it stays in step
        // with the stored favorites.
        if (Constant.getInstance().
                toggleFavorite(player.videoList.get(player.pageIndex), player.activity))
            player.likeButton.setImageResource(R.drawable.ic_like);
        else
            player.likeButton.setImageResource(R.drawable.ic_unlike);
    }
}
