/*
 * Adds OurServicesFragment to Dagger's class-keyed map of Android injector factories, backed by a
 * subcomponent created per fragment instance.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.OurServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares OurServicesFragment's subcomponent and binds its factory into the injector map
 * under OurServicesFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_OurServicesFragment$app_prodRelease.OurServicesFragmentSubcomponent.class)
public abstract class InjectorsModule_OurServicesFragment$app_prodRelease {
  /**
   * Never instantiated; all declarations here are abstract.
   */
  private InjectorsModule_OurServicesFragment$app_prodRelease() {}

  /**
   * Dagger writes the implementation, binding the subcomponent's factory as the map value for this
   * key; a second binding under the same key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OurServicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OurServicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OurServicesFragmentSubcomponent extends AndroidInjector<OurServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OurServicesFragment> {}
  }
}
