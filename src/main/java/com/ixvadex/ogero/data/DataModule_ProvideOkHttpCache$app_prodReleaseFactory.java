/*
 * Turns DataModule's cache provider method into a Dagger Factory: get() first resolves an
 * Application, then the static helper passes it to the module and rejects a null Cache.
 */
package com.ixvadex.ogero.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies DataModule's disk Cache. Each get() pulls an Application from its provider first; no
 * cache is kept here.
 */
public final class DataModule_ProvideOkHttpCache$app_prodReleaseFactory implements Factory<Cache> {
  private final DataModule module;

  /**
   * Resolved lazily inside get(), so the Application is looked up on each call.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideOkHttpCache$app_prodReleaseFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache$app_prodRelease(module, applicationProvider.get());
  }

  public static DataModule_ProvideOkHttpCache$app_prodReleaseFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; no argument is null-checked here.
    return new DataModule_ProvideOkHttpCache$app_prodReleaseFactory(module, applicationProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static Cache provideOkHttpCache$app_prodRelease(
      DataModule instance, Application application) {
    // The check covers only the module's return value; the application argument is passed through
    // unchecked.
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache$app_prodRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
