package com.ixvadex.ogero.features.login;

import com.ixvadex.ogero.data.DataHolder;

/**
 * Sets LoginFragment's own injected fields (presenter, dataHolder). DaggerAppComponent calls these
 * static setters after the base class members; each writes its field directly and checks nothing,
 * so a null is stored as is.
 */
public final class LoginFragment_MembersInjector {
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataHolder(LoginFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
