/*
 * Stand-in for the YouTube Android Player API (never published to a registry; a video renderer is
 * not rebuilt): the player initializes when given a key and shows the id of the video it is asked
 * to play. No video is fetched or drawn.
 */
package com.google.android.youtube.player;

/**
 * Only loadVideo; the real player has many more methods.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
