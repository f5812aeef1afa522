package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityTickTockVideoList;
import com.evnora.ticktock.Utils.Constant;

public class VideoListRefreshListener implements Constant.LoadCallback
{
    public final ActivityTickTockVideoList list ;

    public VideoListRefreshListener(ActivityTickTockVideoList list)
    {
        this.list = list;
    }

    @Override
    public void onResult(boolean flag)
    {
        // The list is redrawn after a load that succeeded. A failed load leaves it as it is, so
        // the last row, bound again, does not send the next request at once.
        if (!flag) {
            this.list.videoAdapter.notifyDataSetChanged();
        }
    }

}
