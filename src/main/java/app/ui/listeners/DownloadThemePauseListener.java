/*
 * Unlike the cancel listener, it leaves the progress bar and button untouched and only clears
 * isDownloading, so a paused download still shows its progress.
 */
package app.ui.listeners;

import com.downloader.OnPauseListener;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

/**
 * Marks the theme download as stopped when it is paused.
 */
public class DownloadThemePauseListener implements OnPauseListener {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemePauseListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onPause() {
        theme.isDownloading = false;
    }
}
