/*
 * Registers MyAccountFragment in Dagger Android's injector factory map, keyed by its class, so a
 * dedicated subcomponent can inject it.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.MyAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares MyAccountFragment's subcomponent and binds its factory into the injector map under
 * MyAccountFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_MyAccountFragment$app_prodRelease.MyAccountFragmentSubcomponent.class)
public abstract class InjectorsModule_MyAccountFragment$app_prodRelease {
  /**
   * No module instance is created; its only binding is abstract.
   */
  private InjectorsModule_MyAccountFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
    /**
     * Implemented by Dagger; create binds the given fragment into a fresh subcomponent that then
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
  }
}
