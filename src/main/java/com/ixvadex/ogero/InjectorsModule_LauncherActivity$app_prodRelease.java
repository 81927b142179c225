/*
 * Makes LauncherActivity injectable through Dagger Android by mapping its class to a factory for a
 * dedicated subcomponent.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.launch.LauncherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LauncherActivity's subcomponent and binds its factory into the injector map under
 * LauncherActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.class)
public abstract class InjectorsModule_LauncherActivity$app_prodRelease {
  /**
   * No instance is ever needed, since every member is abstract.
   */
  private InjectorsModule_LauncherActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LauncherActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    /**
     * Dagger implements this; create takes the activity and returns a subcomponent whose inject
     * fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
