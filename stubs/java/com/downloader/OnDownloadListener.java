// Stand-in for PRDownloader's OnDownloadListener (not served): called when a download ends.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
