/*
 * Shows a list of font previews, where each row's label is drawn in a typeface loaded from the
 * assets path "fonts/" plus that row's file name. The constructor casts the context to
 * FontSelectListener, so the host must implement it. Each bind gives the label a FontClickListener
 * that holds this adapter and the row position. A non-empty sample text replaces the label's
 * layout text in every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;

/**
 * Adapter for a RecyclerView that previews every font from the "fonts/" assets folder.
 */

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public String[] fontNames;
    /**
     * The constructor overwrites this value. A null text makes binding throw NullPointerException
     * at the equals check.
     */
    public String text = "";

    /**
     * Taken from the context passed to the constructor, which must implement it.
     */
    public FontSelectListener callback;

    /**
     * Contract the hosting activity has to implement to receive a chosen font position.
     **/
    public interface FontSelectListener {
        public void onFontSelected(int position);
    }

    public FontListAdapter(Context context, String[] fontNames, String text) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fontNames = fontNames;
        this.text = text;

        // If the context does not implement FontSelectListener, the constructor throws, so no
        // adapter can exist without a listener.
        try {
            callback = (FontSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Activity must implement AdapterCallback.");
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View customView = inflater.inflate(R.layout.fontlistitem, parent, false);
        FontViewHolder viewHolder = new FontViewHolder(customView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, int position) {
        // A new Typeface is created on every bind. For example, the entry "a.ttf" loads
        // "fonts/a.ttf", so each entry must name an existing asset file.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[position]);
        holder.label.setTypeface(myTypeface);

        // When the text is empty, the label keeps whatever text the layout gives it.
        if (!text.equals("")) {
            holder.label.setText(text);
        }
        holder.label.setVisibility(View.VISIBLE);

        // Only row 1 gets size 13, and every other row gets 25. Both branches set the size because
        // recycled holders keep their old size.
        if (position == 1) {
            holder.label.setTextSize(13);
        } else {
            holder.label.setTextSize(25);
        }

        // The position is fixed at bind time, and a new listener replaces the old one on each
        // bind.
        holder.label.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        FontViewHolder(View itemView) {

            super(itemView);
            label = (TextView) itemView.findViewById(R.id.app_name);
        }
    }
}
