package com.evnora.ticktock.Activity;

import static com.evnora.ticktock.Utils.ServerLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The short-video jobs from the feed list through the player, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server listens where native-lib's settings point.
        server = StandInServer.start(URI.create(System.getenv("TICKTOCK_HOST")).getPort());
        // The feed state is static and shared across screens. The flags decide whether a load may
        // begin and which feed it uses, the counters set the page and language, and the lists are
        // emptied so counts start at zero.
        Constant.canLoadFeed = true;
        Constant.useStoryApi = false;
        Constant.pageCount = 0;
        Constant.languageIndex = 1;
        Constant.loadCallback = null;
        Constant.videoFeed.clear();
        Constant.cachedVideos.clear();
        Constant.favoriteVideos.clear();
        // Cleared so the player's ad gate gets a fresh AdMob manager in each test.
        GglAd.instance = null;
        // FileProvider keeps the first storage root it saw; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The map is private, so reflection opens it; clear() empties it in place without
        // replacing the static field.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static List<String> users() {
        List<String> users = new ArrayList<>();
        // Names come back in feed order, so a list comparison checks both the content and the
        // sequence.
        for (videoinfo v : Constant.videoFeed) users.add(v.user);
        return users;
    }

    @Test
    public void feedLoadsMoreAtItsEndAndACardOpensThePlayerThere() throws Exception {
        ActivityTickTockVideoList list = Robolectric.buildActivity(ActivityTickTockVideoList.class).setup().get();
        // The first page fills the grid, whose last row asks for the next page of the same language.
        await(() -> Constant.videoFeed.size() >= 6);
        assertEquals(List.of("asha", "ravi", "meera", "kabir", "asha", "ravi"), users().subList(0, 6));
        // The grid's adapter counts exactly the entries in the shared feed.
        assertEquals(Constant.videoFeed.size(), list.RvVideoList.getAdapter().getItemCount());

        // Position 0 is the promo row; position 1 is a card.
        RecyclerView.ViewHolder card = list.RvVideoList.findViewHolderForAdapterPosition(1);
        card.itemView.findViewById(R.id.card_view).performClick();
        // The card's tap reaches the player after background work, so the test polls with peek,
        // which leaves the intent queued for the get below.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityTickTockPlayer.class.getName(), intent.getComponent().getClassName());
        ActivityTickTockPlayer player = Robolectric.buildActivity(ActivityTickTockPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening at position 1 must scroll the player's list to that entry and set its page index
        // to the same value.
        assertEquals(1, ((LinearLayoutManager) player.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(1, player.pageIndex);
    }

    @Test
    public void statusVideosComeFromThePagedStoryFeed() throws Exception {
        Constant.useStoryApi = true;
        Robolectric.buildActivity(ActivityTickTockVideoList.class).setup();
        // Exactly five: the story feed yields five entries in total, so waiting for that count
        // also shows nothing extra was added.
        await(() -> Constant.videoFeed.size() == 5);
        assertEquals(List.of("Good Morning", "Good Night", "Friendship", "Motivation", "Sad"), users());
        // A page count of 2 or more shows that the five entries were gathered over more than one
        // page request.
        assertTrue(Constant.pageCount >= 2);
    }

    @Test
    public void aLanguageTapOpensTheFeedInThatLanguage() throws Exception {
        ActivityTickTockVideoList list = Robolectric.buildActivity(ActivityTickTockVideoList.class).setup().get();
        await(() -> !Constant.videoFeed.isEmpty());
        list.findViewById(R.id.category).performClick();
        // The category tap starts the picker without a wait, so its intent can be read straight
        // away.
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivitySortVideoLanCategory languages = Robolectric.buildActivity(ActivitySortVideoLanCategory.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Tile 3 is Tamil.
        languages.languageList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.thumbimage).performClick();
        await(() -> shadowOf(languages).peekNextStartedActivity() != null);
        // Picking a tile finishes the picker and stores the tile's position, 3, as the language
        // index.
        assertTrue(languages.isFinishing());
        assertEquals(3, Constant.languageIndex);
        // Raised again so the new list screen may start a load for the chosen language.
        Constant.canLoadFeed = true;
        Robolectric.buildActivity(ActivityTickTockVideoList.class, shadowOf(languages).getNextStartedActivity()).setup();
        await(() -> Constant.videoFeed.size() >= 2);
        // The first two users differ from the default feed's, showing the feed was loaded for
        // index 3.
        assertEquals(List.of("arun", "divya"), users().subList(0, 2));
    }

    ActivityTickTockPlayer openPlayer(int position) throws Exception {
        ActivityTickTockVideoList list = Robolectric.buildActivity(ActivityTickTockVideoList.class).setup().get();
        // Three entries are enough for positions 1 and 2, the highest one the tests open.
        await(() -> Constant.videoFeed.size() >= 3);
        ActivityTickTockPlayer player = Robolectric.buildActivity(ActivityTickTockPlayer.class,
                new Intent(list, ActivityTickTockPlayer.class).putExtra("position", position)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void aLikeIsKeptAcrossARestartOfTheScreens() throws Exception {
        ActivityTickTockPlayer player = openPlayer(2);
        videoinfo video = Constant.videoFeed.get(2);
        player.likeButton.performClick();
        // getCreatedFromResId shows which drawable the button displays, so the liked state is
        // checked as ic_like.
        assertEquals(R.drawable.ic_like, shadowOf(player.likeButton.getDrawable()).getCreatedFromResId());

        // A new start reads the favourites back from the preferences.
        Constant.favoriteVideos.clear();
        Robolectric.buildActivity(ActivityTickTockVideoList.class).setup();
        assertTrue(Constant.getInstance().isFavorite(video));
        ActivityTickTockPlayer again = Robolectric.buildActivity(ActivityTickTockPlayer.class,
                new Intent().putExtra("position", 2)).setup().get();
        again.likeButton.performClick();
        assertEquals(R.drawable.ic_unlike, shadowOf(again.likeButton.getDrawable()).getCreatedFromResId());
        // A second tap undoes the like: the icon returns to ic_unlike and the favourites list is
        // empty again.
        assertTrue(Constant.favoriteVideos.isEmpty());
    }

    @Test
    public void saveWritesTheVideoAndSharesSendItThroughTheFileProvider() throws Exception {
        ActivityTickTockPlayer player = openPlayer(1);
        // Saved videos go to a fixed Funny video folder under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Funny video");

        player.downloadButton.performClick();
        // The toast appears only after the download finishes, so its text marks completion.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = player.videoFile;
        assertEquals("Image save at:" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(folder, saved.getParentFile());
        // A length equal to the server's media/clip2.mp4 shows the whole clip at feed position 1
        // was written.
        assertEquals(new File(server.data, "media/clip2.mp4").length(), saved.length());

        player.shareButton.performClick();
        await(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the send intent. Its stream is a content URI
        // under the app's provider authority, named after the saved file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evnora.ticktock.provider", stream.getAuthority());
        assertEquals(player.videoFile.getName(), stream.getLastPathSegment());
        assertEquals("video/mp4", send.getType());

        // To one app: only when it is installed.
        player.whatsappButton.performClick();
        await(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()));
        // With the app missing, a toast is shown and no activity is started.
        assertEquals(null, shadowOf(player).peekNextStartedActivity());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registering a package entry for com.facebook.katana is enough for the installed-app
        // check to pass.
        shadowOf(player.getPackageManager()).installPackage(facebook);
        player.facebookButton.performClick();
        await(() -> shadowOf(player).peekNextStartedActivity() != null);
        send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", send.getPackage());

        // With the server gone the download fails: that is said, and the earlier file is not shared.
        server.stop();
        player.shareButton.performClick();
        await(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(player).peekNextStartedActivity());
    }

    @Test
    public void theShortVideoTabPlaysTheShuffledVideos() throws Exception {
        ActivityShortVideoModule module = Robolectric.buildActivity(ActivityShortVideoModule.class).setup().get();
        // Waiting for at least eight entries means the cached set has been placed in the feed.
        await(() -> Constant.videoFeed.size() >= 8);
        assertEquals(8, Constant.cachedVideos.size());
        // The eight cached videos form the first eight entries of the feed, in the same order, and
        // the module's adapter shows the whole feed.
        assertEquals(Constant.cachedVideos, Constant.videoFeed.subList(0, 8));
        assertEquals(Constant.videoFeed.size(), module.adapter.getItemCount());
    }
}
