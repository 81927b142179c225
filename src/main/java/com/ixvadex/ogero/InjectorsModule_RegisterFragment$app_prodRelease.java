/*
 * Makes RegisterFragment injectable through Dagger Android, mapping its class to a factory for a
 * per-instance subcomponent.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.login.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares RegisterFragment's subcomponent and binds its factory into the injector map under
 * RegisterFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_RegisterFragment$app_prodRelease.RegisterFragmentSubcomponent.class)
public abstract class InjectorsModule_RegisterFragment$app_prodRelease {
  /**
   * Private because no instance of this abstract module is ever needed.
   */
  private InjectorsModule_RegisterFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    /**
     * Implemented by Dagger; create binds the fragment into a new subcomponent whose inject fills
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterFragment> {}
  }
}
