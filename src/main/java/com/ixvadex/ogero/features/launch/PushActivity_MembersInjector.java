package com.ixvadex.ogero.features.launch;

import com.ixvadex.ogero.features.launch.domain.ReadPushUseCase;

/**
 * Sets PushActivity's injected readPush field. DaggerAppComponent calls the static setter once per
 * injection; it writes the field directly and checks nothing, so a null is stored as is.
 */
public final class PushActivity_MembersInjector {
  public static void injectReadPush(PushActivity instance, ReadPushUseCase readPush) {
    instance.readPush = readPush;
  }
}
