package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for the ZoomPreviewPicture preview library (not served by any registry): one item of a
 * preview, passed to the preview page inside an Intent.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    /**
     * Where the thumbnail sits on screen, or null when not known.
     */
    Rect getBounds();

    /**
     * The video of the item, or null for a picture.
     */
    String getVideoUrl();
}
