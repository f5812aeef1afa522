package com.evnora.ticktock.Activity;

import static com.evnora.ticktock.Utils.ServerLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The Gamezop game list from the stand-in (the host pointed at this machine): the home row, all games, a game opened. */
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

    /**
     * Works only for positions that fit in the 1080x1920 box; any other position returns a null
     * holder and itemView throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeRowAndAllGamesShowTheServersGamesAndATapOpensOne() throws Exception {
        ActivityVideoEditorHome home = Robolectric.buildActivity(ActivityVideoEditorHome.class).setup().get();
        // The game row's adapter is attached only after the server answers, so the test polls
        // until it exists.
        await(() -> home.rvGame.getAdapter() != null);
        // Ten of the twelve games, then "view all".
        assertEquals(11, home.rvGame.getAdapter().getItemCount());
        assertEquals("Fruit Slice", ((TextView) row(home.rvGame, 1).findViewById(R.id.tvName)).getText().toString());

        home.findViewById(R.id.tvallgame).performClick();
        // Draining the main looper lets any queued start from the view-all tap run before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityGameZopList.class.getName(), all.getComponent().getClassName());
        // The full list is built from the intent the home started, so it receives the same extras.
        ActivityGameZopList activity = Robolectric.buildActivity(ActivityGameZopList.class, all).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvGameList);
        assertEquals(12, list.getAdapter().getItemCount());
        // The first row is the promo icon; the next ones are games.
        View game = row(list, 2).findViewById(R.id.layout_row_main);
        assertEquals("Block Stack", ((TextView) game.findViewById(R.id.text_row_icon_name)).getText().toString());

        game.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The game opens in Chrome explicitly: the intent targets the Chrome package and carries
        // the game's page URL as data.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals("https://pub.gamezop.com/game/block-stack", intent.getDataString());
    }
}
