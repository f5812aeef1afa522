// Stand-in for PRDownloader's DownloadRequestBuilder (not served).
package com.downloader.request;

public class DownloadRequestBuilder {
    public final String url, dirPath, fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
