package com.ixvadex.ogero.features.about;

/**
 * Sets RateOurServiceActivity's injected presenter field. DaggerAppComponent calls the static
 * setter once per injection; it writes the field directly and checks nothing, so a null is stored
 * as is.
 */
public final class RateOurServiceActivity_MembersInjector {
  public static void injectPresenter(
      RateOurServiceActivity instance, RateOurServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
