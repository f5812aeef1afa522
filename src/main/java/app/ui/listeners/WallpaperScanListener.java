/*
 * Media-scan completion listener with an empty callback body; the constructor keeps nothing from
 * the task it receives.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evnora.ticktock.Activity.ActivityWallpaperPreview;

public class WallpaperScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public WallpaperScanListener(ActivityWallpaperPreview.DownloadTask task) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
