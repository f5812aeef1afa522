package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import d.f.d_2;

/**
 * Holds the theme download activity for the d_2 callback and adds no behaviour.
 */
public class DownloadThemeProgressListener implements d_2 {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeProgressListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }
}
