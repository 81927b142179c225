/*
 * Bridges DataModule's client provider method to Dagger: get() resolves a Cache from
 * cacheProvider, then the static helper builds the client through the module and null-checks it.
 */
package com.ixvadex.ogero.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies DataModule's base OkHttpClient. Each get() pulls a Cache from its provider first; no
 * client is kept here.
 */
public final class DataModule_ProvideOkHttpClient$app_prodReleaseFactory
    implements Factory<OkHttpClient> {
  private final DataModule module;

  /**
   * Queried on every get(), so each client is built with whatever Cache the provider yields at
   * that moment.
   */
  private final Provider<Cache> cacheProvider;

  public DataModule_ProvideOkHttpClient$app_prodReleaseFactory(
      DataModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_prodRelease(module, cacheProvider.get());
  }

  public static DataModule_ProvideOkHttpClient$app_prodReleaseFactory create(
      DataModule module, Provider<Cache> cacheProvider) {
    return new DataModule_ProvideOkHttpClient$app_prodReleaseFactory(module, cacheProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient$app_prodRelease(DataModule instance, Cache cache) {
    // Only the returned client is checked; a null cache argument goes to the module unchecked.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$app_prodRelease(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
