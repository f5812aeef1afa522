/*
 * Page callbacks for the swipeable video player. Once initialisation completes, the first page's
 * controls are set up. Each new position updates the activity's page index, loading layout and
 * like icon, and every seventh page shows an interstitial before setup. A page leaving view has
 * its video stopped and its thumbnail shown again. The listener works directly on the activity's
 * public fields, so those must be set before paging begins.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.ui.editor.callback.PageChangeListener;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

public class FunnyPlayerPageListener implements PageChangeListener {

    public final ActivityTickTockPlayer player;

    public FunnyPlayerPageListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        // Page 0 goes through the same setup call that ad pages use once their ad closes.
        ActivityTickTockPlayer.initItemControls(player, 0);
    }

    @Override
    public void onPositionChanged(int position, boolean isLast) {

        // The loading layout shown here is hidden again by the player's prepared and info
        // listeners.
        player.progressLayout.setVisibility(View.VISIBLE);
        // pageIndex is set before anything reads it, because the share and like buttons act on
        // this index.
        player.pageIndex = position;
        Constant constant = Constant.getInstance();

        if (constant.isFavorite(player.videoList.get(position))) {
            player.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            player.likeButton.setImageResource(R.drawable.ic_unlike);
        }

        // Pages 0, 7, 14 and so on show an interstitial first and set up the selected page when it
        // is dismissed; other pages play directly.
        if (position % 7 == 0) {
            GglAd.getInstance().showInterstitialAd(player, new GglAd.InterstitialDismissListener() {
                @Override
                public void onDismissed() {
                    ActivityTickTockPlayer.initItemControls(player, position);
                }
            }, true);
        } else {
            player.setupCurrentItemViews();
        }
    }

    @Override
    public void onVisibilityChanged(boolean forward, int index) {
        // Child 0 after a forward scroll, else child 1; the chosen child must exist or the lookups
        // fail.
        View view = player.recyclerView.getChildAt(forward ? 0 : 1);

        VideoView videoView = view.findViewById(R.id.video_view);
        ImageView thumbImage = view.findViewById(R.id.img_thumb);
        ImageView playImage = view.findViewById(R.id.img_play);

        // Stopping playback, showing the thumbnail and hiding the play icon return the departing
        // page to its still state.
        videoView.stopPlayback();

        thumbImage.animate().alpha(1.0f).start();
        playImage.animate().alpha(0.0f).start();
    }
}
