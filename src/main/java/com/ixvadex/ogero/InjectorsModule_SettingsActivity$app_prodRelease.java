/*
 * Lets Dagger Android inject SettingsActivity through a subcomponent whose factory is mapped under
 * the activity's class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares SettingsActivity's subcomponent and binds its factory into the injector map under
 * SettingsActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.class)
public abstract class InjectorsModule_SettingsActivity$app_prodRelease {
  /**
   * The module is never constructed; its binding is abstract.
   */
  private InjectorsModule_SettingsActivity$app_prodRelease() {}

  /**
   * Lookup uses the exact runtime class, so only SettingsActivity itself resolves here, not a
   * subclass of it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
