package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorDownloadTheme;

import d.f.e_2;

/**
 * Holds the theme download activity for the e_2 callback and adds no behaviour.
 */
public class DownloadThemeStateListener implements e_2 {
    public final ActivityVideoEditorDownloadTheme theme;

    public DownloadThemeStateListener(ActivityVideoEditorDownloadTheme theme) {
        this.theme = theme;
    }
}
