/*
 * Supplies the Context binding: get() asks appProvider for an App on each call, then the static
 * method hands that App to the AppModule and returns whatever the module builds from it.
 */
package com.ixvadex.ogero;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_prodReleaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContext$app_prodReleaseFactory(
      AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext$app_prodRelease(module, appProvider.get());
  }

  public static AppModule_ProvideContext$app_prodReleaseFactory create(
      AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideContext$app_prodReleaseFactory(module, appProvider);
  }

  /**
   * Callable without a factory instance; a null from the module becomes a NullPointerException
   * carrying the message below rather than a null result.
   */
  public static Context provideContext$app_prodRelease(AppModule instance, App app) {
    return Preconditions.checkNotNull(
        instance.provideContext$app_prodRelease(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
