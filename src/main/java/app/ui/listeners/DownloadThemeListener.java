package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import d.f.b_2;

/**
 * Holds the theme download activity for the b_2 callback and adds no behaviour.
 */
public class DownloadThemeListener implements b_2 {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }
}
