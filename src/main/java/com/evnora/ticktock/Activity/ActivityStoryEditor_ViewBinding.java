/*
 * Fills ActivityStoryEditor's public view fields from a root view: the constructor looks up each
 * id in turn and writes the cast view straight into the activity. Utils.findRequiredViewAsType
 * throws on the first id that is missing or whose view has the wrong class, so the layout and
 * these field types must change together. unbind only drops the back reference to the activity.
 */
package com.evnora.ticktock.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnora.ticktock.R;
import com.github.florent37.shapeofview.ShapeOfView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Sets ActivityStoryEditor's bound fields from the activityphotoeditor layout; every id is
 * required.
 */
public class ActivityStoryEditor_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; null after unbind.
     */
    public ActivityStoryEditor target;

    /**
     * source is the root view searched for every id. All fields are assigned before the
     * constructor returns, so the activity can use them as soon as binding finishes.
     */
    public ActivityStoryEditor_ViewBinding(ActivityStoryEditor target, View source) {
        this.target = target;
        target.llseekbar = Utils.findRequiredViewAsType(source, R.id.llseekbar, "field 'llseekbar'", LinearLayout.class);
        target.imgblender = Utils.findRequiredViewAsType(source, R.id.imgblender, "field 'imgblender'", ImageView.class);
        target.llfilter = Utils.findRequiredViewAsType(source, R.id.llfilter, "field 'llfilter'", LinearLayout.class);
        target.llinsta = Utils.findRequiredViewAsType(source, R.id.llinsta, "field 'llinsta'", LinearLayout.class);
        target.llmixture = Utils.findRequiredViewAsType(source, R.id.llmixture, "field 'llmixture'", LinearLayout.class);
        target.llblender = Utils.findRequiredViewAsType(source, R.id.llblender, "field 'llblender'", LinearLayout.class);
        target.lltexture = Utils.findRequiredViewAsType(source, R.id.lltexture, "field 'lltexture'", LinearLayout.class);
        target.llcolorful = Utils.findRequiredViewAsType(source, R.id.llcolorful, "field 'llcolorful'", LinearLayout.class);
        target.llsketchful = Utils.findRequiredViewAsType(source, R.id.llsketchful, "field 'llsketchful'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.floutfunction = Utils.findRequiredViewAsType(source, R.id.floutfunction, "field 'floutfunction'", FrameLayout.class);
        target.Llsticker = Utils.findRequiredViewAsType(source, R.id.Llsticker, "field 'Llsticker'", LinearLayout.class);
        target.Rlscreen = Utils.findRequiredViewAsType(source, R.id.Rlscreen, "field 'Rlscreen'", RelativeLayout.class);
        target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", TextView.class);
        target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
        // The field is imgBg but the id is imgbg; the message string names the field, so a failure
        // reports the Java name, not the id.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgBg'", ImageView.class);
        target.imgscale = Utils.findRequiredViewAsType(source, R.id.imgscale, "field 'imgscale'", ImageView.class);
        target.imgframe = Utils.findRequiredViewAsType(source, R.id.imgframe, "field 'imgframe'", ImageView.class);
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        target.colorSeekBar = Utils.findRequiredViewAsType(source, R.id.colorSeekBar, "field 'colorSeekBar'", ColorSeekBar.class);
        // The same split: the field is seekBartransparent, the id is seekbartransparent.
        target.seekBartransparent = Utils.findRequiredViewAsType(source, R.id.seekbartransparent, "field 'seekBartransparent'", SeekBar.class);
        target.rvEditor = Utils.findRequiredViewAsType(source, R.id.rvEditor, "field 'rvEditor'", RecyclerView.class);
        target.pvLoadImage = Utils.findRequiredViewAsType(source, R.id.pvLoadImage, "field 'pvLoadImage'", ProgressBar.class);
        // shapeOfView is bound from the id Rl2, so the view behind Rl2 must be a ShapeOfView or a
        // subclass, or the typed lookup throws.
        target.shapeOfView = Utils.findRequiredViewAsType(source, R.id.Rl2, "field 'shapeOfView'", ShapeOfView.class);
    }

    @Override
    public void unbind() {
        // Views already stored in the activity stay assigned; only this binder's reference to it
        // is cleared.
        this.target = null;
    }
}
