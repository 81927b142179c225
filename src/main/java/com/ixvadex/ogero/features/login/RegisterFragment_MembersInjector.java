package com.ixvadex.ogero.features.login;

/**
 * Sets RegisterFragment's injected presenter field. DaggerAppComponent calls the static setter once
 * per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class RegisterFragment_MembersInjector {
  public static void injectPresenter(RegisterFragment instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
