/*
 * Holds the app's shared static state and helpers. Feed loaders fetch video, wallpaper and
 * template data over the network and append parsed items to static lists, and loadVideos picks one
 * of three sources from flags. Every loader reports through the single static loadCallback once,
 * then clears it, with true meaning failure; canLoadFeed keeps the feed and status loaders to one
 * request at a time. Other instance helpers, reached through getInstance, manage favorites saved
 * in default SharedPreferences, progress and no-internet dialogs, storage permissions, and network
 * and VPN checks.
 */
package com.evnora.ticktock.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.data.loader.TemplateLoadCallback;
import app.data.loader.VideoListLoadCallback;
import app.data.loader.VideoShuffleCallback;
import app.data.loader.WallpaperLoadCallback;
import app.network.ApiService;


import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evnora.ticktock.ModelClass.Game;
import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.ModelClass.wallpaper;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Constant {
    public static String userName, sessionKey, serverToken;

    static {
        // native-lib provides getvideostatus, TikTikUrl and getthemelist. It must be loaded before
        // any of them is called.
        System.loadLibrary("native-lib");
    }


    /**
     * Shared by every loader, and each new call overwrites it. If loadVideos is called again while
     * a request is in flight, that request's result goes to the newer callback.
     */
    public static LoadCallback loadCallback;
    /**
     * Created by showProgressDialog and closed by dismissProgressDialog.
     */
    public AlertDialog progressDialog;
    public ApiService apiService;


    public static Constant instance;

    /**
     * The loadVideos branches append to this list and never clear it, so pages pile up across
     * calls.
     */
    public static ArrayList<videoinfo> videoFeed = new ArrayList<>();
    public static ArrayList<videoinfo> downloadedVideos = new ArrayList<>();
    public static ArrayList<videoinfo> cachedVideos = new ArrayList<>();
    /**
     * A list held in memory. toggleFavorite writes the whole list as JSON under the "MyObject"
     * key.
     */
    public static ArrayList<videoinfo> favoriteVideos = new ArrayList<>();
    public static ArrayList<StoryModel> stories = new ArrayList<>();
    public static ArrayList<wallpaper> wallpapers = new ArrayList<>();
    public ArrayList<wallpaperitem> wallpaperItems;
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * mxApiKey is sent as a request argument in the MX branch of loadVideos.
     */
    public static String mxApiKey = "", cursor = "";
    /**
     * In loadVideos, useMxApi is checked before useStoryApi. canLoadFeed is false while a feed or
     * status request is pending.
     */
    public static boolean useMxApi = false, useStoryApi = false, canLoadFeed = true, debugMode = false, isHomeList = false;
    /**
     * pageCount is appended to the story and status URLs. languageIndex indexes languagesQuoted,
     * and the default 1 selects "\"Hindi\"".
     */
    public static int pageCount = 0, languageIndex = 1;
    /**
     * Each entry already carries its quotes, so it can be spliced into the JSON text as is. The
     * order matches languages.
     */
    public static String[] languagesQuoted = {"\"Gujarati\"", "\"Hindi\"", "\"Marathi\"", "\"Tamil\"", "\"Telugu\"", "\"Punjabi\"", "\"Kannada\"", "\"Bhojpuri\"", "\"Malayalam\"",
            "\"Bengali\"", "\"Haryanvi\"", "\"Urdu\"", "\"Rajasthani\"", "\"Odia\"", "\"Assamese\""};
    public static String[] languages = {"Gujarati", "Hindi", "Marathi", "Tamil", "Telugu", "Punjabi", "Kannada", "Bhojpuri", "Malayalam",
            "Bengali", "Haryanvi", "Urdu", "Rajasthani", "Odia", "Assamese"};

    public interface LoadCallback {
        /**
         * result is true on failure and false on success.
         */
        void onResult(boolean result);
    }

    /**
     * Created lazily on the first call, then reused.
     */
    public static Constant getInstance() {
        if (Constant.instance == null) {
            Constant.instance = new Constant();
        }
        return Constant.instance;
    }


    public static native String getvideostatus();


    public static native String TikTikUrl();

    /**
     * Returns the shared videoFeed at once, before any response arrives. New items appear later,
     * and the callback signals when they are ready. When the guard fails, nothing is sent, but the
     * callback is still stored.
     */
    public static ArrayList<videoinfo> loadVideos(LoadCallback callback, Activity activity) throws UnsupportedEncodingException, JSONException {
        Constant.loadCallback = callback;
        // Only one feed request at a time, and none while a VPN is active
        if (Constant.canLoadFeed && !getInstance().isVpnConnected()) {
            // A one-element array so the anonymous callbacks can change it. It starts as true, so
            // any path that never parses reports failure.
            final boolean[] failed = {true};
            // The flag returns to true when the request ends, so overlapping requests are blocked
            // until then.
            Constant.canLoadFeed = false;


            // The "UserId" preferences file supplies mxuserid, Id, secret and deviceId. When a key
            // is missing, the placeholder default is sent.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
            ApiService service = Network_Api_Client.createRetrofit().create(ApiService.class);
            if (Constant.useMxApi) {
                final Call<Object> call = service.fetchWithHeaders(Constant.mxApiKey, "10003", sharedPreferences.getString("mxuserid", "YOUR_MX_USER_ID"));
                call.enqueue(new retrofit2.Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Constant.canLoadFeed = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.code();
                        Constant.canLoadFeed = true;
                        if (response.isSuccessful()) {
                            String res = null;
                            try {

                                // The body has already been deserialized into generic objects.
                                // Gson turns it back into text so org.json can walk it.
                                res = new Gson().toJson(response.body());
                                try {
                                    // The page counter advances before parsing, even if "feeds"
                                    // is missing.
                                    ++Constant.pageCount;
                                    JSONObject resObj = new JSONObject(res);
                                    // A missing "feeds" key throws JSONException, which is caught
                                    // below, so failed stays true.
                                    JSONArray jArr = resObj.getJSONArray("feeds");

                                    for (int i = 0; i < jArr.length(); ++i) {
                                        JSONObject feed = jArr.getJSONObject(i);
                                        videoinfo video = new videoinfo();
                                        // Every item needs all four keys. If one is missing, the
                                        // loop stops at that item, but the items already added
                                        // stay in videoFeed.
                                        video.setThumbnail_original(feed.getString("thumbnail"));
                                        video.setVideourl(feed.getString("download_url"));
                                        video.setThumbnail(feed.getString("thumbnail"));
                                        video.setUser(feed.getString("owner_name"));
                                        Constant.videoFeed.add(video);
                                    }
                                    // Shuffles the whole list, including earlier pages, not just
                                    // the items just added.
                                    Collections.shuffle(videoFeed);
                                    failed[0] = false;

                                } catch (JSONException e) {
                                    // A parse error is logged, and the request reports failure.
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                // Catches errors other than JSON parsing, such as a failure during
                                // Gson serialization.
                                failed[0] = true;
                            }


                        } else {

                            failed[0] = true;
                        }
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }

                    }

                });
                return Constant.videoFeed;
            } else if (Constant.useStoryApi) {
                // For example, with pageCount 3 the string is the native prefix followed by
                // "3/created/0/YOUR_API_KEY/no/".
                StringBuilder listUrl = new StringBuilder();
                listUrl.append(getvideostatus());
                listUrl.append(Constant.pageCount);
                listUrl.append("/created/0/YOUR_API_KEY/no/");

                final Call<Object> call = service.fetchUrl(listUrl.toString());
                call.enqueue(new retrofit2.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        response.code();
                        Constant.canLoadFeed = true;
                        if (response.isSuccessful()) {
                            String res = null;
                            try {

                                res = new Gson().toJson(response.body());
                                try {
                                    // Expects a top-level array. Unlike the MX branch, pageCount
                                    // only advances once that array parses.
                                    JSONArray response_arr = new JSONArray(res);
                                    ++Constant.pageCount;

                                    for (int j = 0; j < response_arr.length(); ++j) {
                                        JSONObject object = response_arr.getJSONObject(j);
                                        videoinfo video = new videoinfo();
                                        video.setThumbnail_original(object.getString("image"));
                                        video.setVideourl(object.getString("video"));
                                        video.setThumbnail(object.getString("thumbnail"));
                                        video.setUser(object.getString("title"));
                                        Constant.videoFeed.add(video);
                                    }
                                    // This branch does not shuffle, so items keep server order.
                                    failed[0] = false;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                failed[0] = true;
                            }


                        } else {

                            failed[0] = true;
                        }
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Constant.canLoadFeed = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }
                    }

                });
                return Constant.videoFeed;
            } else {

                // The third branch shows a blocking dialog that cannot be cancelled. Every handler
                // below dismisses it.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();
                System.gc();
                AsyncHttpClient httpClient = new AsyncHttpClient();
                // The timeout is in milliseconds, so 50000 is 50 seconds.
                httpClient.setTimeout(50000);
                String userId = sharedPreferences.getString("Id", "YOUR_USER_ID");
                String secret = sharedPreferences.getString("secret", "YOUR_SECRET");
                String deviceId = sharedPreferences.getString("deviceId", "YOUR_DEVICE_ID");

                // The body is built by joining strings. deviceId, secret and userId are inserted
                // without escaping, so a value containing a quote makes new JSONObject throw a
                // JSONException out of loadVideos.
                StringBuilder body = new StringBuilder();
                body.append("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"");
                body.append(deviceId);
                body.append("\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":");
                // languagesQuoted[languageIndex] throws ArrayIndexOutOfBoundsException if
                // languageIndex is outside 0 to 14.
                JSONObject requestJson = new JSONObject(body.append(languagesQuoted[languageIndex]).append(",").append("\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"").append(secret).append("\",\"resTopic\":\"response/")
                        .append("user_YOUR_USER_ID_YOUR_TOKEN")
                        .append("\",\"userId\":\"").append(userId).append("\"}")
                        .toString());


                // Sent as a JSON string entity built from the parsed object.
                StringEntity entity = new StringEntity(requestJson.toString(), ContentType.APPLICATION_JSON);

                httpClient.post(activity, TikTikUrl(), entity, "application/json", new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {

                        // This passes the decoded body to onFailure, which logs, dismisses the dialog and
                        // reports failure. The dismiss and callback that follow then have no
                        // further effect.
                        String responseString = getResponseString(responseBytes, getCharset());
                        onFailure(statusCode, headers, responseString, error);
                        dialog.dismiss();
                        if (loadCallback != null) {
                            loadCallback.onResult(true);
                            loadCallback = null;
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                        Log.e("response", "no");
                        dialog.dismiss();
                        // Clears the busy flag so the next loadVideos call can send a request.
                        Constant.canLoadFeed = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(true);
                            loadCallback = null;
                        }

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        dialog.dismiss();
                        Constant.canLoadFeed = true;
                        // On a null or empty body, the callback is never invoked.
                        if (responseString != null) {
                            if (!responseString.equals("")) {
                                try {
                                    // Expects the array at payload.d. Each entry uses "b" for both
                                    // thumbnails, "v" for the video URL and "n" for the user.
                                    JSONArray jsonArray = new JSONObject(responseString).getJSONObject("payload").getJSONArray("d");
                                    for (int j = 0; j < jsonArray.length(); ++j) {
                                        JSONObject object = jsonArray.getJSONObject(j);
                                        videoinfo video = new videoinfo();
                                        video.setThumbnail_original(object.getString("b"));
                                        video.setVideourl(object.getString("v"));
                                        video.setThumbnail(object.getString("b"));
                                        video.setUser(object.getString("n"));
                                        Constant.videoFeed.add(video);
                                    }
                                    // Success is reported only after every entry parses. If an
                                    // entry fails partway, the items added so far stay in
                                    // videoFeed, yet the callback still gets true.
                                    if (loadCallback != null) {
                                        loadCallback.onResult(false);
                                        loadCallback = null;
                                    }
                                } catch (Exception ex) {
                                    if (loadCallback != null) {
                                        loadCallback.onResult(true);
                                        loadCallback = null;
                                    }
                                    ex.printStackTrace();

                                }
                            }


                        }
                    }
                });


            }
        }
        return Constant.videoFeed;
    }

    /**
     * An instance method, unlike the other native methods. It supplies the wallpaper list URL.
     */
    public native String getthemelist();

    /**
     * The loaders below report through loadCallback like loadVideos: once, with true on failure.
     * Wallpaper categories from the theme list fill wallpapers afresh.
     */
    public void loadWallpapers(LoadCallback callback) {
        Constant.loadCallback = callback;
        // Cleared before the request, so the list stays empty until the response fills it.
        Constant.wallpapers.clear();
        final boolean[] failed = {true};
        // Builds a new Retrofit through createRetrofit each time and keeps the service in
        // apiService.
        apiService = Network_Api_Client.createRetrofit().create(ApiService.class);
        apiService.fetchUrl(getthemelist()).enqueue(new WallpaperLoadCallback(this, failed));
    }

    /** The newest templates and the categories go to AdManager; no callback. */
    public void loadTemplates() {
        apiService = Network_Api_Client.createRetrofit().create(ApiService.class);
        apiService.getTemplates("newest").enqueue(new TemplateLoadCallback(this));
    }

    /** The next page of status videos is appended to downloadedVideos; one request at a time, as the story feed. */
    public static void loadStatusVideos(LoadCallback callback) {
        Constant.loadCallback = callback;
        if (Constant.canLoadFeed) {
            Constant.canLoadFeed = false;
            final boolean[] failed = {true};
            // Uses the same URL pattern as the story branch of loadVideos, so it shares pageCount
            // with it.
            Network_Api_Client.createRetrofit().create(ApiService.class)
                    .fetchUrl(getvideostatus() + Constant.pageCount + "/created/0/YOUR_API_KEY/no/").enqueue(new VideoListLoadCallback(failed));
        }
    }

    /** Every video's url is appended to cachedVideos, which is then shuffled. */
    public static void loadShuffledVideos(LoadCallback callback) {
        Constant.loadCallback = callback;
        final boolean[] failed = {true};
        // "videos" is a relative path resolved against the Retrofit base URL. This loader has no
        // canLoadFeed guard.
        Network_Api_Client.createRetrofit().create(ApiService.class).fetchUrl("videos").enqueue(new VideoShuffleCallback(failed));
    }


    public static void requestStoragePermissions(final Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked. If it is granted, the read and camera
        // permissions are not requested here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA

                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    report.areAllPermissionsGranted();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues straight to the system prompt without showing any rationale.
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        }
    }


    /**
     * Returns true when the video is added and false when it is removed. Videos are matched by
     * videourl, and each change commits the whole list synchronously.
     */
    public boolean toggleFavorite(videoinfo video, Activity activity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // With an empty list, the video is added without scanning.
        if (favoriteVideos.size() <= 0) {
            favoriteVideos.add(video);
            String json = gson.toJson(favoriteVideos);
            editor.putString("MyObject", json);
            editor.commit();

            return true;
        }
        for (int i = 0; i < favoriteVideos.size(); ++i) {
            if (favoriteVideos.get(i).getVideourl().equals(video.videourl)) {
                // Removes the first match and returns. Because this method adds only when no match
                // exists, it never creates duplicates.
                favoriteVideos.remove(i);
                String json = gson.toJson(favoriteVideos);
                editor.putString("MyObject", json);
                editor.commit();
                return false;
            }

        }

        favoriteVideos.add(video);
        String json = gson.toJson(favoriteVideos);
        editor.putString("MyObject", json);
        editor.commit();
        return true;
    }

    public void showNoInternetDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue!");
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing ok closes the calling activity, not just the dialog.
                activity.finish();
            }

        };
        builder.setPositiveButton("ok", listener);
        builder.create().show();
    }


    public void dismissProgressDialog() {
        try {
            // The try block catches errors from dismissing, for example when the window is no
            // longer attached.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requires an active network that is also connected. With no active network, the first
        // test short-circuits to false.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    public boolean isFavorite(videoinfo video) {
        if (favoriteVideos.size() > 0) {
            for (int i = 0; i < favoriteVideos.size(); i++) {
                if (favoriteVideos.get(i).getVideourl().equals(video.videourl)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVpnConnected() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";
            // name only changes for interfaces that are up, but it is tested for every interface.
            // After an up "tun0", the check returns true at once. A down interface is tested
            // against the last up name, or against the empty string if none came before.
            for (NetworkInterface nif : all) {
                if (nif.isUp()) {
                    name = nif.getName();
                }
                Log.d("DEBUG", "IFACE NAME: " + name);
                // Matches by substring, so names such as "tun0" or "ppp1" count as a VPN.
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp"))
                    return true;
            }
        } catch (SocketException e1) {
            // If the interfaces cannot be listed, the method returns false.
            e1.printStackTrace();
        }

        return false;
    }

    /**
     * Assigned from the dialog layout in showProgressDialog so other code can update the download
     * text.
     */
    public TextView downloadText;

    /**
     * Each call builds a new dialog and replaces progressDialog, so dismissProgressDialog only
     * closes the latest one.
     */
    public void showProgressDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progressdialog, null);
        downloadText = view.findViewById(R.id.download);
        builder.setView(view);
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // A transparent window background, so only the inflated layout is visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();

    }


}
