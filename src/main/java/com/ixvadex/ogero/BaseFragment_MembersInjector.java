/*
 * Performs field injection for a BaseFragment: injectMembers takes one value from each of four
 * providers, sets the Android injector through DaggerFragment's injector and then fills the
 * session repository, exception factory and analytics fields in that order. The public static
 * setters each write one field directly and need no injector instance.
 */
package com.ixvadex.ogero;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;
import com.ixvadex.ogero.exception.AppExceptionFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Keeps the four providers without calling them; values are obtained only when injectMembers
   * runs, one get() per provider per call.
   */
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appExceptionFactoryProvider = appExceptionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BaseFragment_MembersInjector(
        androidInjectorProvider,
        sessionRepositoryProvider,
        appExceptionFactoryProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The DaggerFragment part is injected before the fields declared on BaseFragment, so those
    // fields are set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAppExceptionFactory(instance, appExceptionFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSessionRepository(
      BaseFragment instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAppExceptionFactory(
      BaseFragment instance, AppExceptionFactory appExceptionFactory) {
    instance.appExceptionFactory = appExceptionFactory;
  }

  /**
   * Assigns the field directly with no null check, so whatever the analytics provider returned,
   * including null, ends up on the fragment.
   */
  public static void injectAnalytics(BaseFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
