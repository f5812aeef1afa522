/*
 * Handles a feed page response by turning its JSON array into videoinfo entries appended to
 * Constant.downloadedVideos. Both outcomes set Constant.canLoadFeed back to true, so another page
 * can be requested. The shared boolean[] holds the result: true for an unsuccessful response or an
 * unexpected exception, false after every entry is read. Constant.loadCallback gets that value
 * once and is then cleared, so later responses do not notify it again.
 */
package app.data.loader;

import com.google.gson.Gson;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoListLoadCallback implements Callback {

    public final boolean[] result;

    public VideoListLoadCallback(boolean[] result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Constant.canLoadFeed = true;
        if (Constant.loadCallback != null) {
            Constant.loadCallback.onResult(result[0]);
            Constant.loadCallback = null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.code();
        Constant.canLoadFeed = true;
        if (response.isSuccessful()) {
            try {
                // The body is re-serialised with Gson so it can be walked with org.json; each
                // entry needs image, video, thumbnail and title strings, or getString throws.
                String jsonArray = new Gson().toJson(response.body());
                try {
                    JSONArray optJSONArray = new JSONArray(jsonArray);
                    // The page counts as soon as the body parses as an array, before any entry is
                    // read.
                    Constant.pageCount++;
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        videoinfo videoinfo = new videoinfo();
                        JSONObject optJSONObject = optJSONArray.getJSONObject(i);
                        videoinfo.setThumbnail_original(optJSONObject.getString("image"));
                        videoinfo.setVideourl(optJSONObject.getString("video"));
                        videoinfo.setThumbnail(optJSONObject.getString("thumbnail"));
                        videoinfo.setUser(optJSONObject.getString("title"));
                        // Entries added before a failing entry stay in the list.
                        Constant.downloadedVideos.add(videoinfo);
                    }
                    result[0] = false;
                } catch (JSONException e) {
                    // A body or entry that fails to parse reports failure.
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                result[0] = true;
            }
        } else {
            result[0] = true;
        }
        if (Constant.loadCallback != null) {
            Constant.loadCallback.onResult(result[0]);
            Constant.loadCallback = null;
        }
    }
}
