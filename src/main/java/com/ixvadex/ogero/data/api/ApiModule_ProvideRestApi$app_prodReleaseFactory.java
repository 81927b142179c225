/*
 * Dagger factory that supplies RestApi: get() takes a Retrofit from its provider and hands it to
 * ApiModule.provideRestApi$app_prodRelease, with no caching between calls.
 */
package com.ixvadex.ogero.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRestApi$app_prodReleaseFactory implements Factory<RestApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRestApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    // Retrofit is looked up only when RestApi is requested, not when the factory is created, and
    // it is looked up again on every call.
    return provideRestApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRestApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRestApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static RestApi provideRestApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // A null RestApi from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestApi$app_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
