/*
 * Pairs an ExoPlayer view with the media url it is meant to show, as a mutable holder; nothing
 * here loads or plays the url.
 */
package app.common;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class PlayerItem {
    public SimpleExoPlayerView playerView;
    public String url;

    public PlayerItem(SimpleExoPlayerView playerView, String url) {
        this.playerView = playerView;
        this.url = url;
    }

    public SimpleExoPlayerView getPlayerView() {
        return playerView;
    }

    public String getUrl() {
        return url;
    }

    public void setPlayerView(SimpleExoPlayerView playerView) {
        this.playerView = playerView;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
