/*
 * Load callback for the TickTock video list that refreshes the video adapter on every result,
 * success or failure, since the flag is never checked.
 */
package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityTickTockVideoList;
import com.evnora.ticktock.Utils.Constant;

public class VideoListUpdateListener implements Constant.LoadCallback
{
    public final ActivityTickTockVideoList list ;

    public VideoListUpdateListener(ActivityTickTockVideoList list)
    {
        this.list = list;
    }

    @Override
    public void onResult(boolean flag)
    {
        this.list.videoAdapter.notifyDataSetChanged();
    }
}
