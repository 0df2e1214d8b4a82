/*
 * Process-wide player state: setCurrentItem swaps the item and resets the flag, play, resume and
 * pause flip the flag, and every change is mirrored on the item's player view through showCover.
 * Only one item is current at a time; switching shows the old item's cover again, and that is all
 * that stopping it means here.
 */
package app.modules.client.feature.player;

import android.content.Context;

import app.common.PlayerItem;

/**
 * The one video player of the app: it plays the current item, tracks whether it is playing, and
 * shows the item's cover while it is not. The player view decodes no video, so playing is the
 * state and the hidden cover only.
 */
public class PlayerManager {

    public static PlayerManager instance;
    public PlayerItem currentItem;
    /**
     * True only after play ran on the current item with no pause or item change since.
     */
    public boolean playing;

    /**
     * The context is not kept: the player needs nothing from it.
     */
    public static PlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops the previous item and makes this one current, not yet playing.
     */
    public void setCurrentItem(PlayerItem item) {
        // Skipped when the same item is set again, because its cover is shown just below anyway.
        if (currentItem != null && currentItem != item) {
            showCover(currentItem, true);
        }
        currentItem = item;
        playing = false;
        showCover(item, true);
    }

    public void play() {
        // Without a current item, play does nothing and playing stays false.
        if (currentItem == null) {
            return;
        }
        playing = true;
        showCover(currentItem, false);
    }

    /**
     * Goes on playing the current item, if there is one.
     */
    public void resume() {
        play();
    }

    public void pause() {
        // Also works with no current item: the flag is cleared and showCover ignores null.
        playing = false;
        showCover(currentItem, true);
    }

    public boolean isPlaying() {
        return playing;
    }

    private void showCover(PlayerItem item, boolean visible) {
        // An item with no player view still changes the flag; only the cover update is skipped.
        if (item != null && item.getPlayerView() != null) {
            item.getPlayerView().setCoverVisible(visible);
        }
    }
}
