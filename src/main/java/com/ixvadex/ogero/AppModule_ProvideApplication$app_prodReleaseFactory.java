/*
 * Supplies the Application binding for injection: each get() call fetches an App from appProvider
 * and passes it, with the AppModule, to the static method, which delegates to the module.
 */
package com.ixvadex.ogero;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplication$app_prodReleaseFactory
    implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplication$app_prodReleaseFactory(
      AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return provideApplication$app_prodRelease(module, appProvider.get());
  }

  public static AppModule_ProvideApplication$app_prodReleaseFactory create(
      AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideApplication$app_prodReleaseFactory(module, appProvider);
  }

  public static Application provideApplication$app_prodRelease(AppModule instance, App app) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands null to its caller.
    return Preconditions.checkNotNull(
        instance.provideApplication$app_prodRelease(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
