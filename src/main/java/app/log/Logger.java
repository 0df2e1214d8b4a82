/*
 * Every message goes out under the same tag, so filtering the log by Logger shows all of them.
 */
package app.log;

import android.util.Log;

/**
 * Writes app messages to the log at error level, in every build.
 */
public class Logger {
    public static final String TAG = "Logger";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
