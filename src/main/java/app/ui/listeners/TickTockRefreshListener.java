package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;
import com.evnora.ticktock.Utils.Constant;

/**
 * Rebinds the player to the shared feed and refreshes the adapter after a load that succeeded.
 */
public class TickTockRefreshListener implements Constant.LoadCallback {

    public final ActivityTickTockPlayer player;

    public TickTockRefreshListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(boolean result) {
        // A failed load leaves the pages as they are, so the last page, bound again, does not
        // send the next request at once.
        if (!result) {
            player.videoList = Constant.videoFeed;
            player.adapter.notifyDataSetChanged();
        }
    }
}
