/*
 * Feeds a ViewPager with one zoomable image page per entry of Constant's wallpaperItems, read on
 * every call. instantiateItem inflates a page, shows either the saved local copy or the remote
 * thumb, points the download overlay at the preview activity's static download button, and adds
 * the page to the container. destroyItem removes that same view. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page, which re-checks whether each file now
 * exists.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import com.evnora.ticktock.Activity.ActivityWallpaperPreview;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.evnora.ticktock.Utils.TouchImageView;

import java.io.File;

/**
 * Wallpaper pager over Constant's wallpaperItems. A page shows the local file when one exists, and
 * otherwise the remote thumb with a download overlay.
 */
public class WallpaperPreviewPagerAdapter extends PagerAdapter {

    /**
     * Used for inflating, for Glide loads and for the FileProvider authority, so it must stay
     * valid while pages are created.
     */
    public Context context;

    public WallpaperPreviewPagerAdapter(Context context) {
        super();
        this.context = context;
    }

    // number of pages
    @Override
    public int getCount() {
        // Read live on each call, so the list must not change size without notifyDataSetChanged,
        // as PagerAdapter requires.
        return Constant.getInstance().wallpaperItems.size();
    }

    // whether the page view belongs to the given key object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // no page keeps its position, so all pages are recreated on a data change
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // creates the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, final int pos) {
        // attachToRoot is false because the page is added to the container explicitly at the end
        // of this method.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.viewpageritem, container, false);
        TouchImageView touchImageView = (TouchImageView) viewGroup.findViewById(R.id.img);
        ImageView downloadImg = (ImageView) viewGroup.findViewById(R.id.imgdownload);

        try {
            // A page counts as downloaded only if this exact file exists. For catname "Nature" and
            // imagename "12", that is "<external storage>/Tick Tock Wallpaper/Nature_12.jpg".
            File file = new File(Environment.getExternalStorageDirectory() + "/Tick Tock Wallpaper/" + Constant.getInstance().wallpaperItems.get(pos).getCatname() + "_" + Constant.getInstance().wallpaperItems.get(pos).getImagename() + ".jpg");
            if (file.exists()) {
                downloadImg.setVisibility(View.GONE);
                // The authority is the package name plus ".provider". FileProvider throws if the
                // file lies outside its configured paths; the catch below absorbs that.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                Glide.with(context).load(uri).into(touchImageView);
            } else {
                downloadImg.setVisibility(View.VISIBLE);
                DrawableRequestBuilder<String> request;
                request = Glide.with(context).load(Constant.getInstance().wallpaperItems.get(pos).thumb);
                // override(10, 10) asks Glide for a 10 by 10 pixel image, so the remote thumb
                // appears only as a coarse placeholder until the file is downloaded.
                request.override(10, 10);
                request.into(touchImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This depends on the static ActivityWallpaperPreview.downloadButton being set.
                // The overlay just delegates to it.
                ActivityWallpaperPreview.downloadButton.performClick();
            }
        });
        // The view is added here and returned as the key: isViewFromObject() matches pages by identity, and destroyItem()
        // removes this same view.
        container.addView(viewGroup);
        return viewGroup;
    }

    // removes the page's view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
