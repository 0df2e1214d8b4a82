/*
 * Wraps Glide's RequestBuilder so that every option or load call in a chain returns GlideRequest,
 * not the base type, and a chain keeps this type to its end. Each override only calls the same
 * method on the superclass and casts the result. The casts rely on the superclass returning this
 * builder or a clone of it, and a clone keeps the runtime class. Typed instances come from
 * GlideRequests.as, and getDownloadOnlyRequest makes new ones through the copy constructor.
 */
package app.image.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestBuilder} whose chained calls return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type that the resource will be decoded to.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * Copy constructor: starts from the settings of other and changes only the result type to
   * transcodeClass.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Main constructor, used by GlideRequests.as. The request manager given here is the one that
   * tracks the request once it is loaded into a target.
   */
  public GlideRequest(
    @NonNull Glide glide,
    @NonNull RequestManager requestManager,
    @NonNull Class<TranscodeType> transcodeClass,
    @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Freezes the options. In Glide, any later option change on a locked builder throws
   * IllegalStateException unless autoClone was called. Lock only a builder that is fully set up,
   * such as a template kept for reuse.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> lock() {
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * Keeps Bitmap.Config.HARDWARE out of decoded bitmaps. This is needed when pixels will be read
   * or drawn on a software Canvas, which hardware bitmaps do not allow.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * The optional forms of center crop, fit center, center inside and circle crop skip resource
   * types that have no matching transformation. The plain forms mark the transformation as
   * required for the load.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * Scales the image so it fills the target, then crops what overflows. Example: 400x200 into
   * 100x100 scales to 200x100 and cuts 50 px from each side.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * The result is a File request that fetches the source data without decoding it.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> getDownloadOnlyRequest() {
    // Makes a new GlideRequest for File from this request's settings, then applies the fixed
    // options in DOWNLOAD_ONLY_OPTIONS on top, so those options win over any set earlier.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Scales the image so all of it fits inside the target, keeping its aspect ratio. Example:
   * 400x200 into 100x100 becomes 100x50.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * The placeholder shows while the load runs. The int and Drawable forms set the same slot, so
   * the last one called wins. The same holds for fallback, shown when the model is null, and
   * error, shown when the load fails.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * Timeout in milliseconds, used by fetchers that support one, such as HTTP; the value must be
   * zero or more.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  /**
   * Returns a copy whose options can change without touching this builder, so several requests can
   * start from one locked template.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Like fitCenter, but only shrinks. An image already inside the target, such as 80x40 into
   * 100x100, stays 80x40.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * When true, source fetching runs on an unbounded executor instead of the normal source pool.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * When true, the load runs on the executor kept for animated resources such as GIFs.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * The single value goes to Glide's one-argument override, which uses it as both width and
   * height. Example: 120 requests 120x120, whatever the view size.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int resourceId) {
    return (GlideRequest<TranscodeType>) super.override(resourceId);
  }

  /**
   * Center-crops to a square, then masks it to a circle and leaves the corners transparent.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * Removes every transformation set before this call, including the crop and fit calls above.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * When true, the memory cache is neither read nor written for this load. Disk caching is set
   * separately by diskCacheStrategy.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
  }

  /**
   * Turns off the transition from placeholder to image, so the result appears at once.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Same as the varargs transform below.
   */
  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * Registers the transformation only for resourceClass; other resource types skip it.
   */
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Replaces all listeners set before. addListener below adds one to them instead, and null here
   * clears them.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  /**
   * Runs the given request alongside the main one and shows its result until the main one
   * finishes. Null removes the thumbnail.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> request) {
    return (GlideRequest<TranscodeType>) super.thumbnail(request);
  }

  /**
   * Loads a copy at a fraction of the target size as the thumbnail. Example: 0.25 on a 400x400
   * target loads 100x100 first.
   */
  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float value) {
    return (GlideRequest<TranscodeType>) super.thumbnail(value);
  }

  /**
   * Scales the target size before loading. Example: 0.5 on a 200x100 view loads at 100x50. Glide
   * throws for values outside 0 to 1.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  /**
   * When true, the load never goes to the source. If nothing is in the memory or disk cache, the
   * load fails.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Sets what is written to the disk cache: source data, transformed result, both, neither, or
   * Glide's automatic choice.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * Orders this load against others that are waiting to run.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * Theme used to resolve the drawable resource ids given to placeholder, error and fallback.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * Loads at exactly width x height instead of the view's measured size. Target.SIZE_ORIGINAL
   * keeps the source size.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * The signature is mixed into the cache keys. Change it when the data behind the same model
   * changes, so old cached results are not reused.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * Sets one typed decoder or encoder option. A later call with the same option replaces the
   * value.
   */
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  /**
   * Fixes the resource class the data is decoded to before any transcoding.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  /**
   * Format used when the transformed result is written to the disk cache.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * Compression quality for that write, from 0 to 100. Lossless formats such as PNG ignore it.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * Time in microseconds of the video frame to take when the model is a video; the value must be
   * zero or more.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  /**
   * Preferred bitmap config. Example: PREFER_RGB_565 uses 2 bytes per pixel instead of 4 when the
   * image has no alpha.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * Sets how the source is scaled down during decode to approach the target size, before any
   * transformation runs.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * Applies several transformations in the order given, as one combined transformation. A single
   * transformation is applied on its own.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  /**
   * After this, option changes on a locked builder act on a copy instead of throwing, so the
   * return value of each call must be used.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  /**
   * Merges options onto this builder. Each value set in options replaces the one here; the rest
   * stay.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * Animation used to go from the placeholder to the loaded resource.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  /**
   * Adds to the listeners already set. The listener method above replaces them.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * This request starts only if the main one fails, and its result takes the place of the error
   * drawable.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> request) {
    return (GlideRequest<TranscodeType>) super.error(request);
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  /**
   * Each load sets the model, and a later load call replaces it. A null model shows the fallback
   * drawable, or the error drawable if no fallback is set.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * Bitmap and Drawable models are already in memory, so Glide turns off disk caching for them.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * Glide adds a signature based on the app's version to resource-id loads, so a new app version
   * does not reuse older cached results.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * Unless these were set earlier, Glide turns off disk caching for byte arrays and skips the
   * memory cache.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }
}
