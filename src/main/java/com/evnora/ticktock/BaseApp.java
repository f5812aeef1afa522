/*
 * Application subclass that publishes itself in the static instance at creation, so activities
 * share the editor's image uri, bitmap, file and sticker lists through it. onCreate also wires the
 * Appnext interstitial into AdManager, with listeners that hold the manager, then registers a
 * Unity Ads listener and initializes the Unity SDK.
 */
package com.evnora.ticktock;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.appnext.ads.interstitial.Interstitial;
import com.evnora.ticktock.ModelClass.cropmodel;
import com.evnora.ticktock.ModelClass.model;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdClosedListener;
import app.ads.AdErrorListener;
import app.ads.AdLoadedListener;
import app.ads.AdManager;
import app.ads.UnityAdManager;

/**
 * The application: shared state of the story editor, and the start-up of the fallback ads.
 */
public class BaseApp extends Application {

    /**
     * Set in onCreate, which runs before any activity is created.
     */
    public static BaseApp instance;

    // Story editor tools, by index: 0 filter, 1 text, 2 sticker, 3 frame, 4 layer.
    public static String[] tabNames = {"Filter", "Text", "Sticker", "Frame", "Layer"};
    /**
     * Parallel to tabNames, with the same length and order, so index i gives both the label and
     * the icon of a tool.
     */
    public static int[] tabIcons = {R.drawable.tool_filter, R.drawable.tool_text, R.drawable.tool_sticker, R.drawable.tool_frame, R.drawable.tool_layer};
    /**
     * Static and shared by every user of the class; it starts empty here.
     */
    public static ArrayList<cropmodel> cropList = new ArrayList<>();

    public ArrayList<model> models = new ArrayList<>();
    public Drawable[] drawables;
    public Uri imageUri;
    public Bitmap bitmap;
    public File file;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The Appnext interstitial that UnityAdManager falls back to, with its listeners.
        AdManager adManager = AdManager.getInstance();
        adManager.interstitial = new Interstitial(this, getString(R.string.appnextid));
        adManager.interstitial.setOnAdLoadedCallback(new AdLoadedListener(adManager));
        adManager.interstitial.setOnAdClosedCallback(new AdClosedListener(adManager));
        adManager.interstitial.setOnAdErrorCallback(new AdErrorListener(adManager));

        // Unity releases the caller of UnityAdManager.showAd when its ad finishes.
        UnityAds.addListener(UnityAdManager.getInstance().new UnityAdsListener(null));
        // The last argument, false, leaves Unity's test mode off.
        UnityAds.initialize(this, getString(R.string.unity_game_id), false);
    }
}
