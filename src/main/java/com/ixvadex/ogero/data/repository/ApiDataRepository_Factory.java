/*
 * Dagger factory that builds ApiDataRepository from a RestApi and a SessionRepository, both pulled
 * from providers. get() resolves the providers and hands them to newInstance, which calls the
 * constructor directly, so each call yields a new repository unless something around this factory
 * reuses it.
 */
package com.ixvadex.ogero.data.repository;

import com.ixvadex.ogero.data.api.RestApi;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDataRepository_Factory implements Factory<ApiDataRepository> {
  private final Provider<RestApi> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ApiDataRepository_Factory(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ApiDataRepository get() {
    // The RestApi provider is resolved before the SessionRepository provider, matching the
    // constructor's parameter order.
    return newInstance(apiProvider.get(), sessionRepositoryProvider.get());
  }

  public static ApiDataRepository_Factory create(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ApiDataRepository_Factory(apiProvider, sessionRepositoryProvider);
  }

  public static ApiDataRepository newInstance(RestApi api, SessionRepository sessionRepository) {
    return new ApiDataRepository(api, sessionRepository);
  }
}
