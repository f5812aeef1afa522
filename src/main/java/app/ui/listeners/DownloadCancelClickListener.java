/*
 * Click handler that restarts the theme download: it cancels the running request by its id, resets
 * the progress bar to zero out of progressTotal, and calls startDownload again.
 */
package app.ui.listeners;

import android.view.View;

import com.downloader.PRDownloader;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

public class DownloadCancelClickListener implements View.OnClickListener {

    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadCancelClickListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        theme.isDownloading = false;
        PRDownloader.cancel(theme.downloadIndex);
        // The label reads Downloading again because a new download begins straight away.
        theme.downloadButton.setText("Downloading");
        theme.progressBar.setMax(theme.progressTotal);
        theme.progressBar.setProgress(0);
        theme.startDownload();
    }
}
