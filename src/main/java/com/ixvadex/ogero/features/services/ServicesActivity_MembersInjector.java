package com.ixvadex.ogero.features.services;

/**
 * Sets ServicesActivity's injected presenter field. DaggerAppComponent calls the static setter once
 * per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class ServicesActivity_MembersInjector {
  public static void injectPresenter(ServicesActivity instance, ServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
