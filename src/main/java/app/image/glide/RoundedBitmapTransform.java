/*
 * Glide bitmap transformation that center-crops to the requested size, then redraws the result
 * with rounded corners whose radius scales with screen density. The radius sits in a static field
 * shared by all instances and the static roundBitmap. The same value goes into the disk cache key.
 */
package app.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 裁剪 圆角图形
 */
public class RoundedBitmapTransform extends BitmapTransformation {

    /**
     * Radius in pixels. It is static, so the latest constructor call sets it for every instance.
     */
    public static float cornerRadius;

    /**
     * Default of 4; at density 2.75 this gives 11 px.
     */
    public RoundedBitmapTransform()
    {
        this(4);
    }

    public RoundedBitmapTransform(int cornerRadius)
    {
        super();
        // Multiplies by the system display density, so 4 becomes 4 px at density 1.0 and 12 px at
        // density 3.0.
        this.cornerRadius = Resources.getSystem()
                .getDisplayMetrics().density * cornerRadius;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the key, so results with different radii are cached apart.
        // Example: the key text ends in ".12.0" for 12 px.
        messageDigest.update(("app.image.glide.RoundedBitmapTransform." + cornerRadius).getBytes(CHARSET));
    }
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth x outHeight, so the corners fall on the
        // target's edges.
        Bitmap centerCrop = TransformationUtils.centerCrop(pool,  toTransform,  outWidth, outHeight);
        return roundBitmap(pool, centerCrop);
    }

    /**绘制圆角图形，y=100 以下部分为直角*/
    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap)
    {
        if (null == bitmap) return null;
        // ARGB_8888 gives an alpha channel, so the areas outside the rounded corners stay
        // transparent.
        Bitmap roundBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (roundBitmap == null)
        {
            roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        // The shader paints the source pixels wherever a shape is drawn. Both shapes stay within
        // the bitmap's bounds.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Refills the area from y=100 px down with square edges over the rounded shape. Example:
        // for 300x200, the top corners stay round and the bottom ones become square. With a height
        // of 100 or less the rectangle is empty, so all four corners stay round.
        canvas.drawRect(new RectF(0,100, bitmap.getWidth(), bitmap.getHeight()),paint);
        return roundBitmap;
    }

}
