/*
 * Makes SettingsFragment injectable by registering a per-instance subcomponent factory under its
 * class in Dagger Android's map.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares SettingsFragment's subcomponent and binds its factory into the injector map under
 * SettingsFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.class)
public abstract class InjectorsModule_SettingsFragment$app_prodRelease {
  /**
   * Private to prevent instantiation; all members are abstract.
   */
  private InjectorsModule_SettingsFragment$app_prodRelease() {}

  /**
   * Dagger implements this binding; another binding with the SettingsFragment key would fail at
   * compile time as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
