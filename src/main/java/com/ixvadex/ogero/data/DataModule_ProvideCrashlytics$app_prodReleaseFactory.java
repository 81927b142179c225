/*
 * get() forwards to the static provideCrashlytics$app_prodRelease, which asks the module for its
 * instance and rejects a null result. create and the constructor only store the module for those
 * later calls.
 */
package com.ixvadex.ogero.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DataModule's FirebaseCrashlytics. Each get() calls the module again, and this class
 * keeps no instance.
 */
public final class DataModule_ProvideCrashlytics$app_prodReleaseFactory
    implements Factory<FirebaseCrashlytics> {
  /**
   * Set once in the constructor; every get() asks this same module.
   */
  private final DataModule module;

  public DataModule_ProvideCrashlytics$app_prodReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics$app_prodRelease(module);
  }

  public static DataModule_ProvideCrashlytics$app_prodReleaseFactory create(DataModule module) {
    return new DataModule_ProvideCrashlytics$app_prodReleaseFactory(module);
  }

  /**
   * Usable without a factory instance: a null from the module throws NullPointerException carrying
   * the message below.
   */
  public static FirebaseCrashlytics provideCrashlytics$app_prodRelease(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCrashlytics$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
