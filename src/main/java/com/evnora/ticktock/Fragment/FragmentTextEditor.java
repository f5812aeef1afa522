/*
 * Builds the text-editing panel for ActivityStoryEditor and connects its controls to the selected
 * sticker. Tool buttons route through onClick, which collapses the sub-panels and then opens the
 * one matching the button. onClick also stores an actionKey on the activity, which later colour
 * changes use to pick their target. Each seek bar gets a listener built with this fragment, and
 * applyColorAlpha rebuilds a colour and hands it, with actionKey, to the activity. Typing in
 * edttext is pushed into the current TextSticker. The host must be an ActivityStoryEditor, and the
 * arguments must carry "text".
 */
package com.evnora.ticktock.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.TextSticker;
import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.Extra.DottedSeekbar;
import com.evnora.ticktock.R;

import app.adapter.FontListAdapter;
import app.story.editor.assets.AssetDrawableLoader;
import app.ui.editor.BorderListener;
import app.ui.editor.LetterSpaceListener;
import app.ui.editor.OpacityListener;
import app.ui.editor.RotationListener;
import app.ui.editor.TextColorListener;
import app.ui.editor.TextSizeListener;

public class FragmentTextEditor extends Fragment implements View.OnClickListener, TextWatcher {


    @BindView(R.id.llTextColor)
    public LinearLayout llTextColor;
    @BindView(R.id.llTextstyle)
    public LinearLayout llTextstyle;
    @BindView(R.id.llTextalign)
    public LinearLayout llTextalign;
    @BindView(R.id.llTextshadow)
    public LinearLayout llTextshadow;
    @BindView(R.id.llTextbackground)
    public LinearLayout llTextbackground;
    @BindView(R.id.llborder)
    public LinearLayout llborder;
    @BindView(R.id.llAddText)
    public LinearLayout llAddText;
    @BindView(R.id.seekBarstickercolor)
    public ColorSeekBar colorSeekBar;
    @BindView(R.id.Llcolor)
    public LinearLayout Llcolor;
    @BindView(R.id.txtscrollView)
    public LinearLayout txtscrollView;
    @BindView(R.id.RvFontlist)
    public RecyclerView RvFontlist;
    @BindView(R.id.Rltextview)
    public RelativeLayout Rltextview;
    @BindView(R.id.Cardtext)
    public RelativeLayout Cardtext;
    @BindView(R.id.edttext)
    public AutoCompleteTextView edttext;
    /**
     * Font names from the shared asset loader, filled in onCreateView before the font adapter is
     * built from them.
     */
    public String[] fontNames;
    @BindView(R.id.seekBarColorPicker)
    public SeekBar seekBarColorPicker;
    /**
     * The shadow bar is a DottedSeekbar so onCreateView can mark fixed positions on it; it is
     * wired to RotationListener.
     */
    @BindView(R.id.seekBarshadowcolor)
    public DottedSeekbar seekBarshadowcolor;
    @BindView(R.id.borderSeekbar)
    public SeekBar borderSeekbar;
    @BindView(R.id.seekbartextsize)
    public SeekBar seekbartextsize;
    @BindView(R.id.seekbartextspace)
    public SeekBar seekbarletterpadding;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmenttexteditor, container, false);
        // Binding must happen first, because every field used below is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);

        fontNames = AssetDrawableLoader.getInstance().getFontNames(getActivity());
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llborder.setOnClickListener(this);

        // Marks progress 9, 19 and 29. DottedSeekbar draws them only if the layout also set its
        // dot bitmap, since setDots leaves the bitmap untouched.
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});


        seekbarletterpadding.setOnSeekBarChangeListener(new LetterSpaceListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new TextSizeListener(FragmentTextEditor.this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new RotationListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new BorderListener(this));
        seekBarColorPicker.setOnSeekBarChangeListener(new OpacityListener(this));
        colorSeekBar.setOnColorChangeListener(new TextColorListener(this));

        RvFontlist.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        RvFontlist.setHasFixedSize(true);
        FontListAdapter fontAdapter = new FontListAdapter(getActivity(), fontNames, "Font Style");
        RvFontlist.setAdapter(fontAdapter);


        Bundle bundle = getArguments();
        // Precondition: the fragment must be created with an arguments bundle, whose "text" value
        // seeds the edit box.
        String text = bundle.getString("text");
        edttext.setText(text);
        // The watcher is added after setText so the initial text is not pushed back into the
        // selected sticker.
        edttext.addTextChangedListener(this);
        edttext.setFocusable(true);
        // The text card starts open, so the first click on any tool button, llAddText included,
        // slides it closed.
        Cardtext.setVisibility(View.VISIBLE);
        return view;
    }


    @Override
    public void onClick(View v) {

        // All three bars are hidden first so that only the one chosen below ends up visible inside
        // Llcolor.
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);

        // For the four colour tools, Llcolor is hidden at once with no animation, so the switch
        // can reopen it with the slide-up animation holding the newly chosen bar. Any other tool
        // slides it out.
        if (v.getId() == R.id.llTextColor || v.getId() == R.id.llTextbackground || v.getId() == R.id.llTextshadow || v.getId() == R.id.llborder) {
            if (Llcolor.getVisibility() == View.VISIBLE) {
                Llcolor.setVisibility(View.GONE);
            }
        } else {
            if (Llcolor.getVisibility() == View.VISIBLE) {
                hideWithAnimation(Llcolor);
            }
        }
        // hideWithAnimation leaves a view VISIBLE until its animation ends, so the checks in the
        // switch still see it as open. Clicking llTextstyle while the font list shows starts the
        // hide and skips the show, which toggles the list closed. llAddText toggles Cardtext the
        // same way.
        if (RvFontlist.getVisibility() == View.VISIBLE) {
            hideWithAnimation(RvFontlist);
        }
        if (Cardtext.getVisibility() == View.VISIBLE) {
            hideWithAnimation(Cardtext);
        }
        switch (v.getId()) {
            case R.id.llAddText:
                edttext.setFocusable(true);
                if (Cardtext.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Cardtext);
                }
                break;
            case R.id.llTextstyle:
                if (RvFontlist.getVisibility() != View.VISIBLE) {
                    showWithAnimation(RvFontlist);
                }
                break;
            case R.id.llTextColor:
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                ((ActivityStoryEditor) getActivity()).actionKey = "T_color";

                break;
            case R.id.llTextalign: {
                // Steps the selected text sticker through the alignment modes 0 -> 1 -> 2 -> 0
                ActivityStoryEditor activity = (ActivityStoryEditor) getActivity();
                // alignmentMode lives on the activity, not on the sticker, so the next step
                // continues from the last press whichever text sticker is selected.
                try {
                    if (activity.stickerView.getCurrentSticker() != null) {
                        if (activity.alignmentMode == 0) {
                            activity.alignmentMode = 1;
                            TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
                            // resizeText is called after setting the alignment and before
                            // invalidate, the same order onTextChanged uses after changing the
                            // text.
                            sticker.resizeText();
                            activity.stickerView.invalidate();
                        } else if (activity.alignmentMode == 1) {
                            activity.alignmentMode = 2;
                            TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            sticker.resizeText();
                            activity.stickerView.invalidate();
                        } else if (activity.alignmentMode == 2) {
                            activity.alignmentMode = 0;
                            TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_NORMAL;
                            sticker.resizeText();
                            activity.stickerView.invalidate();
                        }
                    } else {
                        activity.showSelectObjectHint();
                    }
                } catch (Exception e) {
                    // Exceptions, such as the failed cast when the current sticker is not a
                    // TextSticker, are only logged.
                    e.printStackTrace();
                }
                break;
            }
            case R.id.llTextbackground:
                // Background colour reuses seekBarColorPicker and differs from llTextColor only in
                // the actionKey it stores.
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                ((ActivityStoryEditor) getActivity()).actionKey = "T_bgcolor";
                break;
            case R.id.llTextshadow:
                seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                ((ActivityStoryEditor) getActivity()).actionKey = "T_shadowcolor";
                break;
            case R.id.llborder:
                borderSeekbar.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                }
                ((ActivityStoryEditor) getActivity()).actionKey = "T_bcolor";
                break;


        }
    }


    /**
     * Slides the view out with bottom_down and sets it GONE only when the animation ends; until
     * then getVisibility still reports VISIBLE, which onClick's toggle logic relies on. The
     * listener is attached right after startAnimation and still receives the end, since the
     * animation runs on later frames.
     */
    public void hideWithAnimation(final View view) {

        final Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.bottom_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets VISIBLE before starting bottom_up, because a GONE view is not drawn and the animation
     * would not be seen.
     */
    public void showWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
        view.startAnimation(animation);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ActivityStoryEditor activity = (ActivityStoryEditor) getActivity();
        String text = s.toString();
        try {
            // Stickers that are not TextSticker are left alone; with nothing selected,
            // showSelectObjectHint runs on every keystroke.
            if (activity.stickerView.getCurrentSticker() != null) {
                if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                    // The whole text replaces the sticker's text on each change, and then
                    // resizeText and invalidate redraw it.
                    sticker.text = String.valueOf(text);
                    sticker.resizeText();
                    activity.stickerView.invalidate();
                }
            } else {
                activity.showSelectObjectHint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Keeps the RGB of the activity's borderColor and replaces its alpha: borderColor 0xFF336699
     * with alpha 128 gives 0x80336699. The result goes to applyTextColor with the current
     * actionKey, so it lands on whichever property the last tool button selected, while the base
     * colour here is always borderColor.
     */
    public static void applyColorAlpha(FragmentTextEditor fragmentTextEditor, int alpha) {
        int col = ((ActivityStoryEditor) fragmentTextEditor.getActivity()).borderColor;
        int colorWithAlpha = Color.argb(alpha, Color.red(col), Color.green(col), Color.blue(col));
        ((ActivityStoryEditor) fragmentTextEditor.getActivity()).applyTextColor(colorWithAlpha, ((ActivityStoryEditor) fragmentTextEditor.getActivity()).actionKey);
    }


}
