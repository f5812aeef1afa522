// Stand-in for PRDownloader's Error (not served): a failed download.
package com.downloader;

/**
 * Carries no details in this stub, so a listener cannot tell a server error from a connection
 * failure as the library's Error lets it.
 */
public class Error {
}
