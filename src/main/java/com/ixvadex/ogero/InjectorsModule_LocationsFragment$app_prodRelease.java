/*
 * Hooks LocationsFragment into Dagger Android injection: the fragment's class keys a factory that
 * creates its own subcomponent.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.location.LocationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LocationsFragment's subcomponent and binds its factory into the injector map under
 * LocationsFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LocationsFragment$app_prodRelease.LocationsFragmentSubcomponent.class)
public abstract class InjectorsModule_LocationsFragment$app_prodRelease {
  /**
   * Blocks instantiation; Dagger reads the abstract bindings without an instance.
   */
  private InjectorsModule_LocationsFragment$app_prodRelease() {}

  /**
   * A second binding under the same class key would fail the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationsFragmentSubcomponent extends AndroidInjector<LocationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsFragment> {}
  }
}
