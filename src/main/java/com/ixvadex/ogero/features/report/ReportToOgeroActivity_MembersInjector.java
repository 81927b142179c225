package com.ixvadex.ogero.features.report;

/**
 * Sets ReportToOgeroActivity's injected presenter field. DaggerAppComponent calls the static setter
 * once per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class ReportToOgeroActivity_MembersInjector {
  public static void injectPresenter(
      ReportToOgeroActivity instance, ReportToOgeroPresenter presenter) {
    instance.presenter = presenter;
  }
}
