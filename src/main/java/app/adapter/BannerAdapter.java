/*
 * Shows banner ads in a looping view pager. Each page is a plain ImageView built in code, filled
 * by Glide with the banner's image and given a click listener that opens the banner's URL. That
 * listener reads the adapter's context and its inherited item list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.BannerAd;

import java.util.ArrayList;

public class BannerAdapter extends LoopingPagerAdapter<BannerAd> {

    public Context context;

    public BannerAdapter(Context context, ArrayList<BannerAd>banners, boolean isInfinite) {
        super(context, banners, isInfinite);
        this.context = context;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // listPosition indexes the banner list directly, so the click listener receives the same
        // index and looks up the same banner.
        Glide.with(context).load(itemList.get(listPosition).getImage()).into((ImageView) convertView);
        convertView.setOnClickListener(new BannerClickListener(this, listPosition));
    }
}
