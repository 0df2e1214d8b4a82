/*
 * Gives Glide an empty set of excluded modules and a factory that makes GlideRequests; the context
 * constructor argument is unused. Glide finds this class by its exact name in its own package, so
 * it must keep both.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide by name at start-up. The app has no AppGlideModule of its own, so only the
 * request manager factory is supplied: it makes Glide.with(...) return GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Returns a new factory on every call; the factory holds no state.
    return new GeneratedRequestManagerFactory();
  }
}
