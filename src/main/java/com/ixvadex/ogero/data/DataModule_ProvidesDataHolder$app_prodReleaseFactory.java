/*
 * get() hands the stored module to the static providesDataHolder$app_prodRelease, which calls the
 * module's provides method and throws NullPointerException if that returns null.
 */
package com.ixvadex.ogero.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DataModule's DataHolder. Each get() makes a new one, so sharing relies on the
 * component's cache.
 */
public final class DataModule_ProvidesDataHolder$app_prodReleaseFactory
    implements Factory<DataHolder> {
  private final DataModule module;

  public DataModule_ProvidesDataHolder$app_prodReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataHolder get() {
    return providesDataHolder$app_prodRelease(module);
  }

  public static DataModule_ProvidesDataHolder$app_prodReleaseFactory create(DataModule module) {
    return new DataModule_ProvidesDataHolder$app_prodReleaseFactory(module);
  }

  /**
   * Callable without a factory instance; the null check is the only step between the module and
   * the caller.
   */
  public static DataHolder providesDataHolder$app_prodRelease(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDataHolder$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
