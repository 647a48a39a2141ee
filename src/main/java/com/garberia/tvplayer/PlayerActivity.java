/*
 * Plays one video passed in by the caller, either through a single shared ExoPlayer or through an
 * embedded YouTube player view, and lets the user switch between three quality links while it
 * runs. onCreate reads the links and a type from the intent extras, starts on the low-quality
 * link, and then wires the quality controls. iniExoPlayer picks the playback path from the type.
 * Each quality change stops and empties the same player before loading the new link. The player is
 * released in onDestroy, and Back shows an application-level interstitial before finishing.
 */
package com.garberia.tvplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PlayerActivity extends AppCompatActivity {

    private PlayerView playerView;
    /**
     * Built once in onCreate and reused for every link; releasePlayer sets it to null.
     */
    private SimpleExoPlayer simpleExoPlayer;
    private YouTubePlayerView youTubePlayerView;
    /**
     * dialog_quality is the panel that btn_quality shows and hides.
     */
    private LinearLayout btn_quality,dialog_quality;
    private RadioButton quality_360,quality_720,quality_1080;
    /**
     * Fetched by casting getApplicationContext(); used to show interstitials on entry and on Back.
     */
    MyApplication myApplication;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        btn_quality = findViewById(R.id.btn_quality);
        quality_1080 = findViewById(R.id.hd_quality);
        quality_720 = findViewById(R.id.sd_quality);
        quality_360 = findViewById(R.id.lq_quality);

        dialog_quality = findViewById(R.id.dialog_quality);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView = findViewById(R.id.player_view);

        Intent intent = getIntent();

        // getExtras() is read without a null check, so the intent must carry extras; a missing key
        // gives null for that string.
        String HD_Link = intent.getExtras().getString("HD_Link");
        String SD_Link = intent.getExtras().getString("SD_Link");
        String LQ_Link = intent.getExtras().getString("LQ_Link");
        String Type = intent.getExtras().getString("Type");

        // Only layout flags here; the bars are hidden in onWindowFocusChanged once the window has
        // focus.
        showSystemUI();
        quality_360.setChecked(true);
        ShowInterstitial();
        ShowVideoQuality();
        // The first playback uses the low-quality link, matching the 360 button checked above.
        iniExoPlayer(LQ_Link,Type);

        // Listeners are attached only after the initial check of the 360 button, so that check
        // fires no listener and the first link is loaded once, not twice.
        SetVideoQuality(HD_Link,SD_Link,LQ_Link,Type);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs each time the window regains focus, so bars revealed by a swipe or by another
        // window are hidden again.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void ShowVideoQuality(){
        btn_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only INVISIBLE and VISIBLE are toggled; if the panel is GONE, neither branch
                // matches and the click does nothing.
                if (dialog_quality.getVisibility() == View.INVISIBLE){
                    dialog_quality.setVisibility(View.VISIBLE);
                }
                else if (dialog_quality.getVisibility() == View.VISIBLE){
                    dialog_quality.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * Each listener runs on both check and uncheck, and acts only on check. It clears the other
     * two buttons by hand so only one stays checked, then reloads the shared player with its own
     * link.
     */
    private void SetVideoQuality(String HD_Link ,String SD_Link ,String LQ_Link ,String Type){
        quality_1080.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other two buttons fires their listeners, which see their own
                // button unchecked and return, so this leads to one reload, not a chain.
                if (quality_1080.isChecked()){
                    quality_720.setChecked(false);
                    quality_360.setChecked(false);
                    // The load helpers append with addMediaItem, so the playlist is stopped and
                    // emptied first; otherwise the new link would queue behind the old one.
                    simpleExoPlayer.stop();
                    simpleExoPlayer.clearMediaItems();
                    iniExoPlayer(HD_Link,Type);
                }
            }
        });
        quality_720.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (quality_720.isChecked()){
                    quality_1080.setChecked(false);
                    quality_360.setChecked(false);
                    simpleExoPlayer.stop();
                    simpleExoPlayer.clearMediaItems();
                    iniExoPlayer(SD_Link,Type);
                }
            }
        });
        quality_360.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (quality_360.isChecked()){
                    quality_720.setChecked(false);
                    quality_1080.setChecked(false);
                    simpleExoPlayer.stop();
                    simpleExoPlayer.clearMediaItems();
                    iniExoPlayer(LQ_Link,Type);
                }
            }
        });
    }
    private void hideSystemUI() {
        // Non-sticky IMMERSIVE keeps both bars hidden until the user swipes from an edge. The
        // LAYOUT_ flags lay content out as if the bars were absent, so it does not jump when they
        // show.
        int uiOptions =View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    private void showSystemUI() {
        // Content stays laid out full screen while the status and navigation bars remain visible.
        int uiOptions =View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    /**
     * The three checks are separate ifs on distinct literals, so at most one runs; any other type
     * loads nothing and leaves the YouTube view's visibility unchanged.
     */
    private void iniExoPlayer(String url, String type){
        try {

            // A null type from a missing extra throws here and is caught below, so the screen
            // stays open with nothing playing.
            if (type.equals("online")){
                youTubePlayerView.setVisibility(View.GONE);
                iniExoPlayerOnline(url);
            }
            if (type.equals("video")){
                youTubePlayerView.setVisibility(View.GONE);
                iniExoPlayerVideo(url);
            }
            if (type.equals("youtube")){
                youTubePlayerView.setVisibility(View.VISIBLE);
                iniExoPlayerYoutube(url);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Binds the shared player to the view, sets play-when-ready, appends one item built from the
     * parsed URI and prepares it. Keeping the screen on stops the display from sleeping during
     * playback.
     */
    private void iniExoPlayerOnline(String url){
        playerView = findViewById(R.id.player_view);
        Uri uri = Uri.parse(url);

        simpleExoPlayer.setPlayWhenReady(true);
        playerView.setPlayer(simpleExoPlayer);

        playerView.setKeepScreenOn(true);


        playerView.setPlayer(simpleExoPlayer);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        simpleExoPlayer.addMediaItem(mediaItem);
        simpleExoPlayer.prepare();
        simpleExoPlayer.play();

    }
    /**
     * Same steps as iniExoPlayerOnline, used for the "video" type.
     */
    private void iniExoPlayerVideo(String url){
        playerView = findViewById(R.id.player_view);
        Uri uri = Uri.parse(url);

        playerView.setPlayer(simpleExoPlayer);

        simpleExoPlayer.setPlayWhenReady(true);
        playerView.setPlayer(simpleExoPlayer);
        playerView.setKeepScreenOn(true);

        MediaItem mediaItem = MediaItem.fromUri(uri);
        simpleExoPlayer.addMediaItem(mediaItem);
        simpleExoPlayer.prepare();
        simpleExoPlayer.play();

    }
    /**
     * Registering the view as a lifecycle observer lets it follow the activity's lifecycle events.
     * The id is loaded at 0 seconds only in onReady, so loading happens after this method returns.
     * The view goes full screen with its YouTube, title, full-screen, menu and play/pause controls
     * hidden.
     */
    private void iniExoPlayerYoutube(final String VideoURL){

        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(VideoURL, 0);
            }
        });
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.getPlayerUiController().showYouTubeButton(false);
        youTubePlayerView.getPlayerUiController().showVideoTitle(false);
        youTubePlayerView.getPlayerUiController().showFullscreenButton(false);
        youTubePlayerView.getPlayerUiController().showMenuButton(false);
        youTubePlayerView.getPlayerUiController().showPlayPauseButton(false);

    }
    /**
     * Shows the application's interstitial as the player opens; the ad logic lives in
     * MyApplication.
     */
    private void ShowInterstitial(){
        myApplication = (MyApplication) getApplicationContext();
        myApplication.ShowInterstitialAd(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * The null check turns a second call into a no-op, because the field is set to null inside the
     * block.
     */
    private void releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
            playerView.setPlayer(null);

        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback on the prepared player when the activity comes back from the stopped
        // state.
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.getPlaybackState();
    }
    @Override
    public void onBackPressed() {
        // The 500 ms wait runs on a worker thread so it does not block the UI thread:
        // ShowFanInterstitial is called, then the activity finishes half a second later.
        // super.onBackPressed is not called, so finish is the only way this screen closes on Back.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    myApplication = (MyApplication) getApplicationContext();
                    myApplication.ShowFanInterstitial();
                    sleep(500);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }




}
