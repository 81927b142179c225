/*
 * Dagger factory for PrefSessionRepository, built from PrefUtils and Gson pulled from their
 * providers; get() resolves both and calls newInstance, which constructs a new repository every
 * time.
 */
package com.ixvadex.ogero.data.repository;

import com.google.gson.Gson;
import com.ixvadex.ogero.util.PrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefSessionRepository_Factory implements Factory<PrefSessionRepository> {
  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public PrefSessionRepository_Factory(Provider<PrefUtils> prefUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefSessionRepository get() {
    // PrefUtils is resolved before Gson, following the constructor's parameter order; no result is
    // kept, so repeated calls give distinct instances.
    return newInstance(prefUtilsProvider.get(), gsonProvider.get());
  }

  public static PrefSessionRepository_Factory create(Provider<PrefUtils> prefUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new PrefSessionRepository_Factory(prefUtilsProvider, gsonProvider);
  }

  public static PrefSessionRepository newInstance(PrefUtils prefUtils, Gson gson) {
    return new PrefSessionRepository(prefUtils, gson);
  }
}
