/*
 * Supplies the RxJava Scheduler that the AppModule returns from
 * provideSubscribeSceduler$app_prodRelease, going through the static helper on every get() call
 * with no other inputs.
 */
package com.ixvadex.ogero;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideSubscribeSceduler$app_prodReleaseFactory
    implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSubscribeSceduler$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideSubscribeSceduler$app_prodRelease(module);
  }

  public static AppModule_ProvideSubscribeSceduler$app_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideSubscribeSceduler$app_prodReleaseFactory(module);
  }

  public static Scheduler provideSubscribeSceduler$app_prodRelease(AppModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideSubscribeSceduler$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
