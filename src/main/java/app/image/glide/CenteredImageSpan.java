/*
 * Draws an ImageSpan's drawable centred vertically on the text line by shifting the canvas before
 * drawing, instead of using the span's default alignment.
 */
package app.image.glide;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text line's midpoint is the average of baseline+descent and baseline+ascent, and
        // half the drawable height is subtracted from it; e.g. y=100, ascent=-30, descent=10,
        // bounds bottom 20 gives 90-10=80.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
