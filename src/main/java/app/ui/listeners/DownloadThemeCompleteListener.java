package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import d.f.c_2;

/**
 * Holds the theme download activity for the c_2 callback and adds no behaviour.
 */
public class DownloadThemeCompleteListener implements c_2 {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeCompleteListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }
}
