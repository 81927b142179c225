/*
 * Supplies an RxJava Scheduler bound as the observe scheduler; get() needs no other dependency and
 * simply calls the AppModule's provider method through the static helper.
 */
package com.ixvadex.ogero;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideObserveScheduler$app_prodReleaseFactory
    implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideObserveScheduler$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideObserveScheduler$app_prodRelease(module);
  }

  public static AppModule_ProvideObserveScheduler$app_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideObserveScheduler$app_prodReleaseFactory(module);
  }

  public static Scheduler provideObserveScheduler$app_prodRelease(AppModule instance) {
    // A null Scheduler from the module fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideObserveScheduler$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
