/*
 * A Glide transformation that approximates a blur without any blur filter: the source is shrunk by
 * SAMPLING, stretched back to its own size with bitmap filtering into a pooled bitmap, then tinted
 * dark. equals, hashCode and updateDiskCacheKey all rest on the constant ID, so Glide treats every
 * instance as the same transformation for its memory and disk caches.
 */
package app.core.main.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurred, darkened copy of a video cover for the page background: the image is shrunk and drawn
 * back at full size with filtering, then covered with translucent black.
 */
public class ImageTransformation extends BitmapTransformation {
    /**
     * Changing this string changes the cache key, so results cached under the old key are no
     * longer reused.
     */
    private static final String ID = "app.core.main.util.ImageTransformation.1";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    /**
     * How much the image is shrunk before it is scaled up again; larger is blurrier.
     */
    private static final int SAMPLING = 8;
    /**
     * ARGB black at alpha 0x66, which is 102 of 255 or about 40% cover.
     */
    private static final int DARKEN_COLOR = 0x66000000;

    /**
     * The activity argument is ignored and nothing is kept, so an instance holds no reference to a
     * screen.
     */
    public ImageTransformation(Activity activity) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Example: a 1080x1920 cover becomes 135x240. Math.max keeps each side at least 1, because
        // createScaledBitmap rejects a zero size for images under 8 pixels wide or high.
        Bitmap small = Bitmap.createScaledBitmap(toTransform,
                Math.max(1, width / SAMPLING), Math.max(1, height / SAMPLING), true);
        // The output keeps the source size rather than outWidth and outHeight, so the image view's
        // own scaling decides the final fit.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(small, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(DARKEN_COLOR);
        // createScaledBitmap returns the source itself when the size does not change (a 1x1 image
        // stays 1x1), and recycling it would free the bitmap Glide still owns.
        if (small != toTransform) {
            small.recycle();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
