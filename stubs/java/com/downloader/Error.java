// Stand-in for PRDownloader's Error (not served): why a download failed.
package com.downloader;

public class Error {
    public final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
