/*
 * Converts dp to whole pixels with the screen density, adding 0.5 before truncating; e.g. 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28.
 */
package app.core.base.util;

import android.content.Context;

public class DensityUtil {
    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
