/*
 * Reads this app's own package info. versionName is itself null when the manifest sets none, so
 * callers can get null as well as the empty string.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class DeviceUtil {

    /**
     * The versionName from the manifest, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
