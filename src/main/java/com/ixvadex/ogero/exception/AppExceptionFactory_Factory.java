package com.ixvadex.ogero.exception;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AppExceptionFactory per get() from a Context, FirebaseCrashlytics and Gson. The
 * component wraps it in DoubleCheck, so only the first get() runs.
 */
public final class AppExceptionFactory_Factory implements Factory<AppExceptionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  public AppExceptionFactory_Factory(Provider<Context> contextProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppExceptionFactory get() {
    return newInstance(contextProvider.get(), crashlyticsProvider.get(), gsonProvider.get());
  }

  public static AppExceptionFactory_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Gson> gsonProvider) {
    return new AppExceptionFactory_Factory(contextProvider, crashlyticsProvider, gsonProvider);
  }

  /**
   * Builds the factory directly from given values, with no null checks here.
   */
  public static AppExceptionFactory newInstance(Context context, FirebaseCrashlytics crashlytics,
      Gson gson) {
    return new AppExceptionFactory(context, crashlytics, gson);
  }
}
