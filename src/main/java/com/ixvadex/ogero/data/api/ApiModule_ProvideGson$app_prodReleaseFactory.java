/*
 * Dagger factory that supplies the Gson instance by calling ApiModule.provideGson$app_prodRelease;
 * it has no provider inputs and caches nothing, so each get() reaches the module again.
 */
package com.ixvadex.ogero.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGson$app_prodReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_prodRelease(module);
  }

  public static ApiModule_ProvideGson$app_prodReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGson$app_prodReleaseFactory(module);
  }

  public static Gson provideGson$app_prodRelease(ApiModule instance) {
    // A null Gson from the module fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGson$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
