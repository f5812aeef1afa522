/*
 * PRDownloader completion listener for a theme download. Both outcomes clear the activity's
 * isDownloading flag and post a runnable to the UI thread; success then opens the template, while
 * failure closes the download dialog and shows a short toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

/**
 * Opens the downloaded theme in the maker, or reports a failed download; either way the button works again.
 */
public class DownloadThemeCompleteListener implements OnDownloadListener {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeCompleteListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onDownloadComplete() {
        theme.isDownloading = false;
        // runOnUiThread runs the action at once when already on the UI thread, and otherwise
        // queues it, so it may run after openTemplate.
        theme.runOnUiThread(new EnableButtonOnCompleteRunnable(this));
        theme.openTemplate();
    }

    @Override
    public void onError(Error error) {
        theme.isDownloading = false;
        theme.downloadDialog.dismiss();
        Toast.makeText(theme, "Download failed", Toast.LENGTH_SHORT).show();
        theme.runOnUiThread(new EnableButtonOnErrorRunnable(this));
    }
}
