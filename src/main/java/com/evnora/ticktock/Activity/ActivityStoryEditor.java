/*
 * Runs a photo story editor screen. onCreate loads text-sticker and border drawables from assets
 * into shared singletons, wires the tool strip, color bar, seek bar and filter rows, and after 100
 * ms loads the background image with Glide. Tool taps arrive in onToolSelected, which hides the
 * panels and then shows one or opens a fragment in flModule. Text styling calls act on the
 * StickerView's current sticker and show a toast when none is selected. The done button either
 * closes an open panel or locks the stickers and opens a save dialog whose scale choice, held in
 * saveScale, decides how saveViewAsImage renders Rlscreen before saveBitmapToFile writes a JPEG
 * and opens ActivityStoryPreview.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.customlib.sketcheffect.Sketch.colorfilter.ActivitySketch;
import com.customlib.sketcheffect.Sketch.colorfilter.ConstantFilters;
import com.customlib.sketcheffect.Sketch.colorfilter.FilterImageActivity;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.material.tabs.TabLayout;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.Fragment.FragmentCrop;
import com.evnora.ticktock.Fragment.FragmentTextEditor;
import com.evnora.ticktock.ModelClass.cropmodel;
import com.evnora.ticktock.ModelClass.model;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.ui.listeners.StoryEditorMenuDismissListener;
import app.ui.listeners.StoryEditorDialogDismissListener;
import app.ui.listeners.StickerLoadRunnable;
import app.ui.listeners.StoryEditorDialogClick;
import app.ui.listeners.StoryEditorSaveDefaultClick;
import app.ui.listeners.StoryEditorSave1o5xClick;
import app.ui.listeners.StoryEditorSave2xClick;
import app.ui.listeners.StoryEditorImageLoader;
import app.ui.listeners.StoryEditorStickerListener;
import app.ui.listeners.StoryStickerSeekBarListener;
import app.ui.listeners.StoryColorPickListener;
import app.ui.listeners.StoryEditorCloseListener;
import app.adapter.EditorToolAdapter;
import app.adapter.DrawableAdapter;
import app.adapter.ImageGridAdapter;
import app.adapter.CategoryPagerAdapter;
import app.adapter.FontListAdapter;
import app.databinding2.SaveMemesBinding;
import app.story.editor.assets.AssetDrawableLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the callback for its tool, font, drawable and image grid adapters, and as the click
 * listener for the done button and the six filter rows. All of these handlers run against the same
 * StickerView and panel views, so the visibility of llfilter, frameLayout, llseekbar and Llsticker
 * is the state they share.
 */
public class ActivityStoryEditor extends AppCompatActivity implements ImageGridAdapter.ItemChoiceListener, EditorToolAdapter.EditorToolCallback, FontListAdapter.FontSelectListener, DrawableAdapter.DrawableSelectListener, View.OnClickListener {

    @BindView(R.id.llseekbar)
    public LinearLayout llseekbar;
    /**
     * Shadow offsets in pixels, used with shadowRadius by the T_shadowcolor action of
     * applyTextColor; nothing in this class changes them.
     */
    public int shadowDx=2,shadowDy=2;
    @BindView(R.id.imgblender)
    public ImageView imgblender;

    public String actionKey="action";
    /**
     * Border color used by the "border" action of applyTextStyle. T_bcolor sets the sticker's
     * border paint directly and does not update this field, so a later "border" call goes back to
     * this color.
     */
    public int borderColor= Color.BLACK;

    @BindView(R.id.llfilter)
    public LinearLayout llfilter;

    @BindView(R.id.llinsta)
    public LinearLayout llinsta;
    @BindView(R.id.llmixture)
    public LinearLayout llmixture;
    @BindView(R.id.llblender)
    public LinearLayout llblender;
    @BindView(R.id.lltexture)
    public LinearLayout lltexture;
    @BindView(R.id.llcolorful)
    public LinearLayout llcolorful;
    @BindView(R.id.llsketchful)
    public LinearLayout llsketchful;

    /**
     * File names under assets/fonts, filled in onCreate. onFontSelected indexes it by the adapter
     * position it receives.
     */
    public String fontNames[];
    // region Variable Declaration
    public static int selectedTool;
    /**
     * Text Editor Variable
     */

    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.floutfunction)
    public FrameLayout floutfunction;

    @BindView(R.id.Llsticker)
    public LinearLayout Llsticker;

    @BindView(R.id.Rlscreen)
    public RelativeLayout Rlscreen;

    /**
     * Hidden in onCreate but still linked to the view pager, so its tabs follow the pager
     * adapter's pages.
     */
    public TabLayout tabLayout;
    public CategoryPagerAdapter pagerAdapter;

    public ViewPager viewPager;
    @BindView(R.id.layer)
    public TextView layer;

    public int colorChoices[]={
            Color.BLACK,
            Color.WHITE ,
    };
    /**
     * Text alignment step of FragmentTextEditor: 0 normal, 1 centre (a new text sticker's), 2 opposite.
     */
    public int alignmentMode=1;
    /**
     * Blur radius for the text and border shadow set by T_shadowcolor.
     */
    public int shadowRadius=3;
    /**
     * Border stroke width, 1.5 by default. The "border" action sets it to val/10, and T_bcolor
     * reuses the current value.
     */
    public float borderWidth=1.5f;
    /**
     * Written by DownloadImageTask on its background thread; every download points it at the same
     * tempImg.jpg.
     */
    public File tempImageFile;

    /**
     * ToolAdapter
     */
    public EditorToolAdapter toolAdapter;

    @BindView(R.id.imgdone)
    public ImageView imgdone;

    /**
     * Toolbar Variable
     */
    @BindView(R.id.imgback)
    public ImageView imgback;

    /**
     * ImageView
     * StickerView For Save Image
     */

    @BindView(R.id.imgbg)
    public ImageView imgBg;
    @BindView(R.id.imgscale)
    public ImageView imgscale;

    @BindView(R.id.imgframe)
    public ImageView imgframe;

    @BindView(R.id.stickerView)
    public StickerView stickerView;

    /**
     * ColorPickerSeekBar
     */
    @BindView(R.id.colorSeekBar)
    public ColorSeekBar colorSeekBar;

    @BindView(R.id.seekbartransparent)
    public SeekBar seekBartransparent;

    /**
     * RecyclerView For ToolItems
     */
    @BindView(R.id.rvEditor)
    public RecyclerView rvEditor;

    /**
     * ProgressBar
     * For Show Status
     */
    @BindView(R.id.pvLoadImage)
    public ProgressBar pvLoadImage;
    @BindView(R.id.Rl2)
    public ShapeOfView shapeOfView;

    /**
     * Built anew each time the done button opens the save flow; the close and save listeners
     * receive this activity.
     */
    public Dialog saveDialog;
    /**
     * Only tool 4 sets this, to "layer", and this class never resets it.
     */
    public String activeMode = "";
    /**
     * The "position" intent extra. It is used only in debug mode, where Glide loads the background
     * from this string.
     */
    public String position="";
    /**
     * AlertDialog
     * Exit Alertdialog
     */
    public AlertDialog exitDialog;

    /**
     * Toast For ShowMessage
     */
    public Toast toast;
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityphotoeditor);
        ButterKnife.bind(this);
        // Null when the extra is absent. Only the debug-mode Glide load reads it.
        position=getIntent().getStringExtra("position");

        /*
        initilize crop list
         */
        BaseApp.cropList.clear();
        // Rebuilds the shared crop list from BaseApp.tabNames and tabIcons by index, so tabIcons
        // must be at least as long as tabNames. Clearing the list first keeps a reopened editor
        // from adding duplicate entries. The tool adapter created below displays this list.
        for (int i=0;i<BaseApp.tabNames.length;i++){
            cropmodel cropmodel=new cropmodel();
            cropmodel.setName(BaseApp.tabNames[i]);
            cropmodel.setIcon(BaseApp.tabIcons[i]);
            BaseApp.cropList.add(cropmodel);
        }
        /*
        ------------Sticker Loader------------
         */
        BaseApp app = BaseApp.instance;
        // Clearing the shared category list means each launch adds a single "Text" category. If
        // listing or opening any asset throws, the catch swallows it, no category is added, and
        // app.drawables may be left partly filled.
        app.models.clear();
        try {
            String stickerList[] = getAssets().list("textsticker");
            app.drawables = new Drawable[stickerList.length];
            for (int i = 0; i < stickerList.length; i++) {
                // Each stream is closed right after its drawable is decoded. The drawables keep
                // the order in which the assets folder lists them.
                InputStream ims = getAssets().open("textsticker/" + stickerList[i]);
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                app.drawables[i] = d;
            }


            model model=new model();
            model.setCatname("Text");
            model.setList(app.drawables);
            app.models.add(model);

        } catch (IOException ex) {
        }


        // Font names come from the shared AssetDrawableLoader, whose borders array is filled just
        // below.
        fontNames= AssetDrawableLoader.getInstance().getFontNames(this);
        // frame drawables from the assets "border" folder
        AssetDrawableLoader loader = AssetDrawableLoader.getInstance();
        // Fills AssetDrawableLoader.borders in listing order. onChoose later indexes this array
        // and treats index 0 as no frame. On IOException the array can stay partly null.
        try {
            String borderList[] = getAssets().list("border");
            loader.borders = new Drawable[borderList.length];
            for (int i = 0; i < borderList.length; i++) {
                InputStream ims = getAssets().open("border/" + borderList[i]);
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                loader.borders[i] = d;
            }
        } catch (IOException ex) {
        }


        // Looks up again the six filter rows that ButterKnife bound above, before attaching click
        // handlers.
        llcolorful=findViewById(R.id.llcolorful);
        llsketchful=findViewById(R.id.llsketchful);
        llinsta=findViewById(R.id.llinsta);
        llmixture=findViewById(R.id.llmixture);
        llblender=findViewById(R.id.llblender);
        lltexture=findViewById(R.id.lltexture);

        // Each row's tap is routed to onClick, which maps it to a filter number or to the sketch
        // screen.
        llcolorful.setOnClickListener(this);
        llsketchful.setOnClickListener(this);
        llinsta.setOnClickListener(this);
        llmixture.setOnClickListener(this);
        llblender.setOnClickListener(this);
        lltexture.setOnClickListener(this);

        // region RecyclerView Handling tools
        rvEditor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        rvEditor.setHasFixedSize(true);
        toolAdapter = new EditorToolAdapter(this, BaseApp.cropList);
        rvEditor.setAdapter(toolAdapter);


        imgdone.setOnClickListener(this);
        // Sticker operations, opacity seek bar changes and color picks are handled by separate
        // listener objects that receive this activity.
        stickerView.setOnStickerOperationListener(new StoryEditorStickerListener(this));
        seekBartransparent.setOnSeekBarChangeListener(new StoryStickerSeekBarListener(this));

        colorSeekBar.setOnColorChangeListener(new StoryColorPickListener(this));

        tabLayout = findViewById(R.id.tabs);

        tabLayout.setVisibility(View.GONE);

        viewPager=findViewById(R.id.viewpager);
        pagerAdapter=new CategoryPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);



        // Waits 100 ms before loading the background. In debug mode Glide loads the position
        // string with StoryEditorImageLoader as its listener. Otherwise it loads
        // BaseApp.instance.imageUri with the disk and memory caches skipped, so an image that
        // changed at the same Uri is read again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Uri imageUri = BaseApp.instance.imageUri;
                if (Constant.debugMode) {
                    try {
                        Glide.with(ActivityStoryEditor.this).load(position)
                                .listener(new StoryEditorImageLoader(ActivityStoryEditor.this)).into(imgBg);
                    } catch (Exception e) {
                    }
                } else {
                    Glide.with(ActivityStoryEditor.this).load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true).into(imgBg);
                }

            }
        }, 100);


        // The toolbar back arrow runs the same path as the system back key.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        /*
        -----------Sticker Handling Completed----------
         */

    }

    @Override
    public void onResume() {

        super.onResume();

        // Unlocks the stickers that the done button locks before saving, so returning to this
        // screen makes them editable again.
        stickerView.setLocked(false);
        stickerView.invalidate();

    }
    // region Tool Selection and  Handling Tools
    @Override
    public void onToolSelected(int toolType) {

        // Starts from the tool strip with the filter, module and seek-bar panels hidden, then each
        // case shows one. An unknown tool type leaves only the strip.
        llfilter.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        llseekbar.setVisibility(View.GONE);
        rvEditor.setVisibility(View.VISIBLE);
        switch (toolType) {

            // Tool 0 opens the filter row panel; picking a row goes through onClick to applyFilter
            // or the sketch screen.
            case 0:

                llfilter.setVisibility(View.VISIBLE);
                break;
            // Tool 1 hides the strip and shows the module frame before deciding between a new text
            // sticker and reopening the editor.
            case 1:

                frameLayout.setVisibility(View.VISIBLE);
                rvEditor.setVisibility(View.GONE);

                try {


                    // A null current sticker makes s.text throw, and a non-TextSticker sticker makes the cast
                    // throw. Both end in the catch below, which adds a new text sticker. Only a
                    // TextSticker that still holds the placeholder text reopens the editor with an empty
                    // message.
                    TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                    if (!s.text.equals("YOUR TEXT HERE !")) {
                        addTextSticker();
                    } else {
                        showTextEditor("");
                    }

                } catch (Exception e) {
                    addTextSticker();

                    e.printStackTrace();
                }
                break;
            // Tool 2 slides the sticker panel up; onDrawableSelected hides it again after a pick.
            case 2:
                slideUp(Llsticker);
                break;


            // Tool 3 opens FragmentCrop in flModule with "task" passed as the string "3". rvEditor
            // is not hidden here, so the tool strip stays visible under it.
            case 3:
                Bundle data = new Bundle();
                data.putString("task", "3");
                frameLayout.setVisibility(View.VISIBLE);

                Fragment fragmentCrop = new FragmentCrop();

                fragmentCrop.setArguments(data);
                getSupportFragmentManager().beginTransaction().replace(R.id.flModule, fragmentCrop).commit();


                break;

            // Tool 4 shows the seek bar and marks the mode as "layer".
            case 4:
                activeMode="layer";
                llseekbar.setVisibility(View.VISIBLE);

                break;

        }

    }


    /**
     * Makes the view visible before the bottom_up animation starts, so the animation plays on a
     * shown view.
     */
    public void slideUp(View mView){
        mView.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this,
                R.anim.bottom_up);

        mView.startAnimation(bottomUp);
    }



    @Override
    public void onDrawableSelected(Drawable drawable) {

        // Adds the picked drawable as a new sticker and closes the sticker panel.
        stickerView.addSticker(new DrawableSticker(drawable));
        Llsticker.setVisibility(View.GONE);

    }



    /**
     * Only mode 3 is handled. Index 0 hides the frame, and any higher index shows borders[index]
     * over the image; for example, 2 shows the third border asset in listing order. A negative
     * index also hides the frame.
     */
    @Override
    public void onChoose(int index, int mode) {
        if (mode==3){
            if (index>0){
                imgframe.setVisibility(View.VISIBLE);
                imgframe.setImageDrawable(AssetDrawableLoader.getInstance().borders[index]);
            }else {
                imgframe.setVisibility(View.GONE);
            }
        }
    }


    // region TextStickerMethod

    public void showTextEditor(final String message) {
        // Hides the tool strip and replaces whatever is in flModule with a new FragmentTextEditor,
        // passing message as its "text" argument. addTextSticker and the placeholder case of tool
        // 1 both pass an empty string.
        frameLayout.setVisibility(View.VISIBLE);
        rvEditor.setVisibility(View.GONE);
        Fragment fragmentTextEditor=new FragmentTextEditor();



        Bundle aux= new Bundle();


        aux.putString("text", message);
        fragmentTextEditor.setArguments(aux);

        getSupportFragmentManager().beginTransaction().replace(R.id.flModule, fragmentTextEditor).commit();



    }


    /**
     * it method  set text size  feature  and  letterspace feature
     *
     * @param val    size of text
     * @param action size or letterspace
     */
    public void applyTextStyle(float val, String action) {

        // Each action is checked on its own, so an unknown action string does nothing. Letter
        // spacing is val/100, e.g. 5 gives 0.05, and it is applied to both s.textPaint and s.borderPaint.
        if (action.equals("letterspace")) {
            try {

                if (stickerView.getCurrentSticker() != null) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        s.letterSpacing = val / 100;
                        s.textPaint.setLetterSpacing(s.letterSpacing);
                        s.borderPaint.setLetterSpacing(s.letterSpacing);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } else {
                    showSelectObjectHint();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Passes val to the sticker as its new maximum text size, then calls resizeText and
        // redraws.
        if (action.equals("textsize")) {
            try {

                if (stickerView.getCurrentSticker() != null) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        s.setMaxTextSize(val);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } else {
                    showSelectObjectHint();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (action.equals("border")) {
            try {
                if (stickerView.getCurrentSticker() != null) {

                    // Here the sticker is cast without an instanceof check. A non-TextSticker sticker
                    // throws into the catch, but borderWidth has already been updated. For
                    // example, val 15 gives 1.5, the default width.
                    borderWidth = val / 10;
                    TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                    // The color comes from the borderColor field (black by default), not from the
                    // color last picked with T_bcolor.
                    s.borderPaint.setColor(borderColor);
                    s.borderEnabled = true;
                    s.borderPaint.setStrokeWidth(borderWidth);
                    s.resizeText();
                    stickerView.invalidate();
                } else {
                    showSelectObjectHint();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }
    /**
     * it method get selected font style for textsticker
     *
     * @param position arraylist position of font name
     */
    @Override
    public void onFontSelected(int position) {
        // Loads the typeface from assets/fonts on every call and applies it to both the text and
        // border paints, so the outline matches the glyphs. A position outside fontNames, or a
        // font that cannot be read, ends in the catch.
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {

                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                    TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                    s.textPaint.setTypeface(typeface);
                    s.borderPaint.setTypeface(typeface);
                    s.resizeText();
                    stickerView.invalidate();
                }
            } else {
                showSelectObjectHint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * it method set show toast  message
     */
    public void showSelectObjectHint() {
        // Reuses a single Toast. On the first call toast is null, so getView throws and the catch
        // creates the toast; later calls show the same toast again.
        try {
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    // endregion


    public void applyTextColor(int color, String action) {
        // The actions are "T_color", "T_bgcolor", "T_shadowcolor" and "T_bcolor". With no current
        // sticker the hint is shown for every action. A sticker that is not a TextSticker is left
        // unchanged.
        try {

            if (stickerView.getCurrentSticker() != null) {
                if (action.equals("T_color")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        s.textPaint.setColor(color);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } else if (action.equals("T_bgcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        // The background is a solid rectangle sized to the sticker's current width
                        // and height. setDrawable also receives the color.
                        GradientDrawable background = new GradientDrawable();
                        background.setShape(GradientDrawable.RECTANGLE);
                        background.setColor(color);
                        background.setSize(s.getWidth(), s.getHeight());
                        s.setDrawable(background,color);

                        stickerView.invalidate();
                    }
                } else if (action.equals("T_shadowcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        // Both paints get the same shadow, using the fixed radius 3 and offsets 2
                        // and 2 from the fields.
                        s.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                        s.borderPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } else if (action.equals("T_bcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {

                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        // Turns the border on with the current borderWidth, so a width set earlier
                        // through the "border" action carries over.
                        s.borderPaint.setColor(color);
                        s.borderEnabled = true;
                        s.borderPaint.setStrokeWidth(borderWidth);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                }
            } else {
                showSelectObjectHint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads params[0] to tempImg.jpg under "Share Images/sent" on external storage,
     * overwriting it on every run. Any exception ends the download silently, and the result is
     * null then; a finished download returns the file's path.
     */
    public class DownloadImageTask extends AsyncTask<String, Integer, String> {
        public ActivityStoryEditor editor = ActivityStoryEditor.this;


        @Override
        public void onPreExecute() {
            super.onPreExecute();

            AssetDrawableLoader.getInstance();
        }

        @Override
        public String doInBackground(String... params) {
            InputStream input = null;
            FileOutputStream output = null;
            try {
                // The connection is opened once to read the content length, and the URL is opened
                // again for the body stream.
                URL url = new URL(params[0]);
                URLConnection c = url.openConnection();
                c.connect();
                int lenghtOfFile = c.getContentLength();
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String time = (s.format(new Date()));
                input = new BufferedInputStream(url.openStream());
                // The folder is created if missing. The file name is fixed, so every download
                // replaces the previous tempImg.jpg.
                File photoPath = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                photoPath.mkdirs();
                tempImageFile = new File(photoPath, "tempImg.jpg");
                output = new FileOutputStream(tempImageFile);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // Copies the body in 1024-byte chunks. Progress is total*100/length; for example,
                // 512 of 2048 bytes gives 25. total is a long, so the product does not overflow an
                // int for large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress((int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // Returns the path only after the output is flushed and both streams are closed,
                // so a non-null result means the file is complete.
                return tempImageFile.getAbsolutePath();
            } catch (Exception e) {
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception e2) {
                }
            }

            return null;

        }

        @Override
        public void onPostExecute(String imagePath) {
            super.onPostExecute(imagePath);
            try {
                // StickerLoadRunnable is posted after 2 s when the download finished.
                if (imagePath != null)
                    new Handler().postDelayed(new StickerLoadRunnable(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies imgscale's drawing cache into BaseApp.instance.bitmap and passes it, with the filter
     * number, to FilterImageActivity.disposeBitmap. onClick maps texture to 1, blender to 2,
     * colorful to 3, mixture to 4 and insta to 5.
     */
    public void applyFilter(int augmentation) {
        llfilter.setVisibility(View.GONE);

        imgscale.setDrawingCacheEnabled(true);
        BaseApp.instance.bitmap=Bitmap.createBitmap(imgscale.getDrawingCache());
        FilterImageActivity.disposeBitmap(this, BaseApp.instance.bitmap, augmentation);
        // The drawing cache stays enabled for 1 s after the copy, then it is turned off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgscale.setDrawingCacheEnabled(false);
            }
        },1000);

    }

    /**
     * Save scale shown and used by the save flow: 0 is the view's own size, 1 is 1.5x and 2 is 2x.
     * Any other value makes saveViewAsImage write nothing and the dialog highlight no option.
     */
    public int saveScale = 0;

    @Override
    public void onClick(View v) {



        if (v.getId() == R.id.imgdone) {

            // Resets the selected tool and redraws the strip so no tool stays highlighted.
            selectedTool = 0;
            toolAdapter.notifyDataSetChanged();
            if (rvEditor.getVisibility() == View.GONE) {
                rvEditor.setVisibility(View.VISIBLE);
            }

            // If any of these four panels is open, the done button only closes it; the save dialog
            // appears only when all four are hidden. Unlike the back key, this check leaves out
            // floutfunction.
            if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE||llfilter.getVisibility()==View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
                llseekbar.setVisibility(View.GONE);
                Llsticker.setVisibility(View.GONE);
                llfilter.setVisibility(View.GONE);

            } else {


                // The stickers are locked before the capture and unlocked in onResume, so coming
                // back to this screen restores the state it had before saving.
                stickerView.setLocked(true);
                stickerView.invalidate();

                View view = Rlscreen;
                final SaveMemesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ActivityStoryEditor.this), R.layout.dialog_save_memes, null, false);
                saveDialog = new Dialog(this, R.style.MemesDialog);
                saveDialog.setCancelable(true);
                saveDialog.setContentView(binding.getRoot());
                saveDialog.show();
                binding.imgClose.setOnClickListener(new StoryEditorDialogDismissListener(this));
                // Drawing cache is turned on for Rlscreen, the view that the save listeners
                // receive.
                view.setDrawingCacheEnabled(true);
                // Highlights the option matching the current saveScale, so reopening the dialog
                // shows the last choice.
                if (saveScale == 0) {
                    binding.imgSaveDefault.setImageResource(R.drawable.ic_save_default);
                    binding.tvSaveDefaultSize.setTextColor(ContextCompat.getColor(this, R.color.black_light));
                    binding.tvSaveDefaultTitle.setTextColor(getColor(R.color.black_light));
                } else if (saveScale == 1) {
                    binding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x);
                    binding.tvSave1o5xSize.setTextColor(ContextCompat.getColor(this, R.color.black_light));
                    binding.tvSave1o5xTitle.setTextColor(getColor(R.color.black_light));
                } else if (saveScale == 2) {
                    binding.imgSave2x.setImageResource(R.drawable.ic_save_2x);
                    binding.tvSave2xSize.setTextColor(ContextCompat.getColor(this, R.color.black_light));
                    binding.tvSave2xTitle.setTextColor(getColor(R.color.black_light));
                }
                // Sizes come from Rlscreen's current size; for example, 720x1280 shows 1080x1920
                // for 1.5x and 1440x2560 for 2x. The int cast truncates odd results, so 1.5*721 =
                // 1081.5 shows as 1081.
                binding.tvSaveDefaultSize.setText(view.getWidth() + "x" + view.getHeight());

                binding.tvSave1o5xSize.setText((int)(1.5*view.getWidth()) + "x" + (int)(1.5*view.getHeight()));
                binding.tvSave2xSize.setText((view.getWidth() * 2) + "x" + (view.getHeight() * 2));

                // Save passes isDirect false, so a successful save opens the preview and closes
                // this editor.
                binding.btnSave.setOnClickListener(new StoryEditorDialogClick(this,view,this,false));
                binding.optionDefault.setOnClickListener(new StoryEditorSaveDefaultClick(this,binding,this));
                binding.option1o5x.setOnClickListener(new StoryEditorSave1o5xClick(this,binding,this));
                binding.option2x.setOnClickListener(new StoryEditorSave2xClick(this,binding,this));
            }
        }

        // Copies imgscale's drawing cache into ConstantFilters and starts ActivitySketch with
        // request 101. onActivityResult then takes the result from ConstantFilters.
        if (v.getId()==R.id.llsketchful){
            llfilter.setVisibility(View.GONE);
            imgscale.setDrawingCacheEnabled(true);
            ConstantFilters.getInstance().bitmap=Bitmap.createBitmap(imgscale.getDrawingCache());
            startActivityForResult(new Intent(this, ActivitySketch.class),101);
        }


        if(v.getId()==R.id.llmixture){
            applyFilter(4);
        }
        if(v.getId()==R.id.llinsta){
            applyFilter(5);
        }
        if(v.getId()==R.id.llblender){
            applyFilter(2);
        }
        if(v.getId()==R.id.llcolorful){
            applyFilter(3);
        }

        if(v.getId()==R.id.lltexture){
            applyFilter(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 99 downloads the "stickerurl" extra from the result; requests 77 and 101 both
        // take the filtered bitmap from ConstantFilters. Any other request, or a result that is
        // not RESULT_OK, does nothing.
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode==99&&resultCode==RESULT_OK)
        new DownloadImageTask().execute(data.getStringExtra("stickerurl"));

        if (requestCode==77&&resultCode==RESULT_OK)
        setBackgroundBitmap(ConstantFilters.getInstance().bitmap);


        if (requestCode==101&&resultCode==RESULT_OK)
            setBackgroundBitmap(ConstantFilters.getInstance().bitmap);

    }

    /**
     * Draws the view at its own size into an ARGB_8888 bitmap, then for scales 1 and 2 resizes it
     * by 1.5 or 2 (720x1280 becomes 1080x1920 or 1440x2560) before writing it. isDirect is passed
     * through unchanged.
     */
    public void saveViewAsImage(View view, Activity activity,boolean isDirect) {


        if (saveScale == 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            saveBitmapToFile(bitmap,activity,isDirect);
        } else if (saveScale == 1) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            bitmap = scaleBitmap(bitmap, 1.5f * (float) view.getWidth(), 1.5f * (float) view.getHeight());
            saveBitmapToFile(bitmap,activity,isDirect);
        } else if (saveScale == 2) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            bitmap = scaleBitmap(bitmap, 2.0f * (float) view.getWidth(), 2.0f * (float) view.getHeight());
            saveBitmapToFile(bitmap,activity,isDirect);
        }
    }

    /**
     * The folder is <app_name>/<app_name>Story on external storage. File names have one-second
     * resolution, so a second save within the same second replaces the earlier file.
     */
    public final void saveBitmapToFile(Bitmap bitmap,Activity activity,boolean isdirect) {
        String path = Environment.getExternalStorageDirectory() + "/";
        path = path + activity.getString(R.string.app_name)+"/"+activity.getString(R.string.app_name)+"Story";
        File outputFile = new File(path);

        outputFile.mkdirs();

        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = (s.format(new Date()));
        // path is reused for the name prefix, so the file name is "photo" followed by the
        // timestamp and ".jpg".
        path = "photo";
        String imageName = path + time + ".jpg";
        File imageFile = new File(outputFile, imageName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // A failed write is printed, leaves no part-written file and keeps the editor open with
        // its work; BaseApp.instance.file is not set and no preview opens.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            // Writes JPEG at quality 100, so transparent areas of the capture are stored without
            // alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (out != null) out.close();
            } catch (Exception e2) {
            }
            imageFile.delete();
            return;
        }

        // Set only after a successful write, so BaseApp.instance.file always points to the last
        // saved image.
        BaseApp.instance.file= imageFile;

        // With isdirect true, the image is saved but the editor stays open and no preview starts.
        // Otherwise the preview gets the path and "direct" set to false, and this editor finishes.
        if (!isdirect){

            Intent previewIntent=new Intent(activity, ActivityStoryPreview.class);
            previewIntent.putExtra("path",imageFile.getAbsolutePath());
            previewIntent.putExtra("direct",false);
            activity.startActivity(previewIntent);
            activity.finish();

        }


    }

    /**
     * In debug mode the bitmap goes into imgscale, otherwise into imgBg. Either way, 100 ms later
     * a pre-draw listener on imgBg resizes Rlscreen to imgBg's size.
     */
    public void setBackgroundBitmap(Bitmap myBitmap) {
        try {
            if (Constant.debugMode)
                imgscale.setImageBitmap(myBitmap);
            else
                imgBg.setImageBitmap(myBitmap);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgBg.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {

                                @Override
                                public boolean onPreDraw() {
                                    // Removing the listener first makes it run on one draw only;
                                    // returning true lets that draw go ahead.
                                    imgBg.getViewTreeObserver().removeOnPreDrawListener(this);

                                    adjustLayoutSize(imgBg.getHeight(),imgBg.getWidth());

                                    return true;
                                }
                            });

                    imgBg.invalidate();
                }
            },100);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the given width and height into Rlscreen's layout params. The layout pass scheduled
     * by requestLayout runs later on the UI thread and reads these values, so the logged measured
     * sizes can still show the old layout.
     */
    public void adjustLayoutSize(final int height, final int width)
    {
        Log.e("Fram","Image "+width+" "+height);
        Rlscreen.requestLayout();
        Rlscreen.getLayoutParams().width=width;
        Rlscreen.getLayoutParams().height=height;

        Log.e("Fram","Eith "+imgBg.getWidth()+" "+ imgBg.getHeight());

        Log.e("RlScr","Eith "+Rlscreen.getMeasuredWidth()+" "+Rlscreen.getMeasuredHeight());

    }

    /**
     * Scale factors are target over source on each axis; for example, 720 to 1080 gives 1.5.
     * Passing false turns off filtering when resampling.
     */
    public final Bitmap scaleBitmap(Bitmap bm, float width, float height) {
        int thumbWidth = bm.getWidth();
        int thumbHeight = bm.getHeight();
        float scaleWidth = width / thumbWidth;
        float scaleHeight = height / thumbHeight;

        // Create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // Resize the bitmap
        matrix.postScale(scaleWidth, scaleHeight);

        // Recreate the new Bitmap
        Bitmap newScaledBitmap = Bitmap.createBitmap(bm, 0, 0, thumbWidth, thumbHeight, matrix, false);

        // The source bitmap is recycled here, so callers must use only the returned bitmap
        // afterwards.
        bm.recycle();
        return newScaledBitmap;
    }

    @Override
    public void onBackPressed() {
        // Like the done button, this first closes any open panel, here also checking
        // floutfunction. The exit dialog shows only when all five are hidden.
        selectedTool = 0;
        toolAdapter.notifyDataSetChanged();
        if (rvEditor.getVisibility() == View.GONE) {
            rvEditor.setVisibility(View.VISIBLE);
        }

        if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || floutfunction.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE || llfilter.getVisibility()==View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
            llseekbar.setVisibility(View.GONE);
            floutfunction.setVisibility(View.GONE);
            Llsticker.setVisibility(View.GONE);
            llfilter.setVisibility(View.GONE);
        } else {

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.exitdialog, null);
            TextView txt = layout.findViewById(R.id.txt);
            TextView no = layout.findViewById(R.id.no);
            TextView yes = layout.findViewById(R.id.yes);

            txt.setText("Discard this Change ?");

            // Yes and No are handled by listener objects that receive this activity; exitDialog is
            // kept in a field so they can reach it.
            yes.setOnClickListener(new StoryEditorCloseListener(this));
            no.setOnClickListener(new StoryEditorMenuDismissListener(this));

            exitDialog = b.setView(layout).create();
            exitDialog.setCanceledOnTouchOutside(false);

            try {
                // A transparent window background lets the shape of the custom exit layout show
                // instead of the default dialog frame.
                exitDialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
                exitDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Renders the view at its own size into BaseApp.instance.bitmap, then finishes with RESULT_OK
     * and an empty intent, so the caller must read the image from BaseApp rather than from the
     * result.
     */
    public void saveMemes(View view) {

        BaseApp.instance.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(BaseApp.instance.bitmap);
        view.draw(canvas);



        setResult(RESULT_OK,new Intent());
        finish();


    }
    /**
     * Adds a white, centred placeholder sticker with a maximum text size of 20, gives it a
     * transparent background sized to it, and opens the text editor with an empty message.
     */
    public void addTextSticker() {
        TextSticker sticker = new TextSticker(this);

        // onToolSelected compares against this exact string, so both places must change together.
        sticker.text = "YOUR TEXT HERE !";
        sticker.textPaint.setColor(Color.WHITE);
        sticker.alignment = Layout.Alignment.ALIGN_CENTER;
        sticker.setMaxTextSize(20);
        sticker.resizeText();
        stickerView.addSticker(sticker);


        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A fully transparent background keeps the sticker's box invisible until a background
        // color is chosen through T_bgcolor.
        background.setColor(android.graphics.Color.parseColor("#00000000"));
        background.setSize(sticker.getWidth(), sticker.getHeight());
        sticker.setDrawable(background,android.graphics.Color.parseColor("#00000000"));


        stickerView.invalidate();

        showTextEditor("");

    }
}
//endregion
