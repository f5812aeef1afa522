/*
 * Lists an array of drawables in a RecyclerView, one sticker row per entry, and attaches a
 * per-position OptionClickListener to each image on bind. The context given at construction also
 * serves as the selection listener when it implements DrawableSelectListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;

public class DrawableAdapter extends RecyclerView.Adapter {

    public Drawable[] drawables;
    public LayoutInflater inflater;

    public DrawableSelectListener listener;

    public DrawableAdapter(Context context, Drawable[] drawables) {
        this.inflater = LayoutInflater.from(context);
        this.drawables = drawables;
        try {
            // If the context does not implement DrawableSelectListener, the cast failure is only
            // logged under the "error" tag and listener stays null.
            listener = (DrawableSelectListener) context;
        }catch (ClassCastException e){
            Log.d("error",e.toString());
        }
    }


    @Override
    public int getItemCount() {
        return drawables.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawableViewHolder imageGridViewHolder = (DrawableViewHolder) holder;
        imageGridViewHolder.image.setImageDrawable(drawables[position]);
        // A new listener on each bind ties the click to the position being bound now, since
        // recycled holders are rebound to other positions.
        imageGridViewHolder.image.setOnClickListener(new OptionClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view =  inflater.inflate(R.layout.listitembodysticker, parent, false);
        return new DrawableViewHolder(view,null);
    }

    public class DrawableViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public DrawableViewHolder(View itemView, OptionClickListener optionClickListener) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imgShape);
        }
    }

    public interface DrawableSelectListener{
        void onDrawableSelected(Drawable drawable);
    }

}
