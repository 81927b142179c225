/*
 * Dagger factory that supplies an OkHttpClient by pulling a CookieJar and an OkHttpClient from
 * their providers and passing both to ApiModule.provideApiClient$app_prodRelease. get() resolves
 * both providers on every call and keeps no cached result, so reuse of a single client depends on
 * whatever wraps this factory rather than on this class.
 */
package com.ixvadex.ogero.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideApiClient$app_prodReleaseFactory(ApiModule module,
      Provider<CookieJar> cookieJarProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiClient$app_prodRelease(module, cookieJarProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideApiClient$app_prodReleaseFactory create(ApiModule module,
      Provider<CookieJar> cookieJarProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideApiClient$app_prodReleaseFactory(module, cookieJarProvider, clientProvider);
  }

  public static OkHttpClient provideApiClient$app_prodRelease(ApiModule instance, CookieJar cookieJar,
      OkHttpClient client) {
    // A null return from the module method throws NullPointerException with this message instead
    // of handing null on to dependents.
    return Preconditions.checkNotNull(instance.provideApiClient$app_prodRelease(cookieJar, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
