/*
 * Shows the user's saved videos. On every resume it rescans a Created folder under external
 * storage for .mp4 and .3gp files and reads each file's height and width. It then lists them in a
 * two-column staggered grid, or shows an empty state when none are found. The empty state's button
 * shows an interstitial, then opens the all-videos editor list and closes this screen. A static
 * instance points at the live screen between onCreate and onDestroy.
 */
package com.evnora.ticktock.Activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.MyCreationVideoData;
import com.evnora.ticktock.R;

import app.adapter.CreationListAdapter;
import app.data.loader.FileModifiedComparator;
import app.media.core.databinding.MyVideosBinding;
import app.ui.listeners.BannerAdActivityBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ActivityVideoEditorMyVideo extends BannerAdActivityBase implements CreationListAdapter.CreationSelectionListener {
    /**
     * This is set in onCreate, passed to CreationListAdapter as the creation context and cleared
     * in onDestroy.
     */
    public static ActivityVideoEditorMyVideo instance;
    public CreationListAdapter adapter;
    public ArrayList<MyCreationVideoData> creations = new ArrayList<>();
    public MyVideosBinding binding;
    public MediaMetadataRetriever retriever;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Builds <external storage>/<app_name>/Created/, creating each level with mkdir when it is
     * absent, and returns the path with a trailing separator; onResume falls back to mkdirs if the
     * folder still does not exist.
     */
    public final String getCreatedDirectoryPath() {
        File appDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name));
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File createdDir = new File(appDir, "Created");
        if (!createdDir.exists()) {
            createdDir.mkdir();
        }
        return createdDir.getAbsolutePath() + File.separator;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);

        instance = this;

        loadBannerAd(this, findViewById(R.id.banner));
        // Pull-to-refresh is off; the list is rebuilt in onResume instead.
        this.binding.content.swipeRefresh.setEnabled(false);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            // The back button goes through onBackPressed, the same path as system back.
            public final void onClick(View view) {onBackPressed();
            }
        });
        this.binding.content.emptyState.btnStartCreating.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GglAd.getInstance().showInterstitialAd(ActivityVideoEditorMyVideo.this, new GglAd.InterstitialDismissListener() {
                    public void onDismissed() {
                        startActivity(new Intent(ActivityVideoEditorMyVideo.this, ActivityVideoEditorAllVideoList.class));
                        finish();
                    }
                }, true);
            }
        });
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so a newer screen that set instance before this
        // one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    public void onResume() {
        super.onResume();
        // Cleared first so each resume rebuilds the list from disk without duplicates.
        this.creations.clear();
        String createdDirectoryPath = getCreatedDirectoryPath();
        File dir = new File(createdDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // listFiles returns null when the path is not a readable directory; both null checks below
        // then skip straight to the empty state.
        File[] files = dir.listFiles();
        if (files != null) {
            // The order set here is the order of the grid cards.
            Arrays.sort(files, FileModifiedComparator.NEWEST_FIRST);
        }
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (!(file == null || file.getAbsolutePath() == null || file.getAbsolutePath().isEmpty())) {
                    try {
                        // The suffix test is case-sensitive: clip.mp4 is listed but clip.MP4 is
                        // not.
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
                            // the previous file's retriever is released before the next one is made
                            if (this.retriever != null) {
                                this.retriever.release();
                            }
                            this.retriever = new MediaMetadataRetriever();
                            this.retriever.setDataSource(file.getAbsolutePath());
                            // The height is passed before the width. A file whose metadata is
                            // missing or unparsable is skipped silently.
                            this.creations.add(new MyCreationVideoData(file.getName(), file.getAbsolutePath(), Integer.valueOf(this.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue(), Integer.valueOf(this.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue()));
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            if (this.retriever != null) {
                // release() declares IOException on the newer SDKs.
                try {
                    this.retriever.release();
                } catch (Exception unused) {
                }
            }
        }

        if (this.creations.size() > 0) {
            this.binding.content.recyclerView.setVisibility(View.VISIBLE);
            // Two vertical columns. The layout manager and adapter are recreated on each resume.
            this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.binding.content.recyclerView.setLayoutManager(this.layoutManager);
            this.adapter = new CreationListAdapter(this.creations, instance, this);
            this.binding.content.recyclerView.setAdapter(this.adapter);
            this.binding.content.loadingView.setVisibility(View.GONE);
            this.binding.content.emptyState.emptyLayout.setVisibility(View.GONE);
            return;
        }
        // The loading view is hidden in both outcomes; only the list or the empty layout is shown.
        this.binding.content.recyclerView.setVisibility(View.GONE);
        this.binding.content.loadingView.setVisibility(View.GONE);
        this.binding.content.emptyState.emptyLayout.setVisibility(View.VISIBLE);
    }
}
