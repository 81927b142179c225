package com.ixvadex.ogero.features.location;

/**
 * Sets LocationsListFragment's injected presenter field. DaggerAppComponent calls the static setter
 * once per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class LocationsListFragment_MembersInjector {
  public static void injectPresenter(LocationsListFragment instance, LocationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
