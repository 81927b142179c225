/*
 * Makes LocationsMapFragment injectable by registering a per-instance subcomponent factory under
 * its class in Dagger Android's factory map.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.location.LocationsMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LocationsMapFragment's subcomponent and binds its factory into the injector map
 * under LocationsMapFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LocationsMapFragment$app_prodRelease.LocationsMapFragmentSubcomponent.class)
public abstract class InjectorsModule_LocationsMapFragment$app_prodRelease {
  /**
   * Never instantiated; the abstract binding needs no module object.
   */
  private InjectorsModule_LocationsMapFragment$app_prodRelease() {}

  /**
   * The parameter type is the concrete factory; Dagger binds it as the AndroidInjector.Factory<?>
   * map value, and the lookup matches only the exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationsMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationsMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationsMapFragmentSubcomponent extends AndroidInjector<LocationsMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsMapFragment> {}
  }
}
