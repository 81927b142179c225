/*
 * Dagger factory for ApiUserRepository, which needs a RestApi, a SessionRepository and a
 * DataHolder. get() resolves the three providers in that order and passes them to newInstance,
 * which constructs a new repository with new on each call.
 */
package com.ixvadex.ogero.data.repository;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.api.RestApi;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUserRepository_Factory implements Factory<ApiUserRepository> {
  private final Provider<RestApi> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public ApiUserRepository_Factory(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DataHolder> dataHolderProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public ApiUserRepository get() {
    // The arguments are evaluated left to right, so an exception from one provider prevents the
    // later providers from being queried and no repository is built.
    return newInstance(apiProvider.get(), sessionRepositoryProvider.get(), dataHolderProvider.get());
  }

  public static ApiUserRepository_Factory create(Provider<RestApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DataHolder> dataHolderProvider) {
    return new ApiUserRepository_Factory(apiProvider, sessionRepositoryProvider, dataHolderProvider);
  }

  public static ApiUserRepository newInstance(RestApi api, SessionRepository sessionRepository,
      DataHolder dataHolder) {
    return new ApiUserRepository(api, sessionRepository, dataHolder);
  }
}
