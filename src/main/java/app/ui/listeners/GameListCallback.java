/*
 * Retrofit callback that refills the shared game list in the Constant singleton from the response
 * and shows it in the home screen's game row. The adapter is given that same singleton list
 * instance, so later changes to the list reach the adapter's data.
 */
package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.GameResponse;
import com.evnora.ticktock.Utils.Constant;

import app.adapter.GameTrendingAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListCallback implements Callback<GameResponse>
{
    public final ActivityVideoEditorHome home ;

    public GameListCallback(ActivityVideoEditorHome home ){
        this.home=home ;
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        // On failure, including the empty-body case passed on from onResponse, the call is
        // cancelled and nothing is shown to the user.
        call.cancel();
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response)
    {
        // An HTTP error has no body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        try {
            // The list is cleared before the refill.
            Constant.getInstance().games.clear();
            Constant.getInstance().games.addAll(response.body().getGames());

            home.rvGame.setAdapter(new GameTrendingAdapter(home, Constant.getInstance().games));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
