/*
 * Adds AboutFragment to the dagger.android injector map: bindAndroidInjectorFactory binds the
 * nested subcomponent's Factory under the key AboutFragment.class, and that subcomponent, an
 * AndroidInjector of AboutFragment, injects the fragment's members.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.about.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AboutFragment$app_prodRelease.AboutFragmentSubcomponent.class)
public abstract class InjectorsModule_AboutFragment$app_prodRelease {
  /**
   * No instances; the abstract class only carries bindings.
   */
  private InjectorsModule_AboutFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
