package com.ixvadex.ogero.features.settings;

import com.ixvadex.ogero.data.repository.domain.SessionRepository;
import com.ixvadex.ogero.exception.AppExceptionFactory;
import com.ixvadex.ogero.navigation.AppNavigator;

/**
 * Sets SettingsFragment's injected fields (sessionRepository, appExceptionFactory, appNavigator,
 * presenter). These are all it gets: DaggerAppComponent sets no AndroidInjector or analytics on it.
 * Each setter writes its field directly and checks nothing, so a null is stored as is.
 */
public final class SettingsFragment_MembersInjector {
  public static void injectSessionRepository(
      SettingsFragment instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAppExceptionFactory(
      SettingsFragment instance, AppExceptionFactory appExceptionFactory) {
    instance.appExceptionFactory = appExceptionFactory;
  }

  public static void injectAppNavigator(SettingsFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
