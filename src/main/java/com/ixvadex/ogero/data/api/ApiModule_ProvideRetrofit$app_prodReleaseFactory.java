/*
 * Dagger factory that supplies Retrofit from three inputs: the base HttpUrl, an OkHttpClient and
 * Gson, each pulled from its own provider and passed to ApiModule.provideRetrofit$app_prodRelease.
 * It keeps no result, so every get() resolves all three providers and calls the module again.
 */
package com.ixvadex.ogero.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order base
    // URL, client, Gson; a provider that throws stops the later ones from running.
    return provideRetrofit$app_prodRelease(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofit$app_prodReleaseFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit$app_prodRelease(ApiModule instance, HttpUrl baseUrl,
      OkHttpClient client, Gson gson) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_prodRelease(baseUrl, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
