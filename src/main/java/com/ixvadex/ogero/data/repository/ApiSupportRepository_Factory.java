/*
 * Dagger factory for ApiSupportRepository, which depends only on RestApi; get() resolves the
 * RestApi provider and constructs a new repository on every call.
 */
package com.ixvadex.ogero.data.repository;

import com.ixvadex.ogero.data.api.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiSupportRepository_Factory implements Factory<ApiSupportRepository> {
  private final Provider<RestApi> apiProvider;

  public ApiSupportRepository_Factory(Provider<RestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiSupportRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ApiSupportRepository_Factory create(Provider<RestApi> apiProvider) {
    return new ApiSupportRepository_Factory(apiProvider);
  }

  /**
   * Constructs directly from a ready RestApi, bypassing the provider.
   */
  public static ApiSupportRepository newInstance(RestApi api) {
    return new ApiSupportRepository(api);
  }
}
