package com.ixvadex.ogero.features.main;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.navigation.AppNavigator;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets AskExpertFragment's own injected fields (tabRedirectionRelay, dataHolder, appNavigator).
 * DaggerAppComponent calls these static setters after the base class members; each writes its field
 * directly and checks nothing, so a null is stored as is.
 */
public final class AskExpertFragment_MembersInjector {
  public static void injectTabRedirectionRelay(
      AskExpertFragment instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectDataHolder(AskExpertFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectAppNavigator(AskExpertFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
