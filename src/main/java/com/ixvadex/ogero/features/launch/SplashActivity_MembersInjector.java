package com.ixvadex.ogero.features.launch;

/**
 * Sets SplashActivity's injected presenter field. DaggerAppComponent calls the static setter once
 * per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class SplashActivity_MembersInjector {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
