/*
 * Registers AskExpertFragment for dagger.android injection by binding its subcomponent's Factory
 * into the injector map under the key AskExpertFragment.class, so the fragment's injector can be
 * found by its class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.AskExpertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AskExpertFragment$app_prodRelease.AskExpertFragmentSubcomponent.class)
public abstract class InjectorsModule_AskExpertFragment$app_prodRelease {
  private InjectorsModule_AskExpertFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AskExpertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AskExpertFragmentSubcomponent.Factory builder);

  /**
   * Empty subcomponent: it adds no modules, so AskExpertFragment sees only the bindings visible
   * from its parent component.
   */
  @Subcomponent
  public interface AskExpertFragmentSubcomponent extends AndroidInjector<AskExpertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AskExpertFragment> {}
  }
}
