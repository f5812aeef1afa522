/*
 * Load callback for the editor home screen: whatever the result flag says, it tells the short
 * video adapter its data changed, so the list redraws.
 */
package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.Utils.Constant;

public class EditorRefreshListener implements Constant.LoadCallback
{
    public final ActivityVideoEditorHome home ;

    public EditorRefreshListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

    @Override
    public void onResult(boolean flag)
    {
        this.home.shortVideoAdapter.notifyDataSetChanged();
    }
}
