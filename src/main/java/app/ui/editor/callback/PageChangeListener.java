/*
 * Declares three callbacks with no default bodies, so every implementer must handle all of them.
 */
package app.ui.editor.callback;

/**
 * Paging callbacks of ViewPagerLayoutManager: the first page laid out, a page settled, and a
 * page's view detached.
 */
public interface PageChangeListener {
    void onInitComplete();

    void onPositionChanged(int position, boolean isLast);

    void onVisibilityChanged(boolean forward, int position);
}
