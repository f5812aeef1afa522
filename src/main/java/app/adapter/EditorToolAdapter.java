/*
 * Lists editor tools, each with an icon loaded by Glide and a name, and marks the one whose
 * one-based index equals the static ActivityStoryEditor.selectedTool. The hosting activity is the
 * callback. EditorItemClickListener, created on each bind with the row's position, calls that
 * callback, updates selectedTool and refreshes all rows so that the marker moves.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.ModelClass.cropmodel;
import com.evnora.ticktock.R;

import java.util.ArrayList;

public class EditorToolAdapter extends RecyclerView.Adapter {
    public interface EditorToolCallback {
        public void onToolSelected(int position);
    }

    public Activity activity;
    public LayoutInflater inflater;
    public ArrayList<cropmodel> ratios;
    /**
     * Row count taken from the list size once, in the constructor; getItemCount returns this
     * value, not the list's current size.
     */
    public int count = 0;
    public EditorToolCallback callback;

    public EditorToolAdapter(Activity context, ArrayList<cropmodel> ratios) {
        inflater = LayoutInflater.from(context);
        this.ratios = ratios;
        this.count = ratios.size();
        this.activity = context;

        try {
            // The activity must implement EditorToolCallback, or construction fails with a
            // ClassCastException.
            this.callback = (EditorToolCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EditorToolViewHolder vh = (EditorToolViewHolder) holder;

        // Glide is tied to the activity, so image loads follow its lifecycle.
        Glide.with(activity).load(ratios.get(position).getIcon()).into(vh.icon);

        vh.name.setText(ratios.get(position).getName());
        // The position is fixed in the listener at bind time, and rows are rebound through
        // notifyDataSetChanged after each selection.
        vh.container.setOnClickListener(new EditorItemClickListener(this, position));

        // the selected tool index is stored one-based
        if (position + 1 == ActivityStoryEditor.selectedTool) {
            // Both VISIBLE and GONE are set because holders are recycled and would otherwise keep
            // the previous row's tab state.
            vh.tab.setVisibility(View.VISIBLE);
        } else {
            vh.tab.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_editor, parent, false);
        EditorToolViewHolder holder = new EditorToolViewHolder(view, null);
        return holder;
    }

    public class EditorToolViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView tab;
        public RelativeLayout container;

        /**
         * Views are found once per holder and reused on every bind.
         */
        public EditorToolViewHolder(View itemView, EditorItemClickListener customItemClickListener) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.imgFun);
            name = (TextView) itemView.findViewById(R.id.tvFunName);
            tab = (TextView) itemView.findViewById(R.id.tvtab);
            container = (RelativeLayout) itemView.findViewById(R.id.rlevent);
        }
    }
}
