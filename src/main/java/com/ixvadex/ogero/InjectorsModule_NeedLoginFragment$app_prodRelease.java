/*
 * Makes NeedLoginFragment injectable through Dagger Android by keying a subcomponent factory on
 * its class in the shared factory map.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.login.NeedLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares NeedLoginFragment's subcomponent and binds its factory into the injector map under
 * NeedLoginFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_NeedLoginFragment$app_prodRelease.NeedLoginFragmentSubcomponent.class)
public abstract class InjectorsModule_NeedLoginFragment$app_prodRelease {
  /**
   * Private since Dagger never needs an instance of this abstract module.
   */
  private InjectorsModule_NeedLoginFragment$app_prodRelease() {}

  /**
   * Resolution uses the fragment's exact class, so subclasses need bindings of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(NeedLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeedLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NeedLoginFragmentSubcomponent extends AndroidInjector<NeedLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeedLoginFragment> {}
  }
}
