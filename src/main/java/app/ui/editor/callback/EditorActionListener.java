package app.ui.editor.callback;

/**
 * Editor callbacks for reset, position changes and visibility changes.
 */
public interface EditorActionListener {
    void onReset();

    void onPositionChanged(int position, boolean positionChanged);

    void onVisibilityChanged(boolean isVisible, int position);
}
