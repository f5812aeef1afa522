// Stand-in for PRDownloader's OnStartOrResumeListener (not served): called when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
