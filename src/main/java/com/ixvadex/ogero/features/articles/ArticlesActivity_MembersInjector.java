package com.ixvadex.ogero.features.articles;

/**
 * Sets ArticlesActivity's injected presenter field. DaggerAppComponent calls the static setter once
 * per injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class ArticlesActivity_MembersInjector {
  public static void injectPresenter(ArticlesActivity instance, ArticlesPresenter presenter) {
    instance.presenter = presenter;
  }
}
