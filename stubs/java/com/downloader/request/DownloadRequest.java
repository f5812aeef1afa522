// Stand-in for PRDownloader's DownloadRequest (not served): downloads the url over HTTP on a worker thread into
// <dirPath>/<fileName>.temp, renames it to <fileName> when done, and calls its listeners on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    public final String url, dirPath, fileName;
    public int downloadId;
    public volatile boolean cancelled;
    public Future<?> future;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnCancelListener onCancelListener;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    // Nothing pauses a download here.
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Ids come from a counter here, so the same url and file get a new id on each start; the
        // library derives the id from url, folder and file name.
        downloadId = ids.incrementAndGet();
        PRDownloader.requests.put(downloadId, this);
        future = executor.submit(this::run);
        return downloadId;
    }

    public void cancel() {
        cancelled = true;
        future.cancel(true);
        new File(dirPath, fileName + ".temp").delete();
        if (onCancelListener != null) {
            main.post(onCancelListener::onCancel);
        }
    }

    private void run() {
        File temp = new File(dirPath, fileName + ".temp");
        try {
            deliver(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            new File(dirPath).mkdirs();
            long done = 0;
            // Each start writes from the first byte, replacing any .temp file left before; the
            // library resumes a partial download with a range request.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    deliver(() -> {
                        if (onProgressListener != null) onProgressListener.onProgress(progress);
                    });
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            File file = new File(dirPath, fileName);
            file.delete();
            if (!temp.renameTo(file)) {
                throw new java.io.IOException("Cannot rename " + temp);
            }
            deliver(() -> {
                PRDownloader.requests.remove(downloadId);
                onDownloadListener.onDownloadComplete();
            });
        } catch (Exception e) {
            temp.delete();
            deliver(() -> {
                PRDownloader.requests.remove(downloadId);
                onDownloadListener.onError(new Error());
            });
        }
    }

    // Posts a callback to the main thread unless the download is cancelled before it runs there; the request
    // stays cancellable until its end is delivered.
    private void deliver(Runnable callback) {
        main.post(() -> {
            if (!cancelled) callback.run();
        });
    }
}
