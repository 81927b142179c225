/*
 * Binds a factory for LoginFragment's subcomponent into Dagger Android's class-keyed map, making
 * the fragment injectable.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LoginFragment's subcomponent and binds its factory into the injector map under
 * LoginFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LoginFragment$app_prodRelease.LoginFragmentSubcomponent.class)
public abstract class InjectorsModule_LoginFragment$app_prodRelease {
  /**
   * The module is never instantiated; Dagger uses only its abstract declarations.
   */
  private InjectorsModule_LoginFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * Dagger generates this; create accepts the fragment instance and returns the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
