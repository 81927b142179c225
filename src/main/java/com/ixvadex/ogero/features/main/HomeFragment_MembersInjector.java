package com.ixvadex.ogero.features.main;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.navigation.AppNavigator;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets HomeFragment's own injected fields (presenter, tabRedirectionRelay, dataHolder,
 * appNavigator). DaggerAppComponent calls these static setters after the base class members; each
 * writes its field directly and checks nothing, so a null is stored as is.
 */
public final class HomeFragment_MembersInjector {
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTabRedirectionRelay(
      HomeFragment instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectDataHolder(HomeFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectAppNavigator(HomeFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
