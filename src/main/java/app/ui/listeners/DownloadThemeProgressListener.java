/*
 * Scales the download's byte progress onto the range of the activity's progress bar.
 */
package app.ui.listeners;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

/**
 * Moves the download dialog's bar as the theme zip arrives.
 */
public class DownloadThemeProgressListener implements OnProgressListener {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeProgressListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onProgress(Progress progress) {
        // Multiplying before dividing keeps precision: with progressTotal 100, 5000 of 20000 bytes
        // gives 500000 / 20000 = 25.
        theme.progressBar.setProgress((int) (progress.currentBytes * theme.progressTotal / progress.totalBytes));
    }
}
