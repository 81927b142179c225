package com.ixvadex.ogero.features.main;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;
import com.ixvadex.ogero.features.main.domain.UpdateUserPushUseCase;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Sets MainActivity's own injected fields (tabRedirectionRelay, sessionRepo, dataHolder,
 * updateUserPush). DaggerAppComponent calls these static setters after the base class members; each
 * writes its field directly and checks nothing, so a null is stored as is.
 */
public final class MainActivity_MembersInjector {
  public static void injectTabRedirectionRelay(
      MainActivity instance, BehaviorRelay<TabRedirectionRelay> tabRedirectionRelay) {
    instance.tabRedirectionRelay = tabRedirectionRelay;
  }

  public static void injectSessionRepo(MainActivity instance, SessionRepository sessionRepo) {
    instance.sessionRepo = sessionRepo;
  }

  public static void injectDataHolder(MainActivity instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectUpdateUserPush(
      MainActivity instance, UpdateUserPushUseCase updateUserPush) {
    instance.updateUserPush = updateUserPush;
  }
}
