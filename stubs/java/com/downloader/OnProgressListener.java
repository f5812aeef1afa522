// Stand-in for PRDownloader's OnProgressListener (not served): called as bytes arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
