/*
 * get() passes the stored module to the static providesTabRedirectionRelay$app_prodRelease, which
 * asks the module for a BehaviorRelay and throws NullPointerException when it returns null.
 */
package com.ixvadex.ogero.data;

import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DataModule's tab redirection relay. Each get() makes a new relay, so sharing relies on
 * the component's cache.
 */
public final class DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory
    implements Factory<BehaviorRelay<TabRedirectionRelay>> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final DataModule module;

  public DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<TabRedirectionRelay> get() {
    return providesTabRedirectionRelay$app_prodRelease(module);
  }

  public static DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory create(
      DataModule module) {
    return new DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory(module);
  }

  /**
   * Reachable without a factory instance; a null relay from the module stops here with the message
   * below instead of being returned.
   */
  public static BehaviorRelay<TabRedirectionRelay> providesTabRedirectionRelay$app_prodRelease(
      DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTabRedirectionRelay$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
