package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;
import com.evnora.ticktock.Utils.Constant;

/**
 * Rebinds the player to the shared feed and refreshes the adapter, whatever the result flag.
 */
public class TickTockRefreshListener implements Constant.LoadCallback {

    public final ActivityTickTockPlayer player;

    public TickTockRefreshListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(boolean result) {

        player.videoList = Constant.videoFeed;
        player.adapter.notifyDataSetChanged();
    }
}
