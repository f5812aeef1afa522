package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.GameResponse;
import com.evnora.ticktock.Utils.Constant;

import app.adapter.GameTrendingAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that refills the shared games list and attaches a new adapter to rvGame.
 */
public class GameListCallback implements Callback<GameResponse>
{
    public final ActivityVideoEditorHome home ;

    public GameListCallback(ActivityVideoEditorHome home ){
        this.home=home ;
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        // A failed request only cancels the call; games and rvGame keep their previous contents.
        call.cancel();
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response)
    {
        try {
            // The list is cleared before the refill. If body() is null, the addAll throws after
            // the clear, leaving games empty and only logged.
            Constant.getInstance().games.clear();
            Constant.getInstance().games.addAll(response.body().getGames());

            home.rvGame.setAdapter(new GameTrendingAdapter(home, Constant.getInstance().games));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
