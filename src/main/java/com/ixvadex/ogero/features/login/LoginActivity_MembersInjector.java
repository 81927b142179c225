package com.ixvadex.ogero.features.login;

import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;

/**
 * Sets LoginActivity's own injected fields (sessionRepo, dataHolder). DaggerAppComponent calls
 * these static setters after the base class members; each writes its field directly and checks
 * nothing, so a null is stored as is.
 */
public final class LoginActivity_MembersInjector {
  public static void injectSessionRepo(LoginActivity instance, SessionRepository sessionRepo) {
    instance.sessionRepo = sessionRepo;
  }

  public static void injectDataHolder(LoginActivity instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
