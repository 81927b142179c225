/*
 * Dagger factory for ApiServicesRepository: get() resolves a RestApi and a SessionRepository from
 * their providers and passes them to newInstance, which constructs the repository with new, so
 * every get() returns a fresh object.
 */
package com.ixvadex.ogero.data.repository;

import com.ixvadex.ogero.data.api.RestApi;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServicesRepository_Factory implements Factory<ApiServicesRepository> {
  private final Provider<RestApi> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ApiServicesRepository_Factory(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ApiServicesRepository get() {
    return newInstance(apiProvider.get(), sessionRepositoryProvider.get());
  }

  public static ApiServicesRepository_Factory create(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ApiServicesRepository_Factory(apiProvider, sessionRepositoryProvider);
  }

  /**
   * newInstance takes already-resolved dependencies, letting callers construct the repository
   * without going through providers; it performs no null checks on its arguments.
   */
  public static ApiServicesRepository newInstance(RestApi api,
      SessionRepository sessionRepository) {
    return new ApiServicesRepository(api, sessionRepository);
  }
}
