package app.data.loader;

import android.util.Log;

import com.evnora.ticktock.ModelClass.ModelVideoListData;
import com.evnora.ticktock.Utils.Constant;

import app.ads.AdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the response and its template and category lists on AdManager. No completion callback is
 * fired.
 */
public class TemplateLoadCallback implements Callback<ModelVideoListData> {

    public TemplateLoadCallback(Constant constant) {

    }

    @Override
    public void onFailure(Call<ModelVideoListData> call, Throwable th) {
        // Failure only cancels the call and leaves AdManager unchanged.
        call.cancel();
    }

    @Override
    public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
        Log.e("TAG", response.code() + "");
        // An HTTP error has no body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        AdManager.getInstance().videoData = response.body();
        AdManager.getInstance().videos = AdManager.getInstance().videoData.getData().getTemplatesList();
        AdManager.getInstance().categories = AdManager.getInstance().videoData.getData().getCategoriesList();
        // A template without a title is kept. Any exception stops filtering, and the remaining
        // entries stay unchecked.
        try {
            // Drop templates whose titles contain any of these words
            for (int i = 0; i < AdManager.getInstance().videos.size(); i++) {
                if (AdManager.getInstance().videos.get(i).getTitle() == null) continue;
                // Matching is a case-sensitive substring test.
                if (AdManager.getInstance().videos.get(i).getTitle().contains("Corona") || AdManager.getInstance().videos.get(i).getTitle().contains("Virus") || AdManager.getInstance().videos.get(i).getTitle().contains("Tera Baap Aaya") || AdManager.getInstance().videos.get(i).getTitle().contains("Lockdown")) {
                    AdManager.getInstance().videos.remove(i);
                    // Removal shifts later items left, so the same index is checked again.
                    i--;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
