/*
 * Serves one WAV clip from an HTTP server on a free loopback port, recording every requested path,
 * and opens PlayerActivity with hd, sd and lq links that all point at it. Each test opens the
 * activity through open() and reaches its ExoPlayer through player(). The tests then check which
 * link is loaded and fetched, how the quality controls behave, the ad counters, the system bars
 * and how the player survives and ends with the lifecycle. Ad counters are static, so tests
 * compare against the value read before acting.
 */
package com.garberia.tvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ironsource.mediationsdk.IronSource;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** PlayerActivity's jobs, with ExoPlayer playing a clip served on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * A copy-on-write list, because the server's handler thread appends to it while the test
     * thread reads it.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        byte[] clip;
        try (InputStream in = getClass().getResourceAsStream("/clip.wav")) {
            clip = in.readAllBytes();
        }
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same clip with status 200, so /hd, /sd and /lq differ only in the
        // path recorded here.
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, clip.length);
            exchange.getResponseBody().write(clip);
            exchange.close();
        });
        server.start();
        // Splash sets up the ads before any player opens.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // The ad setup needs an Activity, so a MainActivity is built just to pass one in.
        app.IronSourceIni(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for exchanges that are still open.
        server.stop(0);
    }

    private String link(String quality) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/" + quality;
    }

    private ActivityController<PlayerActivity> open(String type) {
        Intent intent = new Intent(app, PlayerActivity.class)
                .putExtra("HD_Link", link("hd")).putExtra("SD_Link", link("sd")).putExtra("LQ_Link", link("lq"));
        // A null type leaves the extra out entirely, which is the missing-type case tested below.
        if (type != null) {
            intent.putExtra("Type", type);
        }
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static Player player(ActivityController<PlayerActivity> player) {
        // Returns null when the view has no player attached; the unknown-type and destroy tests
        // depend on that.
        return ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
    }

    /**
     * Each round advances the main looper by 20 ms and also sleeps 20 ms of real time. This lets
     * both main-thread callbacks and ExoPlayer's background loading make progress. After 10 s it
     * stops trying, and the final assertTrue fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void assertLoadsOnly(Player player, String quality) {
        // Exactly one media item means a quality change replaces the item rather than adding
        // another one to the playlist.
        assertEquals(1, player.getMediaItemCount());
        assertEquals(link(quality), player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private void assertPlaysLq(Player player) throws InterruptedException {
        assertLoadsOnly(player, "lq");
        // The clip can play out from BUFFERING without a READY being seen: ENDED shows it played too.
        await(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED);
        // The recorded path shows the request really reached the server, not just that an item was
        // set.
        assertTrue(requested.contains("/lq"));
        // The clip is a single audio stream, so exactly one track group is expected once it has
        // loaded.
        assertEquals(1, player.getCurrentTrackGroups().length);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void onlinePlaysTheLqLinkAfterAnInterstitial() throws Exception {
        int shown = IronSource.interstitialsShown;
        // Opening with type "online" should show one IronSource interstitial before playback,
        // which the counter delta checks.
        assertPlaysLq(player(open("online")));
        assertEquals(shown + 1, IronSource.interstitialsShown);
    }

    @Test
    public void videoPlaysTheLqLinkAndReloadsTheSamePlayer() throws Exception {
        ActivityController<PlayerActivity> player = open("video");
        Player exoPlayer = player(player);
        assertPlaysLq(exoPlayer);
        ((RadioButton) player.get().findViewById(R.id.hd_quality)).performClick();
        // The same instance after the HD click shows that switching quality reloads the existing
        // player instead of creating a new one.
        assertSame(exoPlayer, player(player));
        assertLoadsOnly(exoPlayer, "hd");
    }

    @Test
    public void qualityChoiceUnchecksTheOthersAndReloads() {
        ActivityController<PlayerActivity> player = open("online");
        RadioButton hd = player.get().findViewById(R.id.hd_quality);
        RadioButton sd = player.get().findViewById(R.id.sd_quality);
        RadioButton lq = player.get().findViewById(R.id.lq_quality);
        // LQ is checked at start, matching the LQ link that plays first.
        assertTrue(lq.isChecked());
        List<String> loaded = new ArrayList<>();
        // The listener is added after the initial LQ load, so it records only the items loaded by
        // the clicks below.
        player(player).addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                if (item != null) {
                    loaded.add(item.playbackProperties.uri.getPath());
                }
            }
        });

        hd.performClick();
        assertTrue(hd.isChecked());
        assertFalse(sd.isChecked());
        assertFalse(lq.isChecked());
        assertLoadsOnly(player(player), "hd");

        sd.performClick();
        assertFalse(hd.isChecked());
        assertLoadsOnly(player(player), "sd");
        // Idling delivers the pending transition callbacks before the recorded list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one transition per click, in click order, with no reload of LQ.
        assertEquals(List.of("/hd", "/sd"), loaded);
    }

    @Test
    public void qualityButtonTogglesThePanel() {
        ActivityController<PlayerActivity> player = open("online");
        View panel = player.get().findViewById(R.id.dialog_quality);
        View button = player.get().findViewById(R.id.btn_quality);
        // The panel starts hidden as INVISIBLE, not GONE, and each click flips it between
        // INVISIBLE and VISIBLE.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        button.performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void youtubeLoadsTheLqLinkAsTheVideoId() {
        YouTubePlayerView youtube = open("youtube").get().findViewById(R.id.youtube_player_view);
        assertEquals(View.VISIBLE, youtube.getVisibility());
        // The LQ link is handed over unchanged as the video id, with playback starting at second
        // 0.
        assertEquals(link("lq"), youtube.videoId);
        assertEquals(0f, youtube.startSeconds, 0f);
    }

    @Test
    public void anUnknownOrMissingTypeLoadsNothing() throws Exception {
        // "radio" covers an unknown type and null covers a missing extra. Neither may create a
        // player or close the activity.
        for (String type : new String[] {"radio", null}) {
            ActivityController<PlayerActivity> player = open(type);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(player(player));
            assertFalse(player.get().isFinishing());
        }
        // A short real-time wait lets any late request from either open reach the server before
        // checking that none arrived.
        Thread.sleep(200);
        assertTrue(requested.isEmpty());
    }

    @Test
    public void focusHidesTheSystemBars() {
        ActivityController<PlayerActivity> player = open("online");
        View decor = player.get().getWindow().getDecorView();
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Before focus, none of the hiding flags are set, but the layout-fullscreen flag is
        // already there.
        assertEquals(0, decor.getSystemUiVisibility() & immersive);
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Gaining window focus is expected to set all three hiding flags together.
        player.windowFocusChanged(true);
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
    }

    @Test
    public void backShowsTheAudienceNetworkAdThenFinishes() throws Exception {
        PlayerActivity player = open("online").get();
        int shown = InterstitialAd.shown;
        long start = System.currentTimeMillis();
        player.onBackPressed();
        // Back does not finish at once: the Audience Network ad is shown, and the activity
        // finishes at least 450 ms later.
        assertFalse(player.isFinishing());
        await(player::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= 450);
        assertEquals(shown + 1, InterstitialAd.shown);
    }

    @Test
    public void playerPlaysAgainOnRestartAndIsReleasedOnDestroy() throws Exception {
        ActivityController<PlayerActivity> player = open("online");
        Player exoPlayer = player(player);
        exoPlayer.pause();
        // The player is paused and taken through a full stop and restart. It should be set to play
        // again afterwards.
        player.pause().stop().restart().resume();
        assertTrue(exoPlayer.getPlayWhenReady());

        // After destroy the view no longer holds a player, and the old instance is back in the
        // idle state.
        player.pause().stop().destroy();
        assertNull(player(player));
        assertEquals(Player.STATE_IDLE, exoPlayer.getPlaybackState());
    }
}
