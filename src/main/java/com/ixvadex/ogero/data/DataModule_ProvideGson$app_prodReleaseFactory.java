package com.ixvadex.ogero.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DataModule's Gson, a separate binding from ApiModule's. Each get() calls the module
 * again, and this class keeps no instance.
 */
public final class DataModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGson$app_prodReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_prodRelease(module);
  }

  public static DataModule_ProvideGson$app_prodReleaseFactory create(DataModule module) {
    return new DataModule_ProvideGson$app_prodReleaseFactory(module);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static Gson provideGson$app_prodRelease(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
