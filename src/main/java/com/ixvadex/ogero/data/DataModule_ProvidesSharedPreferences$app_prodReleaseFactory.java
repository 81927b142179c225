/*
 * Wraps DataModule's SharedPreferences provider method in a Dagger Factory: get() resolves an
 * Application from applicationProvider, then the static helper passes it to the module and rejects
 * a null result.
 */
package com.ixvadex.ogero.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DataModule's default SharedPreferences. Each get() pulls an Application from its
 * provider first.
 */
public final class DataModule_ProvidesSharedPreferences$app_prodReleaseFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Read on each get(), not when the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvidesSharedPreferences$app_prodReleaseFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences$app_prodRelease(module, applicationProvider.get());
  }

  public static DataModule_ProvidesSharedPreferences$app_prodReleaseFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    // Static equivalent of the constructor; arguments are stored without null checks, so a missing
    // provider shows only as a failure in get().
    return new DataModule_ProvidesSharedPreferences$app_prodReleaseFactory(
        module, applicationProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static SharedPreferences providesSharedPreferences$app_prodRelease(
      DataModule instance, Application application) {
    // Only the returned SharedPreferences is checked; the application argument is forwarded as is.
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences$app_prodRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
