/*
 * Starts the app's flow: the splash layout is set through data binding, then the GglAd singleton
 * is asked for an interstitial, with a SplashDashboardLauncher holding this activity as the
 * callback that moves on.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.R;

import app.databinding2.SimpleRelativeBinding;
import app.ui.listeners.SplashDashboardLauncher;

/**
 * The launcher: shows the splash, then the interstitial, whose dismissal opens the dashboard.
 */
public class ActivitySplashcreen extends AppCompatActivity {

    public SimpleRelativeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad request, so the splash is on screen while the request runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        GglAd.getInstance().showInterstitialAd(this, new SplashDashboardLauncher(this), false);
    }
}
