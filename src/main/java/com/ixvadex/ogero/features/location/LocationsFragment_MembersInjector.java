package com.ixvadex.ogero.features.location;

import com.ixvadex.ogero.data.DataHolder;

/**
 * Sets LocationsFragment's own injected fields (presenter, dataHolder). DaggerAppComponent calls
 * these static setters after the base class members; each writes its field directly and checks
 * nothing, so a null is stored as is.
 */
public final class LocationsFragment_MembersInjector {
  public static void injectPresenter(LocationsFragment instance, LocationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataHolder(LocationsFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
