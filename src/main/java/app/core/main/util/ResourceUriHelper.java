/*
 * A lazily created singleton builds an android.resource URI from the context's package name and
 * the numeric id written in decimal. The context only supplies the package name, so the URI
 * resolves only in the package whose resources hold that id.
 */
package app.core.main.util;

import android.content.ContentResolver;
import android.content.Context;

public class ResourceUriHelper {
    public static ResourceUriHelper instance;

    public static ResourceUriHelper getInstance() {
        if (instance == null) {
            synchronized (ResourceUriHelper.class) {
                if (instance == null) {
                    instance = new ResourceUriHelper();
                }
            }
        }
        return instance;
    }

    /**
     * URI of a bundled resource ("android.resource://package/id"), so it can be loaded like an
     * image URL.
     */
    public String getResourceUri(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }
}
