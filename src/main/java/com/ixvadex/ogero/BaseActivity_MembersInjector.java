/*
 * Fills the injected fields of a BaseActivity: injectMembers reads one value from each of four
 * providers, passes the Android injector to DaggerAppCompatActivity's injector, then assigns the
 * session repository, exception factory and Firebase analytics fields in that order. Each static
 * inject method sets a single field and can be called without an injector instance.
 */
package com.ixvadex.ogero;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;
import com.ixvadex.ogero.exception.AppExceptionFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so whether each call
   * gets a fresh or a shared value depends on how each provider was built.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appExceptionFactoryProvider = appExceptionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(
        androidInjectorProvider,
        sessionRepositoryProvider,
        appExceptionFactoryProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The base class field is wired first through the superclass injector, ahead of this class's
    // own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAppExceptionFactory(instance, appExceptionFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSessionRepository(
      BaseActivity instance, SessionRepository sessionRepository) {
    // Direct assignment needs the field visible to this same-package class; null is stored without
    // a check, unlike the provider methods in the module factories.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAppExceptionFactory(
      BaseActivity instance, AppExceptionFactory appExceptionFactory) {
    instance.appExceptionFactory = appExceptionFactory;
  }

  public static void injectAnalytics(BaseActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
