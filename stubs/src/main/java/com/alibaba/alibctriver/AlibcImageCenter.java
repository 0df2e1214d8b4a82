package com.alibaba.alibctriver;

import android.widget.ImageView;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): the registry of the app's
 * image loader. It only keeps what was registered; with no SDK present nothing asks it to load.
 */
public class AlibcImageCenter {

    /**
     * The image loader the app hands to the SDK (implemented by the app with Glide).
     */
    public interface ImageLoader {
        void loadImage(String url, ImageView imageView);
    }

    /**
     * The last loader registered, or null.
     */
    public static ImageLoader registered;

    public static void registerImage(ImageLoader loader) {
        registered = loader;
    }
}
