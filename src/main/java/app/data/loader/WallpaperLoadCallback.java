/*
 * Reads wallpaper categories from a response's "data" array into Constant.wallpapers and reports
 * the outcome through the one-shot Constant.loadCallback. The shared boolean[] is set to false for
 * any successful response, even when JSON parsing stops early, and true for an unsuccessful
 * response or another exception. The Constant constructor argument is not kept.
 */
package app.data.loader;

import com.google.gson.Gson;
import com.evnora.ticktock.ModelClass.wallpaper;
import com.evnora.ticktock.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperLoadCallback implements Callback {

    public final boolean[] result;

    public WallpaperLoadCallback(Constant constant, boolean[] result) {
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
                    JSONArray jsonArray2 = new JSONObject(jsonArray).getJSONArray("data");
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        wallpaper wallpaper = new wallpaper();
                        JSONObject jsonObject = jsonArray2.getJSONObject(i);
                        // Each entry must hold category, is_new, priority and images as strings; a
                        // missing one throws and ends the loop, keeping the wallpapers already
                        // added.
                        wallpaper.setCategory(jsonObject.getString("category"));
                        wallpaper.setIs_new(jsonObject.getString("is_new"));
                        wallpaper.setPriority(jsonObject.getString("priority"));
                        // images is stored as the raw string value, not parsed here.
                        wallpaper.setImages(jsonObject.getString("images"));
                        try {
                            // category_image is optional: a missing key is logged and the
                            // wallpaper is still added.
                            wallpaper.setCategory_image(jsonObject.getString("category_image"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Constant.wallpapers.add(wallpaper);
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                result[0] = false;
            } catch (Exception e3) {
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
