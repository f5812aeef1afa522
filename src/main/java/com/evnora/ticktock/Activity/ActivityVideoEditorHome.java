/*
 * Builds the editor home screen. It shows a banner pager, a native ad and nine horizontal lists:
 * short videos, short-video categories, theme videos, video categories, downloaded videos, games,
 * story categories, stories and wallpapers. The lists are fed from shared lists in Constant and
 * AdManager, a bundled story asset, a game-list request and wallpaper JSON. onCreate must bind
 * views with ButterKnife before any list is configured, and most sections sit in their own try so
 * that one failing section leaves the others working. Clicks reset shared Constant feed flags,
 * then show an interstitial and navigate only after it is dismissed; a crop result opens the story
 * editor the same way.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.ModelClass.BannerAd;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import app.adapter.BannerAdapter;
import app.adapter.HomeLanguageAdapter;
import app.adapter.CategoryListAdapter;
import app.adapter.HomeVideoAdapter;
import app.adapter.StoryAdapter;
import app.adapter.StoryCategoryAdapter;
import app.adapter.ThemeListAdapter;
import app.adapter.VideoInfoAdapter;
import app.adapter.HomeWallpaperAdapter;
import app.ads.AdManager;
import app.ads.FacebookInterstitialManager;
import app.ads.NativeAdManager;
import app.network.ApiService;
import app.ui.listeners.EditorHomeCategoryListener;
import app.ui.listeners.EditorHomeTickTockListener;
import app.ui.listeners.EditorHomeVideoInfoListener;
import app.ui.listeners.EditorHomeVideoListener;
import app.ui.listeners.EditorHomeWallpaperListener;
import app.ui.listeners.EditorRefreshListener;
import app.ui.listeners.GameListCallback;
import app.ui.listeners.HomeStoryCategoryListener;
import app.ui.listeners.HomeStoryListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ThemeListAdapter's selection listener and is passed as that adapter's third argument
 * when the theme list is built.
 */
public class ActivityVideoEditorHome extends AppCompatActivity implements ThemeListAdapter.ThemeSelectionListener {

    @BindView(R.id.Rvstory)
    public RecyclerView Rvstory;

    @BindView(R.id.Rvstorycategory)
    public RecyclerView Rvstorycategory;

    @BindView(R.id.RvWallpaper)
    public RecyclerView RvWallpaper;
    /**
     * Holds the stories of the first story category, copied from Constant.stories in onCreate and
     * shown by the story list; the category list uses Constant.stories itself.
     */
    public ArrayList<StoryModel> storyModels = new ArrayList<>();
    /**
     * Set to this in onCreate after binding; the interstitial calls and ThemeListAdapter use it,
     * so it is null before that point.
     */
    public Activity activity;
    @BindView(R.id.RvShortvideo)
    public RecyclerView RvShortvideo;

    @BindView(R.id.Rvthemevideolist)
    public RecyclerView Rvthemevideolist;

    @BindView(R.id.Rvvideostatus)
    public RecyclerView Rvvideostatus;
    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;
    public CategoryListAdapter categoryAdapter;

    @BindView(R.id.rvGame)
    public RecyclerView rvGame;
    @BindView(R.id.rvShortCategory)
    public RecyclerView rvShortCategory;
    public HomeLanguageAdapter shortCategoryAdapter;

    public VideoInfoAdapter.VideoSelectionListener videoStatusListener;
    public VideoInfoAdapter videoStatusAdapter;
    public HomeVideoAdapter.HomeVideoSelectionListener shortVideoListener;
    public HomeVideoAdapter shortVideoAdapter;
    public ApiService apiService;
    /**
     * Forwarded unchanged as the "position" extra to ActivityStoryEditor after a crop.
     */
    public String position="";

    public HomeWallpaperAdapter.WallpaperSelectionListener wallpaperListener;
    public HomeWallpaperAdapter wallpaperAdapter;
    /**
     * Handles only a successful crop: it stores the image, then shows an interstitial and opens
     * the story editor after the ad is dismissed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled crop, is only passed to the superclass.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(data);
            // The cropped Uri goes to the app-wide BaseApp instance; the intent below carries only
            // the position, not the image.
            BaseApp.instance.imageUri = output;
            Constant.debugMode = true;
            FacebookInterstitialManager.getInstance().showInterstitial(activity, new FacebookInterstitialManager.AdDismissCallback() {
                @Override
                public void onDismissed() {
                    Intent intent = new Intent(ActivityVideoEditorHome.this, ActivityStoryEditor.class);
                    intent.putExtra("position", position);
                    // Request code 99 has no branch here, so its result only reaches the
                    // superclass call above.
                    startActivityForResult(intent, 99);
                }
            });
        }
    }

    /**
     * Shared click handler for the home screen's tabs and "all" links, dispatched by view id
     * inside the ad callback.
     */
    public void onClick(View view) {
        // These shared flags are reset before the connectivity check, so they change even when the
        // click is refused for lack of network.
        Constant.useMxApi = false;
        Constant.pageCount = 0;
        Constant.useStoryApi = false;
        Constant.canLoadFeed = true;
        if (!Constant.getInstance().isNetworkAvailable(this)) {
            Constant.getInstance().showNoInternetDialog(this);
            return;
        }
        FacebookInterstitialManager.getInstance().showInterstitial(activity, new FacebookInterstitialManager.AdDismissCallback() {
            @Override
            public void onDismissed() {
                // The view is captured by the callback, so the id switch runs only after the ad is
                // dismissed, not at click time.
                switch (view.getId()) {
                    case R.id.tvallgame:
                        startActivity(new Intent(activity, ActivityGameZopList.class));
                        return;
                    case R.id.Llgamezop: {
                        // Opens Gamezop in a Chrome custom tab
                        AdManager.getInstance();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // OR-ing with 0xff000000 forces the alpha byte to fully opaque, e.g. a
                        // colour of 0x00336699 becomes 0xff336699.
                        Integer toolbarColor = ContextCompat.getColor(ActivityVideoEditorHome.this, R.color.colorPrimary) | 0xff000000;
                        // The custom tabs protocol treats a VIEW intent as a custom tab only when
                        // the session extra is present, even with a null binder, so it is added
                        // here.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle sessionBundle = new Bundle();
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(sessionBundle);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Bundle colorBundle = new Bundle();
                        if (toolbarColor != null) {
                            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                        }
                        intent.putExtras(colorBundle);
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        // Setting the package makes the intent resolve only to that browser
                        // instead of offering a chooser.
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                        ContextCompat.startActivity(ActivityVideoEditorHome.this, intent, null);

                        return;
                    }
                    case R.id.tabwallpaper:
                    case R.id.tvwallpaperall:
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityWallpaperList.class));
                        return;
                    case R.id.btn_create_video:
                    case R.id.tabthemevideo:
                    case R.id.tvthemeall:
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityVideoEditorAllVideoList.class));
                        return;
                    case R.id.tbvideostatusall:
                    case R.id.tvvideostatusall:
                        // The status "all" links switch the shared feed to the story source and
                        // empty it, so the list screen starts from nothing; tvall below also
                        // empties it but leaves useStoryApi false from the reset above.
                        Constant.useStoryApi = true;
                        Constant.videoFeed.clear();
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityTickTockVideoList.class));
                        return;
                    case R.id.Llqureka:
                        AdManager.getInstance().openPromoPage(ActivityVideoEditorHome.this);
                        return;

                    case R.id.tabmyvideo:
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityVideoEditorMyVideo.class));
                        return;
                    case R.id.tabshortvideo:
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityShortVideoModule.class));
                        return;
                    case R.id.tvall:
                        Constant.videoFeed.clear();
                        startActivity(new Intent(ActivityVideoEditorHome.this, ActivityTickTockVideoList.class));
                        return;
                    default:
                        return;
                }
            }
        });
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setClipToPadding(false);
        // With clipToPadding off, the 50-pixel side padding lets neighbouring banner pages show at
        // the edges.
        viewPager.setPadding(50,0,50,0);
        // Banner data is the static list held by ActivityDashboard, read once here.
        ArrayList<BannerAd> bannerAds = ActivityDashboard.bannerAds;
        viewPager.setAdapter(new BannerAdapter(this, bannerAds, true));

        // Binding must happen before the RecyclerView fields are used below, since they are null
        // until then.
        ButterKnife.bind(this);
        // A single Retrofit service instance serves the game-list request later in this method.
        this.apiService = Network_Api_Client.createRetrofit().create(ApiService.class);
        // The lists are horizontal and not reversed.
        this.RvShortvideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvShortCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.Rvvideostatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.Rvthemevideolist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvGame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.Rvstorycategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.Rvstory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.RvWallpaper.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        this.activity = this;

        LinearLayout nativeContainer = findViewById(R.id.native_ad_container);

        NativeAdManager.getInstance().loadNativeAd(this, getString(R.string.native_fb), nativeContainer);

        EditorHomeVideoListener shortVideoClickListener = new EditorHomeVideoListener(this);
        this.shortVideoListener = shortVideoClickListener;

        try {
            ArrayList<videoinfo> videoFeed = Constant.videoFeed;
            // The adapter is built on the shared Constant.videoFeed list before loadVideos runs,
            // so it starts with whatever the feed already holds.
            HomeVideoAdapter videoAdapter = new HomeVideoAdapter(this, shortVideoClickListener, videoFeed);
            this.shortVideoAdapter = videoAdapter;
            RvShortvideo.setAdapter(videoAdapter);

            try {
                // Loading is handed to Constant with an EditorRefreshListener bound to this
                // activity; encoding and JSON errors are only logged.
                Constant.loadVideos(new EditorRefreshListener(ActivityVideoEditorHome.this), ActivityVideoEditorHome.this);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The theme list gets an adapter only when AdManager already holds videos; otherwise
            // it stays empty.
            if (AdManager.getInstance().videos.size() > 0) {
                ArrayList<ModelVideoList> list = AdManager.getInstance().videos;

                ThemeListAdapter themeListAdapter = new ThemeListAdapter(list, activity, this);
                this.Rvthemevideolist.setAdapter(themeListAdapter);
            }

            ArrayList<VideoCategoryData> categories = AdManager.getInstance().categories;
            EditorHomeCategoryListener categoryClickListener = new EditorHomeCategoryListener(this);
            // Categories come from AdManager as they stand at creation, and the third argument is
            // passed as null.
            this.categoryAdapter = new CategoryListAdapter(this, categories, null, categoryClickListener);
            this.rvCategory.setAdapter(this.categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            EditorHomeTickTockListener shortCategoryClickListener = new EditorHomeTickTockListener(this);
            this.shortCategoryAdapter = new HomeLanguageAdapter(shortCategoryClickListener);
            this.rvShortCategory.setAdapter(this.shortCategoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EditorHomeVideoInfoListener videoStatusClickListener = new EditorHomeVideoInfoListener(this);
        this.videoStatusListener = videoStatusClickListener;

        try {
            VideoInfoAdapter statusAdapter = new VideoInfoAdapter(this, videoStatusClickListener, Constant.downloadedVideos);
            this.videoStatusAdapter = statusAdapter;
            this.Rvvideostatus.setAdapter(statusAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The jsonstory.json asset must be a JSON object with a "data" array. Each element is
        // converted to a StoryModel and added to the shared Constant.stories, filled afresh each time.
        try {
            String json = null;
            Constant.getInstance().getClass();
            try {
                InputStream input = getAssets().open("jsonstory.json");
                byte[] buffer = new byte[input.available()];
                input.read(buffer);
                input.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            JSONArray jsonObjectArray = new JSONObject(json).getJSONArray("data");
            // Clearing first keeps repeated onCreate calls, such as after a rotation, from
            // stacking duplicate categories in the shared list.
            Constant.stories.clear();
            for (int i = 0; i < jsonObjectArray.length(); i++) {
                JSONObject storyJson = jsonObjectArray.getJSONObject(i);
                // Each element is turned back into a string and mapped onto StoryModel by Gson
                // through its field names.
                StoryModel model = new Gson().fromJson(storyJson.toString(), StoryModel.class);

                Constant.stories.add(model);

            }
            if (Constant.stories.size() > 0) {
                ArrayList<StoryModel> storyModels = Constant.stories;
                HomeStoryCategoryListener categoryListener = new HomeStoryCategoryListener(this);
                StoryCategoryAdapter storyCategoryAdapter=new StoryCategoryAdapter(this,storyModels,categoryListener);

                // The story list starts with the first category's stories: with categories A and
                // B, only A's items are added here.
                this.storyModels.addAll(Constant.stories.get(0).getData());
                Rvstorycategory.setAdapter(storyCategoryAdapter);

                HomeStoryListener storyListener = new HomeStoryListener(this);
                StoryAdapter storyAdapter=new StoryAdapter(this.storyModels,this,storyListener);
                this.Rvstory.setAdapter(storyAdapter);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs asynchronously, and GameListCallback receives its result for this
        // activity after onCreate returns.
        this.apiService.getGameList("https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID").enqueue(new GameListCallback(this));

        this.wallpaperListener = new EditorHomeWallpaperListener(this);
        try {
            ArrayList<wallpaperitem> images = new ArrayList<>();
            try {
                // Wallpapers come from the second entry of Constant.wallpapers, whose images field
                // is a JSON array string; with fewer than two entries the get throws, and the
                // outer catch leaves the wallpaper list without an adapter.
                JSONArray jsonArray = new JSONArray(Constant.wallpapers.get(1).images);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    wallpaperitem item = new wallpaperitem();
                    // Each object needs thumbnail, original and name; a missing key throws
                    // JSONException, which stops the loop and keeps only the items parsed before
                    // it.
                    item.setThumb(jsonObject.getString("thumbnail"));
                    item.setImageurl(jsonObject.getString("original"));
                    item.setImagename(jsonObject.getString("name"));
                    images.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shuffling gives the wallpapers a different order on each creation.
            Collections.shuffle(images);
            HomeWallpaperAdapter wallpaperAdapter = new HomeWallpaperAdapter(this, this.wallpaperListener, images);
            this.wallpaperAdapter = wallpaperAdapter;
            RvWallpaper.setAdapter(wallpaperAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the short-video list on return when the shared feed has entries; the try also
     * covers a null adapter if its setup in onCreate failed.
     */
    public void onResume() {
        super.onResume();
        try {
            if (Constant.videoFeed.size() > 0) {
                this.shortVideoAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
