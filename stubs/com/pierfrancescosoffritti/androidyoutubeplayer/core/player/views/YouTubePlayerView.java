package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Stand-in for the YouTube player view library's view (its version-10 API): no WebView and no
 * network. Its player is ready at once, so every listener added is told so, and it keeps the video
 * id and start second it was asked to load.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    public String videoId;
    public float startSeconds;

    private final YouTubePlayer player = (videoId, startSeconds) -> {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    };
    private final PlayerUiController playerUiController = new PlayerUiController();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        listener.onReady(player);
        return true;
    }

    public void enterFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /** The player's controls: this stand-in draws none, so there is nothing to show or hide. */
    public static class PlayerUiController {
        public PlayerUiController showYouTubeButton(boolean show) {
            return this;
        }

        public PlayerUiController showVideoTitle(boolean show) {
            return this;
        }

        public PlayerUiController showFullscreenButton(boolean show) {
            return this;
        }

        public PlayerUiController showMenuButton(boolean show) {
            return this;
        }

        public PlayerUiController showPlayPauseButton(boolean show) {
            return this;
        }
    }
}
