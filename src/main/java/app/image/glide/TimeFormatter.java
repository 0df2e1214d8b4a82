/*
 * Uses the device's default time zone and locale; every field is zero-padded and dash-separated,
 * so the names sort by time as plain strings.
 */
package app.image.glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
    /**
     * Local date and time of a timestamp in milliseconds, without characters that file names
     * cannot hold (used in crash report names).
     */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date(millis));
    }
}
