package com.ixvadex.ogero.features.main;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets MyAccountFragment's own injected fields (tabRedirectionRelay, dataHolder).
 * DaggerAppComponent calls these static setters after the base class members; each writes its field
 * directly and checks nothing, so a null is stored as is.
 */
public final class MyAccountFragment_MembersInjector {
  public static void injectTabRedirectionRelay(
      MyAccountFragment instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectDataHolder(MyAccountFragment instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
