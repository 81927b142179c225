package com.ixvadex.ogero.features.main;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.navigation.AppNavigator;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets WebViewActivity's own injected fields (tabRedirectionRelay, dataHolder, appNavigator).
 * DaggerAppComponent calls these static setters after the base class members; each writes its field
 * directly and checks nothing, so a null is stored as is.
 */
public final class WebViewActivity_MembersInjector {
  public static void injectTabRedirectionRelay(
      WebViewActivity instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectDataHolder(WebViewActivity instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectAppNavigator(WebViewActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
