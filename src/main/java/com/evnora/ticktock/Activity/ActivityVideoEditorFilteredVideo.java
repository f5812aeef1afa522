/*
 * Shows one category's video templates in a two-column grid and opens a chosen template after an
 * interstitial ad. onCreate reads the category from the intent, builds the Retrofit ApiService and
 * starts the first load when the network is available. The first load, pull-to-refresh, retry, the
 * four sort buttons and the filter popup all go through loadVideos. Each of these passes the
 * shared sortOrder or sets it first. Each successful response filters titles by keyword and
 * replaces the adapter. A tap goes through onVideoClick, which hands the template on as Gson JSON.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.ModelVideoListDataByCategory;
import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;

import app.adapter.VideoListAdapter;
import app.ui.listeners.BannerAdActivityBase;
import app.databinding2.ActivityCategoryDataBinding;
import app.ads.AdManager;
import app.network.ApiService;

import com.google.helper.utils.common.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityVideoEditorFilteredVideo extends BannerAdActivityBase implements VideoListAdapter.VideoClickCallback {

    /**
     * Built again on every successful load, so it always wraps the list from the latest response.
     */
    public VideoListAdapter adapter;
    /**
     * Starts empty and is replaced by the response's list, which may be null. loadVideos checks it
     * for null or empty to decide whether to block touches.
     */
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public VideoCategoryData category;
    public ModelVideoListDataByCategory videoListResponse;
    /**
     * Set in onCreate. It holds the most recently created instance of this activity; a video tap
     * and a load's adapter use their own activity as their context.
     */
    public static ActivityVideoEditorFilteredVideo instance;
    /**
     * Created once in onCreate from Network_Api_Client's Retrofit instance and reused for every
     * load.
     */
    public ApiService apiService;
    public StaggeredGridLayoutManager layoutManager;
    public ActivityCategoryDataBinding binding;
    /**
     * Written only after the interstitial is dismissed, so it holds the last template actually
     * opened, not the last one tapped.
     */
    public int clickedPosition;
    /**
     * Shared sort key sent to getCategoryTemplates. Refresh and retry reuse it, so they keep the
     * last chosen order.
     */
    public String sortOrder = "newest";
    /**
     * Each tap on the filter button replaces it with a new popup; the option listeners dismiss
     * whichever popup is current.
     */
    public PopupWindow filterPopup;

    /**
     * The navigation runs inside the dismiss listener, so the editor screen opens only after the
     * ad closes.
     */
    @Override
    public void onVideoClick(final int position, final ModelVideoList videoObject) {
        GglAd.getInstance().showInterstitialAd(ActivityVideoEditorFilteredVideo.this,
                new GglAd.InterstitialDismissListener() {
                    @Override
                    public void onDismissed() {
                        clickedPosition = position;
                        Intent intent = new Intent(ActivityVideoEditorFilteredVideo.this, ActivityVideoEditorDownloadTheme.class);
                        // If ActivityVideoEditorDownloadTheme is already in the task, the
                        // activities above it are cleared instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The template is passed as a JSON string under "video_object". The
                        // receiving screen must parse it back with a matching model.
                        intent.putExtra("video_object", new Gson().toJson(videoObject));
                        ActivityVideoEditorFilteredVideo.this.startActivity(intent);
                    }
                }, true);
    }

    /**
     * Shows the spinner for a pull-to-refresh (isReload true) or the full loading view otherwise.
     * It then fetches templates for the current category with the given sort. Every callback path
     * hides the indicator it showed and lifts the touch block.
     */
    public void loadVideos(final boolean isReload, String sort) {
        if (isReload) {
            binding.content.swipeRefresh.setRefreshing(true);
        } else {
            binding.content.loadingView.setVisibility(View.VISIBLE);
        }
        // Touches are blocked for the whole window only when nothing is on screen yet. Example:
        // the first load starts with an empty list and blocks, while a refresh over 20 shown items
        // leaves the grid usable.
        if (videoList == null || videoList.size() <= 0) {
            setTouchBlocked(true);
        } else {
            setTouchBlocked(false);
        }
        // Cleared before each request so an earlier empty result does not stay visible over new
        // data.
        binding.content.emptyView.setVisibility(View.GONE);
        apiService.getCategoryTemplates(sort, String.valueOf(category.getId())).enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {
                binding.content.errorLayout.errorView.setVisibility(View.GONE);
                Log.e("TAG", response.code() + "");
                // A response without a body, such as a non-2xx code, leaves this null and takes
                // the empty-view branch.
                videoListResponse = response.body();
                if (videoListResponse != null && videoListResponse.getData() != null) {
                    videoList = videoListResponse.getData().getTemplatesList();
                    // A non-null but empty list still gets an adapter with zero items, and the
                    // empty view stays hidden.
                    if (videoList == null) {
                        binding.content.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.content.swipeRefresh.setRefreshing(false);
                        binding.content.loadingView.setVisibility(View.GONE);

                        // Walks the list in place, dropping any template whose title contains one
                        // of four phrases. Example: [A, "Lockdown B", "Virus C", D] removes index
                        // 1 and steps back, so index 1 is checked again. "Virus C", now at index
                        // 1, goes the same way, leaving [A, D].
                        try {
                            for (int i = 0; i < videoList.size(); i++) {
                                // A template without a title is kept and the pass goes on.
                                if (videoList.get(i).getTitle() == null) continue;
                                if (videoList.get(i).getTitle().contains("Corona") || videoList.get(i).getTitle().contains("Virus") || videoList.get(i).getTitle().contains("Tera Baap Aaya") || videoList.get(i).getTitle().contains("Lockdown")) {
                                    videoList.remove(i);
                                    // the next item has moved into this index
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Two columns that scroll vertically; a new manager replaces the old one
                        // on each load.
                        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        binding.content.recyclerView.setLayoutManager(layoutManager);

                        // This activity is both the context and the click callback, which routes
                        // taps to onVideoClick.
                        adapter = new VideoListAdapter(videoList, ActivityVideoEditorFilteredVideo.this, ActivityVideoEditorFilteredVideo.this);
                        binding.content.recyclerView.setAdapter(adapter);

                    }
                } else {
                    binding.content.emptyView.setVisibility(View.VISIBLE);
                }
                // Success hides both indicators above. This covers lists that came back null.
                if (isReload) {
                    binding.content.swipeRefresh.setRefreshing(false);
                } else {
                    binding.content.loadingView.setVisibility(View.GONE);
                }
                setTouchBlocked(false);
            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                // Cancels the failed call. The full-screen error view then appears only for a
                // non-refresh load, so a failed pull-to-refresh keeps the grid already shown.
                call.cancel();
                if (isReload) {
                    binding.content.swipeRefresh.setRefreshing(false);
                } else {
                    binding.content.loadingView.setVisibility(View.GONE);
                }
                Log.e("ActivityVideoEditorAllVideoList", "onFailure Message : " + t.getMessage());
                if (!isReload) {
                    binding.content.errorLayout.errorView.setVisibility(View.VISIBLE);
                }
                setTouchBlocked(false);
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touch events until the flag is cleared. The
     * back button and sort controls stop responding too.
     */
    public void setTouchBlocked(boolean isTouchBlocked) {
        if (isTouchBlocked) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Inflates the sort popup. Each of its four options sets sortOrder, runs a non-refresh load
     * and dismisses the popup. These options leave the sort indicator views as they were. Any
     * exception while building or showing it is only printed.
     */
    public void initiatePopupWindow(View view) {

        try {
            // Inflates through the static instance rather than this, so it depends on onCreate
            // having set it.
            LayoutInflater mInflater = (LayoutInflater) instance.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final View popupView = mInflater.inflate(R.layout.layout_filter_popup, null);
            final LinearLayout random = popupView.findViewById(R.id.layout_random);
            final LinearLayout popular = popupView.findViewById(R.id.layout_popular);
            final LinearLayout latest = popupView.findViewById(R.id.layout_latest);
            final LinearLayout oldest = popupView.findViewById(R.id.layout_oldest);

            filterPopup = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes focus while it is open. Outside touches do not reach the
            // popup because setOutsideTouchable is false.
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(false);
            // The popup is placed from the top-right corner, with offsets of AppUtils.dpToPx(15.0) across
            // and the anchor's height plus AppUtils.dpToPx(20.0) down.
            filterPopup.showAtLocation(binding.filterButton, Gravity.TOP | Gravity.RIGHT, AppUtils.dpToPx(15.0), binding.filterAnchor.getHeight() + AppUtils.dpToPx(20.0));

            random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "random";
                    loadVideos(false, "random");
                    filterPopup.dismiss();
                }
            });

            popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "popular";
                    loadVideos(false, "popular");
                    filterPopup.dismiss();
                }
            });

            latest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "newest";
                    loadVideos(false, "newest");
                    filterPopup.dismiss();
                }
            });

            oldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest";
                    loadVideos(false, "oldest");
                    filterPopup.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        instance = this;

        LinearLayout  adoptiveBanner=findViewById(R.id.banner);
        loadBannerAd(ActivityVideoEditorFilteredVideo.this, adoptiveBanner);

        if (getIntent() != null) {
            // The category is expected as a Serializable extra named "categoryObject".
            category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        }
        apiService = Network_Api_Client.createRetrofit().create(ApiService.class);

        binding.title.setText(category.getName());

        // The first load runs only when AppUtils.isNetworkAvailable(instance) is true. Otherwise the
        // error view waits for retry or refresh.
        if (AppUtils.isNetworkAvailable(instance)) {
            loadVideos(false, sortOrder);
        } else {
            binding.content.errorLayout.errorView.setVisibility(View.VISIBLE);
        }


        binding.content.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // A refresh keeps the current sortOrder and uses the spinner instead of the full loading
        // view.
        binding.content.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos(true, sortOrder);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiatePopupWindow(binding.filterButton);
            }
        });

        binding.content.errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing while AppUtils.isNetworkAvailable(instance) is false, so the error view stays
                // visible.
                if (AppUtils.isNetworkAvailable(instance)) {
                    binding.content.errorLayout.errorView.setVisibility(View.GONE);
                    loadVideos(false, sortOrder);
                }
            }
        });

        // Each sort button sets sortOrder, shows only its own indicator and starts a non-refresh
        // load. The call is asynchronous, so indicator updates before or after it give the same
        // result.
        binding.randomSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "random";
                binding.newestIndicator.setVisibility(View.GONE);
                binding.oldestIndicator.setVisibility(View.GONE);
                binding.popularIndicator.setVisibility(View.GONE);
                binding.randomIndicator.setVisibility(View.VISIBLE);
                loadVideos(false, sortOrder);
            }
        });

        binding.popularSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "popular";
                loadVideos(false, "popular");
                binding.newestIndicator.setVisibility(View.GONE);
                binding.oldestIndicator.setVisibility(View.GONE);
                binding.popularIndicator.setVisibility(View.VISIBLE);
                binding.randomIndicator.setVisibility(View.GONE);
            }
        });

        binding.newestSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "newest";
                loadVideos(false, "newest");
                binding.newestIndicator.setVisibility(View.VISIBLE);
                binding.oldestIndicator.setVisibility(View.GONE);
                binding.popularIndicator.setVisibility(View.GONE);
                binding.randomIndicator.setVisibility(View.GONE);
            }
        });

        binding.oldestSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "oldest";
                loadVideos(false, "oldest");
                binding.newestIndicator.setVisibility(View.GONE);
                binding.oldestIndicator.setVisibility(View.VISIBLE);
                binding.popularIndicator.setVisibility(View.GONE);
                binding.randomIndicator.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The following lifecycle overrides only forward to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
