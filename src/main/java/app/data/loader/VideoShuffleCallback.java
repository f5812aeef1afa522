/*
 * Loads a list of video URLs from a response whose "data" array holds objects with a "url" string.
 * It appends them to Constant.cachedVideos and reports through the one-shot Constant.loadCallback,
 * unlike the feed callback never touching Constant.canLoadFeed. The shared boolean[] carries true
 * only for an unsuccessful response or a non-JSON exception.
 */
package app.data.loader;

import com.google.gson.Gson;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.Utils.Constant;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoShuffleCallback implements Callback {

    public final boolean[] result;

    public VideoShuffleCallback(boolean[] result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        if (Constant.loadCallback != null) {
            Constant.loadCallback.onResult(result[0]);
            Constant.loadCallback = null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.code();
        if (response.isSuccessful()) {
            try {
                String jsonArray = new Gson().toJson(response.body());
                try {
                    JSONArray optJSONArray = new JSONObject(jsonArray).getJSONArray("data");
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        videoinfo videoinfo = new videoinfo();
                        JSONObject optJSONObject = optJSONArray.getJSONObject(i);
                        // The same url serves as both original thumbnail and video address, and
                        // thumbnail and user are left blank.
                        videoinfo.setThumbnail_original(optJSONObject.getString("url"));
                        videoinfo.setVideourl(optJSONObject.getString("url"));
                        videoinfo.setThumbnail("");
                        videoinfo.setUser("");
                        Constant.cachedVideos.add(videoinfo);
                    }
                    // Shuffles the whole list, including entries kept from earlier loads.
                    Collections.shuffle(Constant.cachedVideos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached even after a JSONException, which is caught inside, so a malformed body
                // still reports false.
                result[0] = false;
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
