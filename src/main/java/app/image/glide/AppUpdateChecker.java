/*
 * Compares the installed app's version code with a supplied latest code and, when the installed
 * one is lower, shows a dialog whose confirm button opens the market details page for this same
 * package. One lazily created shared instance is reached through getInstance, and checkUpdate
 * stores the context it was last given in a public field before using it.
 */
package app.image.glide;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.log.Logger;

public class AppUpdateChecker {
    public static AppUpdateChecker instance;
    public Context context;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * test repeated under the class lock keeps two racing first callers from each constructing
     * one.
     */
    public static AppUpdateChecker getInstance() {
        if (instance == null) {
            synchronized (AppUpdateChecker.class) {
                if (instance == null) {
                    instance = new AppUpdateChecker();
                }
            }
        }
        return instance;
    }

    public void checkUpdate(Context context, int latestVersionCode, String latestVersionName, String updateContent) {
        this.context = context;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;
            // Only a strictly lower installed code triggers the dialog: installed 7 against latest
            // 8 shows it, while 8 against 8, or 9 against 8, just logs that the app is current.
            if (currentVersionCode < latestVersionCode) {
                // 发现新版本
                new AlertDialog.Builder(context)
                        .setTitle("发现新版本")
                        .setMessage("发现新版本v" + latestVersionName + "\n" + updateContent)
                        .setPositiveButton("更新", (dialog, which) -> {
                            // 打开应用商店进行更新
                            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                            // The market URI names this app's own package, so the store opens on
                            // its details page.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                // On a device with no handler for market URIs this throws; the
                                // error is logged and the dialog simply closes.
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Logger.error("无法打开应用商店");
                            }
                        })
                        .setNegativeButton("稍后", (dialog, which) -> {
                            // 不做操作
                        })
                        .show();
            } else {
                // 当前已经是最新版本
                Logger.error("当前已经是最新版本！");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
