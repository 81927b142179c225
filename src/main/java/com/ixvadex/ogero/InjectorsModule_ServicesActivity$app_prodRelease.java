/*
 * Registers ServicesActivity with Dagger Android by keying its subcomponent factory on the
 * activity's class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.services.ServicesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares ServicesActivity's subcomponent and binds its factory into the injector map under
 * ServicesActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_ServicesActivity$app_prodRelease.ServicesActivitySubcomponent.class)
public abstract class InjectorsModule_ServicesActivity$app_prodRelease {
  /**
   * Private; Dagger needs no instance of a module with only abstract members.
   */
  private InjectorsModule_ServicesActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ServicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ServicesActivitySubcomponent extends AndroidInjector<ServicesActivity> {
    /**
     * Generated by Dagger; each create call returns a new subcomponent bound to the given
     * activity, which then injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServicesActivity> {}
  }
}
