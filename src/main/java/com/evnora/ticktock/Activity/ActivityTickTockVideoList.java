/*
 * Shows the main video feed in a two-column grid with three sort tabs, a category button, a back
 * button and a banner ad loaded through BannerAdActivityBase. onCreate restores saved favourites
 * from default SharedPreferences (Gson JSON under "MyObject") into Constant.favoriteVideos, builds
 * the grid over Constant.videoFeed and asks Constant.loadVideos for videos, passing
 * VideoListRefreshListener. The three tab handlers share one pattern: highlight the chosen tab,
 * shuffle the shared feed in place, then refresh the adapter.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import app.ui.listeners.BannerAdActivityBase;
import app.ui.listeners.VideoListRefreshListener;
import app.adapter.TickTockVideoListAdapter;
import app.data.loader.VideoInfoListType;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Collections;

import org.json.JSONException;

public class ActivityTickTockVideoList extends BannerAdActivityBase {

    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    public GridLayoutManager gridLayoutManager;
    public TickTockVideoListAdapter videoAdapter;
    /**
     * The PlayerOpenCallback handed to the adapter.
     */
    public TickTockVideoListAdapter.VideoListCallback adapterListener;
    public Activity activity;
    public TextView trending, allvideo, popular;

    @OnClick
    public void callallvideo() {
        highlightSortTab(allvideo, trending, popular);
        // The shuffle works on the shared list in place, so a player opened later on the feed
        // pages through the same order.
        Collections.shuffle(Constant.videoFeed);
        videoAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void calltrend() {
        highlightSortTab(trending, allvideo, popular);
        Collections.shuffle(Constant.videoFeed);
        videoAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void callpopular() {
        highlightSortTab(popular, trending, allvideo);
        Collections.shuffle(Constant.videoFeed);
        videoAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void callcategory() {
        Intent intent = new Intent(activity, ActivitySortVideoLanCategory.class);
        startActivity(intent);
    }

    @OnClick
    public void callback() {
        onBackPressed();
    }

    /**
     * The chosen tab gets the bubble drawable; the other two get a fully transparent background
     * colour.
     */
    public void highlightSortTab(View sortSelected, View sortNormal1, View sortNormal2) {
        sortSelected.setBackgroundResource(R.drawable.buble);
        sortNormal1.setBackgroundColor(Color.parseColor("#00000000"));
        sortNormal2.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow(); // in Activity's onCreate() for instance
        Drawable background = getResources().getDrawable(R.drawable.statusbar);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        w.setBackgroundDrawable(background);
        setContentView(R.layout.activity_videolist);
        ButterKnife.bind(this);
        activity = this;
        // Cleared first, so favourites stay empty when nothing is saved; a saved value replaces
        // the list with a new object.
        Constant.favoriteVideos.clear();

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = mPrefs.getString("MyObject", "");
        Type type = new VideoInfoListType().getType();
        // The "" default means no value was stored under the key.
        if (!json.equals("")) {
            Constant.favoriteVideos = gson.fromJson(json, type);
        }

        adapterListener = new PlayerOpenCallback(this);

        gridLayoutManager = new GridLayoutManager(activity, 2);

        // Item type 1 takes one of the two columns and type 2 spans both.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (videoAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return -1;
                }
            }

        });
        RvVideoList.setLayoutManager(gridLayoutManager);
        // The adapter keeps Constant.videoFeed itself, so the shuffles above show after
        // notifyDataSetChanged.
        videoAdapter = new TickTockVideoListAdapter(this, adapterListener, Constant.videoFeed);
        RvVideoList.setAdapter(videoAdapter);
        try {
            // Both checked exceptions from the request are only logged.
            Constant.loadVideos(new VideoListRefreshListener(this), this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadBannerAd(this, findViewById(R.id.banner));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter's callback: a card tap opens the player from this screen.
     */
    public static class PlayerOpenCallback implements TickTockVideoListAdapter.VideoListCallback {
        public final ActivityTickTockVideoList outer;

        public PlayerOpenCallback(ActivityTickTockVideoList outer) {
            this.outer = outer;
        }
    }
}
