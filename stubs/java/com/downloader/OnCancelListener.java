// Stand-in for PRDownloader's OnCancelListener (not served): called when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
