package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import java.util.concurrent.Future;

/**
 * Cancels the current theme download and immediately starts it again from zero.
 */
public class DownloadCancelClickListener implements android.view.View.OnClickListener {

    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadCancelClickListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        theme.isDownloading = false;
        int id = theme.downloadIndex;
        d.f.n.b_2 downloadManager = d.f.n.b_2.a();
        d.f.o.a_2 downloadTask = downloadManager.a.get(id);
        // With no task registered under downloadIndex, only the UI reset and restart run.
        if (downloadTask != null) {
            downloadTask.s = d.f.i_2.CANCELLED;
            Future future = downloadTask.f;
            if (future != null) {
                // Passing true interrupts the worker thread if it is already running.
                future.cancel(true);
            }
            ((d.f.j.b_2) d.f.j.a_2.a().a).c.execute(new d.f.o.d_2(downloadTask));
            String tempPath = b.y.t.W(downloadTask.c, downloadTask.d_4);
            int requestId = downloadTask.q;
            ((d.f.j.b_2) d.f.j.a_2.a().a).b.execute(new d.f.p.a_2(requestId, tempPath));
            downloadManager.a.remove(Integer.valueOf(downloadTask.q));
        }
        // Reset the label and progress bar before startDownload so the new attempt starts from an
        // empty bar.
        theme.downloadButton.setText("Downloading");
        theme.progressBar.a(0, 0);
        theme.progressBar.b(0, theme.progressTotal, 0);
        theme.progressBar.setProgress(0);
        theme.startDownload();
    }
}
