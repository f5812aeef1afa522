/*
 * Turns mobile-ffmpeg statistics into a percentage of the video's total duration and shows it on
 * the create-video progress bar.
 */
package app.ui.listeners;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;

public class ProgressStatisticsCallback implements StatisticsCallback {
    public final ActivityVideoEditorCreateVideo.FFmpegTask owner;

    public ProgressStatisticsCallback(ActivityVideoEditorCreateVideo.FFmpegTask task) {
        owner = task;
    }

    @Override
    public void apply(Statistics statistics) {
        float timeValue = statistics.getTime();
        // elapsed encoding time as a percentage of the total duration
        owner.activity.pendingIndex = Math.round((timeValue / owner.activity.durationMs) * 100);
        // Views may be changed only on the main thread, so the update is posted there. It reads
        // pendingIndex when it runs, so it shows the latest stored value.
        owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                owner.activity.binding.progressLayout.progress.setProgress(owner.activity.pendingIndex, true);
            }
        });
    }
}
