/*
 * Shows a list of other apps, each row with a name and a logo loaded by Glide. A tap opens the
 * app's URL through MoreAppClickListener, which reads the model at the position captured when the
 * row was bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.MoreAppModel;
import com.evnora.ticktock.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    public ArrayList<MoreAppModel> models;
    public Context context;

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoreAppViewHolder appViewHolder = (MoreAppViewHolder) viewHolder;
        MoreAppModel moreAppModel = models.get(position);
        appViewHolder.title.setText(moreAppModel.getName());
        // A TextView scrolls as a marquee only while selected, so this lets long names scroll when
        // the layout uses marquee ellipsizing.
        appViewHolder.title.setSelected(true);
        Glide.with(context).load(moreAppModel.getLogo()).into(appViewHolder.logo);
        appViewHolder.container.setOnClickListener(new MoreAppClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MoreAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_more_app, null));
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ImageView logo;

        public RelativeLayout container;

        /**
         * Views are found once per holder and reused on every bind.
         */
        public MoreAppViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tvName);
            this.logo = (ImageView) view.findViewById(R.id.ivSingerName);
            this.container = (RelativeLayout) view.findViewById(R.id.cvMain);
        }
    }
}
