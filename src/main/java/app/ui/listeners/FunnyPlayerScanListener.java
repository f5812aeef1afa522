package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

/**
 * Scan completion listener for VideoDownloadTask; the scan result is not acted on.
 */
public class FunnyPlayerScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public FunnyPlayerScanListener(ActivityShortVideoFunnyPlayer.VideoDownloadTask task) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
