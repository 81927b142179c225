/*
 * Adds LocationsListFragment to Dagger's class-keyed injector factory map so the fragment can be
 * injected by a subcomponent made for it.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.location.LocationsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LocationsListFragment's subcomponent and binds its factory into the injector map
 * under LocationsListFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LocationsListFragment$app_prodRelease.LocationsListFragmentSubcomponent.class)
public abstract class InjectorsModule_LocationsListFragment$app_prodRelease {
  /**
   * Kept private: all bindings are abstract, so nothing ever creates the module.
   */
  private InjectorsModule_LocationsListFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LocationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationsListFragmentSubcomponent extends AndroidInjector<LocationsListFragment> {
    /**
     * Generated by Dagger; each create call yields a new subcomponent bound to the given fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationsListFragment> {}
  }
}
