package com.ixvadex.ogero.features.about;

/**
 * Sets AboutFragment's injected presenter field. DaggerAppComponent calls the static setter once
 * per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class AboutFragment_MembersInjector {
  public static void injectPresenter(AboutFragment instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
