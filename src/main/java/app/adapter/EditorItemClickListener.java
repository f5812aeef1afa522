/*
 * Reports a tapped editor tool to the adapter's callback, stores it one-based in
 * ActivityStoryEditor.selectedTool and rebinds every row. Tapping row 2 stores 3, so only row 2
 * then shows its tab.
 */
package app.adapter;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

public class EditorItemClickListener implements View.OnClickListener {
    public final EditorToolAdapter adapter;
    public final int position;

    public EditorItemClickListener(EditorToolAdapter editorToolAdapter, int position) {
        this.adapter = editorToolAdapter;
        this.position = position;
    }

    @Override public void onClick(View view) {
        try {
            adapter.callback.onToolSelected(position);
            ActivityStoryEditor.selectedTool = position + 1;
            adapter.notifyDataSetChanged();
        } catch (ClassCastException e) {
        }
    }
}
