package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import d.f.f_2;

/**
 * Holds the theme download activity for the f_2 callback and adds no behaviour.
 */
public class DownloadThemeErrorListener implements f_2 {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeErrorListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }
}
