/*
 * Start-or-resume listener that sets isDownloading and the button label, so a resumed download
 * shows the same state as a fresh one.
 */
package app.ui.listeners;

import com.downloader.OnStartOrResumeListener;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

/**
 * Marks the theme download as running once it starts.
 */
public class DownloadThemeStateListener implements OnStartOrResumeListener {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeStateListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onStartOrResume() {
        theme.isDownloading = true;
        theme.downloadButton.setText("Downloading");
    }
}
