/*
 * Dagger factory that supplies the base HttpUrl by calling
 * ApiModule.provideBaseUrl$app_prodRelease; it needs no providers, and get() calls the module
 * again each time without caching.
 */
package com.ixvadex.ogero.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideBaseUrl$app_prodReleaseFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  public ApiModule_ProvideBaseUrl$app_prodReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl$app_prodRelease(module);
  }

  public static ApiModule_ProvideBaseUrl$app_prodReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideBaseUrl$app_prodReleaseFactory(module);
  }

  public static HttpUrl provideBaseUrl$app_prodRelease(ApiModule instance) {
    // Rejects a null URL from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBaseUrl$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
