/*
 * Reaches the button through the owner's theme field; as a Runnable, it can be posted to run on
 * the main thread.
 */
package app.ui.listeners;

/**
 * Re-enables the action panel button of the owner's theme activity.
 */
public class EnableButtonOnCompleteRunnable implements Runnable {

    public final DownloadThemeCompleteListener owner;

    public EnableButtonOnCompleteRunnable(DownloadThemeCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.actionPanel.button.setEnabled(true);
    }
}
