/*
 * Shows template videos in a two-column staggered grid. The list is fetched through Retrofit and
 * kept in the shared AdManager singleton, so later visits and other screens reuse it. onCreate
 * wires the views and calls loadVideos, which either requests the chosen sort or rebuilds the
 * adapter from the held list. A successful response stores the templates and categories in
 * AdManager, drops templates whose titles hold certain words, and calls setupVideoList. Inline
 * rows or a popup set sortOrder before loading, the static shownSort records which sort the held
 * list has, and a tapped video opens the download screen once an interstitial closes.
 */
package com.evnora.ticktock.Activity;

import android.content.Context;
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
import com.google.helper.utils.common.AppUtils;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.ModelVideoListData;
import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;

import app.ads.AdManager;
import app.adapter.VideoListAdapter;
import app.ui.listeners.BannerAdActivityBase;
import app.databinding2.ActivityMainBinding;
import app.network.ApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to the adapter as its VideoClickCallback, so grid taps arrive in onVideoClick;
 * loadBannerAd comes from BannerAdActivityBase.
 */
public class ActivityVideoEditorAllVideoList extends BannerAdActivityBase implements VideoListAdapter.VideoClickCallback
{
    /**
     * Set in onCreate by DataBindingUtil; every later view access goes through binding.content, so
     * nothing may touch it before setContentView runs.
     */
    public ActivityMainBinding binding;

    public static ActivityVideoEditorAllVideoList instance;
    /**
     * Built once per onCreate from Network_Api_Client's Retrofit instance; loadVideos calls
     * getTemplates on it.
     */
    public ApiService videoApi;

    public VideoListAdapter adapter;

    public PopupWindow filterPopup;

    public StaggeredGridLayoutManager layoutManager;

    /**
     * Records the tapped index only after the interstitial closes; nothing else in this file reads
     * it.
     */
    public int selectedPosition;

    /**
     * The sort this activity asks for next, passed to every loadVideos call; it can differ from
     * shownSort until a request for it succeeds.
     */
    public String sortOrder = "newest"; // default newest

    /**
     * The sort of the list held in AdManager.videos, shared as that list is; the home loads
     * "newest".
     */
    public static String shownSort = "newest";

    // Used to load the 'native-lib' library
    static {
        // Runs once when the class loads, so the native getdata is bound before loadVideos calls
        // it.
        System.loadLibrary("native-lib");
    }

    // Call native function
    public native String getdata();

    @Override
    public void onVideoClick(int position, ModelVideoList item)
    {
        // Navigation waits for the ad's dismiss callback, so the download screen opens only after
        // the interstitial closes.
        GglAd.getInstance().showInterstitialAd(this, new GglAd.InterstitialDismissListener() {
            @Override
            public void onDismissed()
            {
                selectedPosition=position;
                Intent intent=new Intent(ActivityVideoEditorAllVideoList.this, ActivityVideoEditorDownloadTheme.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The whole item goes across as a Gson JSON string under "video_object", so the
                // receiving screen must parse that key back into a ModelVideoList.
                intent.putExtra("video_object",new Gson().toJson(item));
                ActivityVideoEditorAllVideoList.this.startActivity(intent);
            }
        }, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Static and reset on every onCreate; the network checks use it as their Context, a
        // video tap and the adapter their own activity.
        instance = ActivityVideoEditorAllVideoList.this;

        // The banner loads before the list, so it does not wait on the network.
        loadBannerAd( this, findViewById(R.id.banner) );

        Bundle params = new Bundle();
        params.putString("screen_name", "Main Screen");
        params.putString("full_text", "All video list by sorting screen opened");

        videoApi = Network_Api_Client.createRetrofit().create(ApiService.class);

        // Online, this uses the default "newest"; if AdManager already holds a non-empty "newest"
        // list, loadVideos rebuilds the grid with no request.
        if (AppUtils.isNetworkAvailable(instance))
        {
            loadVideos(false, sortOrder);
        }
        else
        {
            // internet not available
            // check if video list exists in ad manager
            ArrayList<ModelVideoList> videoList = AdManager.getInstance().videos;
            // Offline, a held list is shown; without one the error view offers a retry.
            if (videoList != null && videoList.size() > 0)
            {
                setupVideoList();
            }
            else
            {
                binding.content.videoList.errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        }

        // Setup refresh listener which triggers new data loading
        // SwipeRefreshLayout
        binding.content.videoList.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.content.videoList.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always passes isRefresh true, which forces a new request even when the
                // held list already has this sort.
                loadVideos(true, sortOrder);
            }
        });

        binding.content.categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start category activity for filter
                if (AdManager.getInstance().categories != null && AdManager.getInstance().categories.size() > 0)  {

                    Intent intent = new Intent(ActivityVideoEditorAllVideoList.this ,ActivityVideoEditorThemeCategory.class);
                    intent.putExtra("categoryList", AdManager.getInstance().categories);
                    startActivity(intent);
                }
            }
        });

        binding.content.videoList.errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Offline, a retry tap does nothing and the error view stays visible.
                if (AppUtils.isNetworkAvailable(instance))
                {
                    binding.content.videoList.errorLayout.errorView.setVisibility(View.GONE);
                    loadVideos(false, sortOrder);
                }
            }
        });

        binding.content.layoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Each inline sort row sets sortOrder, loads, and shows only its own check mark;
                // the other three rows follow the same pattern.
                sortOrder = "random";
                binding.content.newestCheck.setVisibility(View.GONE);
                binding.content.oldestCheck.setVisibility(View.GONE);
                binding.content.popularCheck.setVisibility(View.GONE);
                binding.content.randomCheck.setVisibility(View.VISIBLE);

                loadVideos(false, sortOrder);
            }
        });

        binding.content.layoutPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                sortOrder = "popular";
                loadVideos(false, sortOrder);
                binding.content.newestCheck.setVisibility(View.GONE);
                binding.content.oldestCheck.setVisibility(View.GONE);
                binding.content.popularCheck.setVisibility(View.VISIBLE);
                binding.content.randomCheck.setVisibility(View.GONE);
            }
        });

        binding.content.layoutLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                sortOrder = "newest";
                loadVideos(false, sortOrder);
                binding.content.newestCheck.setVisibility(View.VISIBLE);
                binding.content.oldestCheck.setVisibility(View.GONE);
                binding.content.popularCheck.setVisibility(View.GONE);
                binding.content.randomCheck.setVisibility(View.GONE);
            }
        });

        binding.content.layoutOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                sortOrder = "oldest";
                loadVideos(false, sortOrder);
                binding.content.newestCheck.setVisibility(View.GONE);
                binding.content.oldestCheck.setVisibility(View.VISIBLE);
                binding.content.popularCheck.setVisibility(View.GONE);
                binding.content.randomCheck.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Example: with shownSort "newest" and a non-empty held list, a tap on Latest only rebuilds
     * the adapter, while a tap on Popular sends getTemplates("popular") and sets shownSort to
     * "popular" only when the body arrives.
     */
    public void loadVideos(boolean isRefresh, final String sortOrder)
    {
        // Requests when the shared list is empty, on a refresh, or for another sort than the held
        // list's; otherwise the adapter is rebuilt from the held list.
        if (AdManager.getInstance().videos.size() == 0 || isRefresh || !sortOrder.equals(shownSort))
        {
            // Before every request, the native string is copied into AdManager.adId.
            AdManager.getInstance().adId = getdata();

            // do api call
            if(isRefresh)
                binding.content.videoList.swipeRefresh.setRefreshing(true);
            else
                binding.content.videoList.loadingIndicator.setVisibility(View.VISIBLE);

            // With the shared list empty, the window ignores touches until onResponse or
            // onFailure clears the flag.
            ArrayList<ModelVideoList> videoLists = AdManager.getInstance().videos;
            // With the shared list empty, touches are blocked because there is no grid yet; with a
            // held list the old grid stays usable while the request runs.
            if(videoLists != null && videoLists.size() > 0)
                setTouchBlocked(false);
            else
                setTouchBlocked(true);

            // Make Api Call For Video Lists
            videoApi.getTemplates(sortOrder).enqueue(new Callback<ModelVideoListData>()
            {
                @Override
                public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response)
                {
                    // Hidden at the start of every response; the null-body path below shows it
                    // again through onFailure unless this is a refresh.
                    binding.content.videoList.errorLayout.errorView.setVisibility(View.GONE);
                    Log.e("TAG", "" + response.code());

                    // An HTTP error has no body: it is handled as a failure.
                    if (response.body() == null)
                    {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    // The held list is replaced by the response's list, so every screen reading
                    // AdManager.videos sees the new sort from here on.
                    AdManager.getInstance().videoData = response.body();
                    // Set before filtering and display, right after a body arrives; a failed
                    // request leaves the earlier sort recorded.
                    shownSort = sortOrder;
                    AdManager.getInstance().videos = AdManager.getInstance().videoData.getData().getTemplatesList();

                    // we will store the category list
                    AdManager.getInstance().categories = AdManager.getInstance().videoData.getData().getCategoriesList();

                    // A template without a title is kept. Any exception here ends the filtering
                    // early; the items not yet checked are kept, and the list is still shown below.
                    try {
                        // for covid templates

                        for (int i = 0; i < AdManager.getInstance().videos.size(); i++) {
                            if (AdManager.getInstance().videos.get(i).getTitle() == null) continue;
                            // Example: for titles ["Corona Song", "Lockdown Day", "Party"], i=0
                            // removes the first, i returns to 0 after the loop step and removes
                            // "Lockdown Day", then "Party" at index 0 is kept.
                            if (
                                    AdManager.getInstance().videos.get(i).getTitle().contains("Corona")
                                            || AdManager.getInstance().videos.get(i).getTitle().contains("Virus")
                                            || AdManager.getInstance().videos.get(i).getTitle().contains("Tera Baap Aaya")
                                            || AdManager.getInstance().videos.get(i).getTitle().contains("Lockdown")
                               )
                            {
                                AdManager.getInstance().videos.remove(i);
                                // the next item moved into this index, check it again
                                i--;
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Runs after the filter, so the adapter gets the already filtered shared list.
                    setupVideoList();

                    if (isRefresh)
                        binding.content.videoList.swipeRefresh.setRefreshing(false);
                    else
                        binding.content.videoList.loadingIndicator.setVisibility(View.GONE);

                    // Always cleared after a body, including when the held list was empty and
                    // touches were blocked.
                    setTouchBlocked(false);
                }

                @Override
                public void onFailure(Call<ModelVideoListData> call, Throwable t)
                {
                    // Also reached from onResponse when the body is null; the error view shows
                    // only for non-refresh loads, so a failed pull-to-refresh leaves the current
                    // grid as it was.
                    call.cancel();
                    if (isRefresh)
                        binding.content.videoList.swipeRefresh.setRefreshing(false);
                    else
                        binding.content.videoList.loadingIndicator.setVisibility(View.GONE);

                    Log.e("ActivityVideoEditorAllVideoList", "onFailure Message : " + t.getMessage());

                    if (!isRefresh)
                        binding.content.videoList.errorLayout.errorView.setVisibility(View.VISIBLE);
                    setTouchBlocked(false);
                }
            });
        }
        else
        {
            // No request is needed here; the held list already has this sort, so the adapter is
            // rebuilt from it.
            setupVideoList();

            if (isRefresh)
                binding.content.videoList.swipeRefresh.setRefreshing(false);
            else
                binding.content.videoList.loadingIndicator.setVisibility(View.GONE);

            setTouchBlocked(false);
        }
    }

    /**
     * Dispatches by view id; any id other than the back and filter images does nothing.
     */
    public void handleClick(View view)
    {
        switch (view.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.img_filter:
                showFilterPopup();
                break;
        }
    }

    /**
     * Builds a new popup on each call and stores it in filterPopup, which each option's listener
     * dismisses after loading.
     */
    public final void showFilterPopup()
    {
        try
        {
            LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            //inflate the custom popup layout
            final View inflatedView = inflater.inflate( R.layout.layout_filter_popup, null );

            LinearLayout layout_random = inflatedView.findViewById(R.id.layout_random);
            LinearLayout layout_popular = inflatedView.findViewById(R.id.layout_popular);
            LinearLayout layout_latest = inflatedView.findViewById(R.id.layout_latest);
            LinearLayout layout_oldest = inflatedView.findViewById(R.id.layout_oldest);

            // WRAP_CONTENT on both axes sizes the popup to the inflated layout.
            filterPopup = new PopupWindow( inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            // make it focusable
            filterPopup.setFocusable( true );
            // Being focusable while not outside-touchable lets the popup take input; a tap outside
            // it does not pass through to the grid below.
            filterPopup.setOutsideTouchable( false );

            // show the popup at the top right corner
            filterPopup.showAtLocation(binding.content.filterButton,Gravity.RIGHT| Gravity.TOP,
                            AppUtils.dpToPx(15),
                            binding.content.toolbar.getHeight()+AppUtils.dpToPx(20) );

            // Unlike the inline rows, these options change sortOrder and load but do not move the
            // check marks.
            layout_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "random";
                    loadVideos(false, "random");
                    filterPopup.dismiss();
                }
            });

            layout_popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "popular";
                    loadVideos(false, "popular");
                    filterPopup.dismiss();
                }
            });

            layout_latest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "newest";
                    loadVideos(false, "newest");
                    filterPopup.dismiss();
                }
            });

            layout_oldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest";
                    loadVideos(false, "oldest");
                    filterPopup.dismiss();
                }
            });
        }
        catch (Exception e)
        {
            // Any exception while inflating or showing is only printed, so no popup appears and
            // the sort is unchanged.
            e.printStackTrace();
        }
    }

    // while true, the window ignores touches
    public void setTouchBlocked(boolean value)
    {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches; each loadVideos path ends by
        // clearing it.
        if (value)
        {
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
        }
        else
        {
            getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
        }
    }

    // send list to adapter and set them to recyclerView
    public void setupVideoList()
    {
        // A null shared list leaves the current adapter and grid untouched.
        if (AdManager.getInstance().videos != null)
        {
            // A new layout manager and adapter are made on every call, so the scroll position
            // resets to the top whenever the list is shown again.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.content.videoList.recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the shared AdManager list itself, with this activity passed
            // twice.
            adapter = new VideoListAdapter( AdManager.getInstance().videos, this, this);
            binding.content.videoList.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onPause()
    {

        // Adds nothing beyond the base class's pause handling.
        super.onPause();
    }

    @Override
    public void onResume()
    {

        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only forwards to the base class; no request code is handled in this activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {

        // Reached from the back image through handleClick as well as from the system back action.
        super.onBackPressed();
    }
}
