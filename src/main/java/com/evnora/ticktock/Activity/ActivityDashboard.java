/*
 * On creation it inflates the dashboard, wires the start button to the editor home, and fires two
 * asynchronous server calls. The first is a GET of dashboard data handled by
 * DashboardResponseHandler. The second runs only if the UserId preferences hold no Id yet: a POST
 * whose handler receives the device id. It then starts loading templates, wallpapers and status
 * videos through Constant, without waiting for any of these to finish.
 */
package com.evnora.ticktock.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evnora.ticktock.ModelClass.BannerAd;
import com.evnora.ticktock.ModelClass.MoreAppModel;
import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.Random;

import app.adapter.BannerAdapter;
import app.ui.listeners.DashboardResponseHandler;
import app.ui.listeners.UserIdResponseHandler;

/**
 * The dashboard: banners and more apps from the server, a user id registered on the first start, and the
 * way into the editor home.
 */
public class ActivityDashboard extends AppCompatActivity {

    // Shared with the editor home, which shows the same banners.
    public static ArrayList<MoreAppModel> moreApps = new ArrayList<>();
    public static ArrayList<BannerAd> bannerAds = new ArrayList<>();

    public RecyclerView moreAppsView;
    public LoopingViewPager bannerPager;
    public BannerAdapter bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        bannerPager = findViewById(R.id.bannerPager);
        moreAppsView = findViewById(R.id.moreAppsView);
        moreAppsView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityDashboard.this, ActivityVideoEditorHome.class));
            }
        });

        AsyncHttpClient client = new AsyncHttpClient();
        // The handler receives this activity to act on when the response arrives; onCreate does
        // not wait for it.
        client.get(Network_Api_Client.gethost() + "dashboard", new DashboardResponseHandler(this));
        // The user id is asked for once; the feed requests send it from then on.
        if (!getSharedPreferences("UserId", Context.MODE_PRIVATE).contains("Id")) {
            // The device id goes to the handler, not into the request, because this post()
            // overload sends no parameters.
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            client.post(Network_Api_Client.gethost() + "user", new UserIdResponseHandler(this, deviceId));
        }
        // The editor home's template, wallpaper and status rows show what these load.
        Constant.getInstance().loadTemplates();
        Constant.getInstance().loadWallpapers(null);
        Constant.loadStatusVideos(null);
    }

    /**
     * Builds a string of length random decimal digits, each from 0 to 9, so leading zeros are
     * allowed; for example, length 4 can give 0371. A length of 0 or less returns an empty string,
     * and each call makes a new Random.
     */
    public static String randomDigits(int length) {
        Random random = new Random();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
