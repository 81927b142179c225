/*
 * Adapts DataModule's analytics provider method to Dagger's Provider interface: get() resolves a
 * Context through contextProvider and hands it with the module to the static helper, which calls
 * the module and null-checks what it returns.
 */
package com.ixvadex.ogero.data;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DataModule's FirebaseAnalytics. Each get() asks the Context provider again and keeps no
 * instance; the component caches it.
 */
public final class DataModule_ProvideAnalytics$app_prodReleaseFactory
    implements Factory<FirebaseAnalytics> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAnalytics$app_prodReleaseFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched anew on every call, not when the factory is built.
    return provideAnalytics$app_prodRelease(module, contextProvider.get());
  }

  public static DataModule_ProvideAnalytics$app_prodReleaseFactory create(
      DataModule module, Provider<Context> contextProvider) {
    // Same as the constructor; neither checks for null, so a null provider fails only once get()
    // runs.
    return new DataModule_ProvideAnalytics$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static FirebaseAnalytics provideAnalytics$app_prodRelease(
      DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAnalytics$app_prodRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
