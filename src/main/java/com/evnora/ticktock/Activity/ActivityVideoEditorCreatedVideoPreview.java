/*
 * Plays a finished video from a file path in a looping player, with a banner ad, and offers
 * buttons to save, share, go back or go home. The path and a JSON-encoded video record arrive as
 * intent extras, read in onCreate and again in onStart if missing. The player follows the
 * lifecycle: onStart builds and prepares it, onResume and onPause toggle playback, and onStop
 * releases it. Share buttons wrap the same file in a FileProvider content URI and send it with
 * ACTION_SEND, either to one named package or to any app the user picks.
 */
package com.evnora.ticktock.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.databinding.DataBindingUtil;

import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.R;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import app.databinding2.BaseVideoPreviewBinding;
import app.ui.listeners.BannerAdActivityBase;
import app.ui.listeners.PreviewPlayerListener;

import java.io.File;

public class ActivityVideoEditorCreatedVideoPreview extends BannerAdActivityBase {

    /**
     * Self-reference used as the Context for the download toast.
     */
    public ActivityVideoEditorCreatedVideoPreview activity;
    public BaseVideoPreviewBinding binding;
    /**
     * Parsed from the "video_object" JSON extra; in this class it is read only by the null check
     * in onStart.
     */
    public ModelVideoList videoList;
    /**
     * Starts empty and is replaced by the "filePath" extra; it feeds both the playback URI and the
     * File shared by every share button.
     */
    public String filePath = "";
    public SimpleExoPlayer player;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        activity = ActivityVideoEditorCreatedVideoPreview.this;
        // Without extras the fields keep their defaults here, and onStart tries to read the intent
        // again.
        if(getIntent().getExtras()!=null){
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }

        loadBannerAd(this, findViewById(R.id.banner));


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the player built by the last onStart; a later onStart builds a new one, so
        // playback resumes with a fresh instance.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing playWhenReady pauses without dropping the prepared source, so onResume
        // continues from the same position.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Covers a start where onCreate found no extras and left the record unset.
        if(videoList==null){
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }


        // A new player is built on every start, and onStop releases it. The field therefore
        // always holds the player from the most recent onStart.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(this);
        player = ExoPlayerFactory.newSimpleInstance(this, defaultRenderersFactory, trackSelector);
        binding.playerView.setPlayer(player);
        // The user agent string is built from the given application label and passed to the data
        // source factory.
        String userAgent = Util.getUserAgent(ActivityVideoEditorCreatedVideoPreview.this,"MyVideoMakerApplication");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(ActivityVideoEditorCreatedVideoPreview.this, userAgent);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The null handler and listener mean this media source reports no load events; errors
        // reach only the player's listeners.
        ExtractorMediaSource videoSource =
                new ExtractorMediaSource(Uri.parse(filePath), dataSourceFactory, extractorsFactory, null, null);

        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        // Value 2 is ExoPlayer's repeat-all mode, so the preview loops back to the start when it
        // ends.
        player.setRepeatMode(2);

        binding.playerView.hideController();
        // The listener gets this activity, so it can act on the screen as playback changes.
        PreviewPlayerListener playerListener = new PreviewPlayerListener(ActivityVideoEditorCreatedVideoPreview.this);
        // register the listener with the player's listener set
        player.addListener(playerListener);




    }

    @Override
    public void onStop() {
        super.onStop();
        // Frees decoders and surfaces while the activity is hidden; the matching onStart rebuilds
        // everything.
        player.release();
    }


    @Override
    public void onBackPressed() {
        // Navigation waits for the interstitial to close; only the dismiss callback opens home and
        // finishes this screen.
        GglAd.getInstance().showInterstitialAd(this, new GglAd.InterstitialDismissListener() {
            @Override
            public void onDismissed() {
                Intent in = new Intent(ActivityVideoEditorCreatedVideoPreview.this, ActivityVideoEditorHome.class);
                // CLEAR_TOP drops any activities stacked above an existing home instance, so back
                // from home does not return here.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                finish();
            }
        },true);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
     * into false.
     */
    public final boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename,
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Dispatches on the clicked view's id; ids with no case are ignored.
     */
    public void handleClick(View v) {
       String packageName = this.getPackageName();
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_insta: {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                File file = new File(filePath);
                // The authority must match a FileProvider declared for this app; getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                Uri mURI = FileProvider.getUriForFile(this, "com.evnora.ticktock.provider", file.getAbsoluteFile());
                intent.putExtra(Intent.EXTRA_STREAM, mURI);
                intent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                intent.setPackage("com.instagram.android");
                // Lets the receiving app read the content URI without holding storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The install check avoids launching when the package is absent; the catch still
                // covers an installed package with no activity for this video send.
                if (isPackageInstalled("com.instagram.android")) {

                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.iv_wa: {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                File file = new File(filePath);
                Uri mURI = FileProvider.getUriForFile(this, "com.evnora.ticktock.provider", file.getAbsoluteFile());
                intent.putExtra(Intent.EXTRA_STREAM, mURI);
                // Unlike the two other single-target buttons, the message goes in EXTRA_TEXT
                // rather than EXTRA_TITLE.
                intent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                intent.setPackage("com.whatsapp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.whatsapp")) {

                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Goes through the interstitial before going home, like the system back button.
            case R.id.ib_back:
                onBackPressed();
                break;
            // Same home navigation as the back path, but without waiting for an interstitial.
            case R.id.ib_back_home:
                Intent homeIntent = new Intent(this, ActivityVideoEditorHome.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                break;

                // The video already sits at filePath, so this only reports where it is.
                case R.id.iv_download:
                    Toast.makeText(activity,"Video save at: "+filePath,Toast.LENGTH_SHORT).show();

                break;

                case R.id.iv_share:
                    // A bad path or URI ends the share with a message.
                    try {
                        // No package is set, so the chooser lists every app that accepts a video
                        // send.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        File file = new File(filePath);
                      Uri  mURI = FileProvider.getUriForFile(this, "com.evnora.ticktock.provider", file.getAbsoluteFile());
                        shareIntent.putExtra(Intent.EXTRA_STREAM, mURI);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                    }catch (Exception e){
                        Toast.makeText(this, "Unable to share the video", Toast.LENGTH_LONG).show();
                    }

                    break;
            // Same steps as the other single-target shares, with the target package also used for
            // the install check.
            case R.id.iv_fb: {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                File file = new File(filePath);
                Uri mURI = FileProvider.getUriForFile(this, "com.evnora.ticktock.provider", file.getAbsoluteFile());
                intent.putExtra(Intent.EXTRA_STREAM, mURI);
                intent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                intent.setPackage("com.facebook.katana");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                }
                break;
            }

        }
    }


}
