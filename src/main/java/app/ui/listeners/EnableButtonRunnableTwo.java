package app.ui.listeners;

/**
 * Re-enables the action panel button of the owner's theme activity.
 */
public class EnableButtonRunnableTwo implements Runnable {

    public final DownloadThemeCompleteListener owner;

    public EnableButtonRunnableTwo(DownloadThemeCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.actionPanel.button.setEnabled(true);
    }
}
