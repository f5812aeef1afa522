/*
 * Implements the media scanner's scan-completed callback with an empty body, and keeps nothing
 * from the download task passed to its constructor.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public FunnyPlayerScanListener(ActivityTickTockPlayer.DownloadVideoTask task) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
