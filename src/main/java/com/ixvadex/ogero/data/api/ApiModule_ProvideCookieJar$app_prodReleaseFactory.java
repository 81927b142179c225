/*
 * Dagger factory that supplies a CookieJar: get() fetches a Context from its provider and passes
 * it to ApiModule.provideCookieJar$app_prodRelease, keeping no result between calls.
 */
package com.ixvadex.ogero.data.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class ApiModule_ProvideCookieJar$app_prodReleaseFactory implements Factory<CookieJar> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCookieJar$app_prodReleaseFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {
    // The Context is resolved on each get(), so the module receives whatever Context the provider
    // returns at that moment.
    return provideCookieJar$app_prodRelease(module, contextProvider.get());
  }

  public static ApiModule_ProvideCookieJar$app_prodReleaseFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideCookieJar$app_prodReleaseFactory(module, contextProvider);
  }

  public static CookieJar provideCookieJar$app_prodRelease(ApiModule instance, Context context) {
    // A null cookie jar from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCookieJar$app_prodRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
