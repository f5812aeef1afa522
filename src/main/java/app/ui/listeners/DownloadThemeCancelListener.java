/*
 * Writes straight into the activity's views, so it relies on the downloader calling it on the main
 * thread.
 */
package app.ui.listeners;

import com.downloader.OnCancelListener;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

/**
 * After a cancelled theme download, leaves the screen ready to start it again.
 */
public class DownloadThemeCancelListener implements OnCancelListener {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeCancelListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onCancel() {
        theme.isDownloading = false;
        // Returns the bar to 0, so a restarted download shows progress from the start.
        theme.progressBar.setProgress(0);
        theme.actionPanel.button.setEnabled(true);
    }
}
