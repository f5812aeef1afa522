/*
 * Handles the dashboard JSON response by refilling the dashboard's static more-apps and banner-ad
 * lists from data.moreApp and data.bannerAds. It then binds fresh adapters to the activity's list
 * view and banner pager. Because the lists are statics on ActivityDashboard, every instance sees
 * the same contents. Array responses are ignored, and failures are only logged or passed to the
 * library's default handling.
 */
package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityDashboard;
import com.evnora.ticktock.ModelClass.BannerAd;
import com.evnora.ticktock.ModelClass.MoreAppModel;

import app.adapter.BannerAdapter;
import app.adapter.MoreAppAdapter;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardResponseHandler extends JsonHttpResponseHandler {

    public final ActivityDashboard dashboard;

    public DashboardResponseHandler(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {

            // Both lists are cleared before parsing. If a JSONException is thrown part way, the
            // catch skips everything after it, leaving the lists partly filled and the adapters
            // below unset.
            ActivityDashboard.moreApps.clear();
            ActivityDashboard.bannerAds.clear();

            // A missing "data", "moreApp" or "bannerAds" key throws JSONException and stops the
            // update.
            JSONObject data = response.getJSONObject("data");

            JSONArray moreApps = data.getJSONArray("moreApp");

            for (int i = 0; i < moreApps.length(); i++) {

                JSONObject object = moreApps.getJSONObject(i);
                // Each element is turned back into text and read by Gson into the model class.
                MoreAppModel appData = new Gson().fromJson(object.toString(), MoreAppModel.class);
                ActivityDashboard.moreApps.add(appData);
            }

            JSONArray bannerAds = data.getJSONArray("bannerAds");

            for (int i = 0; i < bannerAds.length(); i++) {

                JSONObject object = bannerAds.getJSONObject(i);
                BannerAd ad = new Gson().fromJson(object.toString(), BannerAd.class);
                ActivityDashboard.bannerAds.add(ad);
            }

            // Adapters are built only after both lists are full, so the views get the complete
            // data.
            MoreAppAdapter adapter = new MoreAppAdapter(dashboard, ActivityDashboard.moreApps);
            dashboard.moreAppsView.setAdapter(adapter);

            // The adapter is kept on the activity as well as set on the pager, so the activity can
            // reach it later.
            dashboard.bannerAdapter = new BannerAdapter(dashboard, ActivityDashboard.bannerAds, true);
            dashboard.bannerPager.setAdapter(dashboard.bannerAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

        // A failure with an array body is logged as a warning with its throwable, and nothing else
        // happens.
        AsyncHttpClient.log.w("JsonHttpRH", "onFailure(int, Header[], Throwable, JSONArray) was not overriden, but callback was received", throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
