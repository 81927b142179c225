/*
 * Fills the injected fields of an App: injectMembers pulls one value from each of three providers
 * and writes them into the instance, first the Android injector through DaggerApplication's own
 * injector, then the OkHttpClient and SessionRepository fields. The static inject methods set
 * those two fields one at a time.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.data.repository.domain.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new App_MembersInjector(
        androidInjectorProvider, okHttpClientProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The superclass field is set first, before the App's own fields; each provider's get() runs
    // once per injectMembers call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectOkHttpClient(App instance, OkHttpClient okHttpClient) {
    // Plain field assignment, so the field cannot be private; a null argument is stored as is.
    instance.okHttpClient = okHttpClient;
  }

  public static void injectSessionRepository(
      App instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
