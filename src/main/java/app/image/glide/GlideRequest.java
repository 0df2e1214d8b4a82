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
import java.util.List;

/**
 * A {@link RequestBuilder} whose chained calls return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type that the resource will be decoded to.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * Copies the settings of an existing builder into a new one that decodes to transcodeClass; this
   * is how a request is switched to another result type.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Builds a fresh request bound to the given manager, so the request follows that manager's
   * lifecycle.
   */
  public GlideRequest(
    @NonNull Glide glide,
    @NonNull RequestManager requestManager,
    @NonNull Class<TranscodeType> transcodeClass,
    @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> L() {
    // Each override here only narrows the return type, so chained calls stay GlideRequest; the
    // cast holds because the superclass returns this or a clone of this.
    return (GlideRequest<TranscodeType>) super.L();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> M() {
    return (GlideRequest<TranscodeType>) super.M();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> N() {
    return (GlideRequest<TranscodeType>) super.N();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> O() {
    return (GlideRequest<TranscodeType>) super.O();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> Q() {
    // Makes a new GlideRequest for File from this request's settings, then applies the fixed
    // options in RequestBuilder.b1 on top, so those options win over any set earlier.
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.b1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> g() {
    return (GlideRequest<TranscodeType>) super.g();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> h() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> e(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.e(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> f(@IntRange(from = 0) int value) {
    // value must be 0 or more, as the annotation states.
    return (GlideRequest<TranscodeType>) super.f(value);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // The copy is independent, so later changes to it leave this request as it was.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> e() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> f() {
    return (GlideRequest<TranscodeType>) super.f();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> c(boolean flag) {
    return (GlideRequest<TranscodeType>) super.c(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> d(boolean flag) {
    return (GlideRequest<TranscodeType>) super.d(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> c(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.c(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> d(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.d(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> c(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.c(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> d(int resourceId) {
    return (GlideRequest<TranscodeType>) super.d(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> c() {
    return (GlideRequest<TranscodeType>) super.c();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> d() {
    return (GlideRequest<TranscodeType>) super.d();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.b(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.b(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(boolean flag) {
    return (GlideRequest<TranscodeType>) super.b(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b() {
    return (GlideRequest<TranscodeType>) super.b();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.b(transformation);
  }

  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@NonNull Transformation<Bitmap>... transformations) {
    // Deprecated varargs form; the single-transformation overload above does the same for one
    // transformation.
    return (GlideRequest<TranscodeType>) super.b(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> b(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // The transformation applies only to resources of resourceClass; other decoded types are not
    // changed by it.
    return (GlideRequest<TranscodeType>) super.b(resourceClass, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.b(listener);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(Object model) {
    return (GlideRequest<TranscodeType>) super.b(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(@Nullable RequestBuilder<TranscodeType> request) {
    return (GlideRequest<TranscodeType>) super.b(request);
  }

  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b(float value) {
    // Deprecated; the superclass method does the work.
    return (GlideRequest<TranscodeType>) super.b(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@FloatRange(from = 0.0, to = 1.0) float value) {
    // value must lie between 0.0 and 1.0 inclusive.
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(boolean flag) {
    return (GlideRequest<TranscodeType>) super.a(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Width and height go straight to the superclass, which checks them.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    // The signature becomes part of the cache key, so a new key leads to a new load instead of an
    // old cached result.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@IntRange(from = 0, to = 100) int quality) {
    // quality runs from 0 to 100, as the annotation states.
    return (GlideRequest<TranscodeType>) super.a(quality);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    // value must be 0 or more.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.a(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.a(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> a(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.a(resourceClass, transformation);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> a() {
    return (GlideRequest<TranscodeType>) super.a();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    // Options given later replace the same settings given earlier, so the order of apply calls
    // matters.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.a(listener);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> a(@Nullable RequestBuilder<TranscodeType> request) {
    return (GlideRequest<TranscodeType>) super.a(request);
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    // Final because @SafeVarargs needs a method that cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.a(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.a(drawable);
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

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    // The id may be a drawable or a raw resource; null is allowed and is handled by the
    // superclass.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // Deprecated; loading from a Uri or a String is the usual form.
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }
}
