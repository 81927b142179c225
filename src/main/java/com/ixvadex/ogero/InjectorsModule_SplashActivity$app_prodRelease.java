/*
 * Registers SplashActivity in Dagger Android's class-keyed injector factory map, backed by a
 * subcomponent created for each instance.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.launch.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares SplashActivity's subcomponent and binds its factory into the injector map under
 * SplashActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.class)
public abstract class InjectorsModule_SplashActivity$app_prodRelease {
  /**
   * Never instantiated, since the module declares only abstract bindings.
   */
  private InjectorsModule_SplashActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Dagger generates this; create accepts the activity and returns the subcomponent that injects
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
