package com.ixvadex.ogero.features.about;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.navigation.AppNavigator;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets WebViewFragment's own injected fields (tabRedirectionRelay, dataHolder, appNavigator).
 * DaggerAppComponent calls these static setters after the base class members; each writes its field
 * directly and checks nothing, so a null is stored as is.
 */
public final class WebViewFragment_MembersInjector {
  public static void injectTabRedirectionRelay(
      WebViewFragment instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectDataHolder(WebViewFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectAppNavigator(WebViewFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
