/*
 * Registers RateOurServiceActivity with Dagger Android so that each instance is injected by a
 * subcomponent made from the factory keyed on its class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.about.RateOurServiceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares RateOurServiceActivity's subcomponent and binds its factory into the injector map
 * under RateOurServiceActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_RateOurServiceActivity$app_prodRelease.RateOurServiceActivitySubcomponent.class)
public abstract class InjectorsModule_RateOurServiceActivity$app_prodRelease {
  /**
   * Blocks instantiation; Dagger reads the abstract binding without a module object.
   */
  private InjectorsModule_RateOurServiceActivity$app_prodRelease() {}

  /**
   * Only the exact class matches this key at lookup, so a subclass would get no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RateOurServiceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateOurServiceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RateOurServiceActivitySubcomponent extends AndroidInjector<RateOurServiceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateOurServiceActivity> {}
  }
}
