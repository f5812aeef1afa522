// Stand-in for PRDownloader's OnPauseListener (not served): called when a download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
