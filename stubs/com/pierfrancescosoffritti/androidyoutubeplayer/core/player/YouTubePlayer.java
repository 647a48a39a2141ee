package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Stand-in for the YouTube player view library's player (its version-10 API, which no registry
 * here serves): only the call the app makes.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId, float startSeconds);
}
