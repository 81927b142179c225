package com.ixvadex.ogero.util;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PrefUtils per get() from RxSharedPreferences. The component wraps it in
 * DoubleCheck, so only the first get() runs.
 */
public final class PrefUtils_Factory implements Factory<PrefUtils> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PrefUtils_Factory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public PrefUtils get() {
    return newInstance(rxSharedPreferencesProvider.get());
  }

  public static PrefUtils_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PrefUtils_Factory(rxSharedPreferencesProvider);
  }

  /**
   * Passes rxSharedPreferences to the constructor without any check.
   */
  public static PrefUtils newInstance(RxSharedPreferences rxSharedPreferences) {
    return new PrefUtils(rxSharedPreferences);
  }
}
