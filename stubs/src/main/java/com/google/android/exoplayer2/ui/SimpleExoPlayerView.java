package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayerView (no registry serves this class: exoplayer-ui
 * 2.19.1 on Maven Central no longer has it): a FrameLayout that decodes no video and shows a
 * cover, a centred play mark, while nothing plays. The player (PlayerManager) hides the cover
 * while its item plays and shows it again when it stops.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final ImageView cover;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setImageResource(android.R.drawable.ic_media_play);
        cover.setScaleType(ImageView.ScaleType.CENTER);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * ExoPlayer's SimpleExoPlayerView has no setCoverVisible; it takes a player through setPlayer
     * and draws that player's video.
     */
    public void setCoverVisible(boolean visible) {
        cover.setVisibility(visible ? VISIBLE : GONE);
    }
}
