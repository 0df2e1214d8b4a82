/*
 * Thin static facade over Glide, where each method forwards to a single Glide call. It covers disk
 * cache directories, the global Glide instance with its setup and teardown, and getting a request
 * manager for a context, activity, fragment or view. Every request-manager getter casts the result
 * of Glide.with to GlideRequests, so it succeeds only when Glide returns that type; otherwise the
 * cast throws ClassCastException.
 */
package app.image.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    /**
     * 获取Glide磁盘缓存.
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String uniqueId) {
        // Resolves the uniqueId-named subdirectory inside Glide's photo cache; as annotated, the
        // result may be null, so callers must check it before use.
        return Glide.getPhotoCacheDir(context, uniqueId);
    }

    /**
     * 获取Glide磁盘缓存.
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequests getManagerFromContext(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Same call as releaseGlide: both drop the global Glide instance, so the next Glide.get or
        // Glide.with builds a fresh one.
        Glide.tearDown();
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * 重新设置Glide配置.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlideConfig(@NonNull Context context, @NonNull GlideBuilder config) {
        // Builds the global Glide from the given builder instead of the default setup that
        // Glide.get would otherwise run.
        Glide.init(context, config);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void releaseGlide() {
        Glide.tearDown();
    }

    @Deprecated
    @NonNull
    public static GlideRequests getManagerFromActivity(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * 通过{@link FragmentActivity}获得{@link GlideRequests}.
     */
    @NonNull
    public static GlideRequests getManagerFromFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests getManagerFromFragment(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests getManagerFromAppFragment(
            @NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getManagerFromView(@NonNull View view) {
        // Given a view, Glide looks up its enclosing fragment or activity, so loads started from
        // it follow that owner's lifecycle.
        return (GlideRequests) Glide.with(view);
    }

}
