package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the ZoomPreviewPicture preview library (not served by any registry): the app's
 * image loader, registered with ZoomMediaLoader and used by the preview page.
 */
public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
