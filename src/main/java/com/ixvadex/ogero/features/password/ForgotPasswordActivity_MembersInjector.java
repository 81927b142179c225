package com.ixvadex.ogero.features.password;

/**
 * Sets ForgotPasswordActivity's injected presenter field. DaggerAppComponent calls the static
 * setter once per injection; it writes the field directly and checks nothing, so a null is stored
 * as is.
 */
public final class ForgotPasswordActivity_MembersInjector {
  public static void injectPresenter(
      ForgotPasswordActivity instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
