package com.evnora.ticktock.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.NetworkApiCall.Network_Api_Client;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiService;
import stubs.server.StandInServer;

/** The Gamezop game list from the stand-in (the host pointed at this machine), shown and opened. */
@RunWith(RobolectricTestRunner.class)
public class GameListTest {

    StandInServer server;
    HttpsServer gamezop;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(8099);
        gamezop = server.startTls(443);
    }

    @After
    public void tearDown() {
        gamezop.stop(0);
        server.stop();
    }

    @Test
    public void theGamesShowAndATapOpensTheGameInACustomTab() throws Exception {
        ApiService api = Network_Api_Client.createRetrofit().create(ApiService.class);
        Constant.getInstance().games.clear();
        Constant.getInstance().games.addAll(api.getGameList("https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID").execute().body().getGames());
        assertEquals(12, Constant.getInstance().games.size());

        ActivityGameZopList activity = Robolectric.buildActivity(ActivityGameZopList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvGameList);
        // The first row is the promo icon; the next ones are games.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_row_left_icon).getVisibility());
        View row = list.getChildAt(2).findViewById(R.id.layout_row_main);
        assertEquals("Block Stack", ((android.widget.TextView) row.findViewById(R.id.text_row_icon_name)).getText().toString());

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals("https://pub.gamezop.com/game/block-stack", intent.getDataString());
    }
}
