/*
 * Exposes DataModule's RxSharedPreferences provider method as a Dagger Factory: get() resolves
 * SharedPreferences from prefsProvider, and the static helper hands them to the module and
 * null-checks the wrapper it returns.
 */
package com.ixvadex.ogero.data;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RxSharedPreferences that DataModule wraps around the SharedPreferences from its
 * provider. Nothing is kept here.
 */
public final class DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory
    implements Factory<RxSharedPreferences> {
  private final DataModule module;

  /**
   * Not resolved at construction; each get() pulls from it again.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory(
      DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideRxSharedPreferences$app_prodRelease(module, prefsProvider.get());
  }

  public static DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory create(
      DataModule module, Provider<SharedPreferences> prefsProvider) {
    // Equivalent to the constructor; neither rejects a null provider, which surfaces only when
    // get() is called.
    return new DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory(module, prefsProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static RxSharedPreferences provideRxSharedPreferences$app_prodRelease(
      DataModule instance, SharedPreferences prefs) {
    // The check applies to the module's result only; the prefs argument itself is not checked.
    return Preconditions.checkNotNull(
        instance.provideRxSharedPreferences$app_prodRelease(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
