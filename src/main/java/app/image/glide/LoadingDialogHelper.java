/*
 * Shows and hides a loading dialog through a shared instance. dismiss closes the dialog from the
 * latest show.
 */
package app.image.glide;

import android.content.Context;

import app.image.config.AppDialog;

public class LoadingDialogHelper {
    public AppDialog dialog;
    public static LoadingDialogHelper instance;
    public static LoadingDialogHelper getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogHelper.class) {
                if (instance == null) {
                    instance = new LoadingDialogHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Builds a new dialog on every call and keeps only the newest. The builder sets it cancelable
     * and cancel-outside.
     */
    public void show(Context context) {
        dialog = new AppDialog.Builder(context).setMessage("加载中...").setCancelable(true).setCancelOutside(true).create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
