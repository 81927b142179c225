/*
 * Adds HomeFragment to the dagger.android injector map: the subcomponent's Factory is bound under
 * HomeFragment.class, so the fragment's injector is found by its class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent.class)
public abstract class InjectorsModule_HomeFragment$app_prodRelease {
  private InjectorsModule_HomeFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent draws every binding from its parent component.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
