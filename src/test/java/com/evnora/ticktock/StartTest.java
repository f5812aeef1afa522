/*
 * Each test gets its own StandInServer on port 8099, started before it and stopped after it. Every
 * test goes through start(), which replays the splash's started intent to build the dashboard and
 * then waits through ServerLoadTest.await. The tests then read the dashboard's visible texts, its
 * banner URLs and its stored user id, or the intents that taps start.
 */
package com.evnora.ticktock;

import static com.evnora.ticktock.Utils.ServerLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.evnora.ticktock.Activity.ActivityDashboard;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The start: the manifest's launcher, the splash, the dashboard with the server's content. With
 * -Dticktock.print it prints the screen in front (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 8099 is fixed, and every expected URL below carries it.
        server = StandInServer.start(8099);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher, follows the splash's ad gate and waits for the dashboard's content. */
    static ActivityDashboard start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name from the resolved component, so the test follows
        // whichever activity the manifest marks as launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not launch the next activity on its own. The splash must finish, and
        // the intent it started is used to build the dashboard.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityDashboard dashboard = Robolectric.buildActivity(ActivityDashboard.class, next).setup().get();
        // Ready once the banner adapter exists and a user id is stored under UserId/mxuserid. Both
        // are set only after the server answers.
        await(() -> dashboard.bannerAdapter != null && dashboard.getSharedPreferences("UserId", Context.MODE_PRIVATE).contains("mxuserid"));
        return dashboard;
    }

    /**
     * Walks depth-first in child order and adds each non-empty visible TextView. A hidden view
     * ends its whole subtree, so only what is on screen is collected.
     */
    static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    @Test
    public void theSplashLeadsToTheDashboardWithTheServersContent() throws Exception {
        ActivityDashboard dashboard = start();
        List<String> texts = texts(dashboard.getWindow().getDecorView(), new ArrayList<>());
        // The print mode still runs the assertions below.
        if (System.getProperty("ticktock.print") != null) {
            System.out.println("Screen: " + dashboard.getClass().getSimpleName());
            texts.forEach(t -> System.out.println("  " + t));
        }
        // The list must match exactly, so any added, removed or reordered visible text fails the
        // test.
        assertEquals(List.of("More apps", "Photo Frames", "Status Saver", "Start"), texts);
        assertEquals("http://127.0.0.1:8099/game/banner-one", ActivityDashboard.bannerAds.get(0).getUrl());
        String userId = dashboard.getSharedPreferences("UserId", Context.MODE_PRIVATE).getString("mxuserid", "");
        // Five digit groups of 8-4-4-4-20. The id itself is the failure message.
        assertTrue(userId, userId.matches("\\d{8}-\\d{4}-\\d{4}-\\d{4}-\\d{20}"));
    }

    @Test
    public void tapsOpenTheLinksAndTheWayIntoTheHome() throws Exception {
        ActivityDashboard dashboard = start();
        dashboard.moreAppsView.getChildAt(1).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:8099/game/status-saver", intent.getDataString());

        // Pager child 0 is not necessarily banner item 0: here it opens banner-two, while
        // bannerAds[0] is banner-one.
        dashboard.bannerPager.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1:8099/game/banner-two", shadowOf(dashboard).getNextStartedActivity().getDataString());

        dashboard.findViewById(R.id.btnStart).performClick();
        assertEquals("com.evnora.ticktock.Activity.ActivityVideoEditorHome", shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksThatNoAppOpensShowAMessage() throws Exception {
        ActivityDashboard dashboard = start();
        // no browser here: a VIEW intent finds no activity
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dashboard.moreAppsView.getChildAt(1).performClick();
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
        // Resetting means the second check cannot pass on the first toast.
        ShadowToast.reset();
        dashboard.bannerPager.getChildAt(0).performClick();
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
    }
}
