/*
 * Registers, in Dagger's class-keyed map of Android injector factories, the factory that builds a
 * member-injecting subcomponent for LandlinesDirectoryActivity.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LandlinesDirectoryActivity's subcomponent and binds its factory into the injector
 * map under LandlinesDirectoryActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LandlinesDirectoryActivity$app_prodRelease.LandlinesDirectoryActivitySubcomponent.class)
public abstract class InjectorsModule_LandlinesDirectoryActivity$app_prodRelease {
  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private InjectorsModule_LandlinesDirectoryActivity$app_prodRelease() {}

  /**
   * Dagger supplies the body; the lookup uses the instance's exact class, so a subclass of this
   * activity finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LandlinesDirectoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandlinesDirectoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LandlinesDirectoryActivitySubcomponent extends AndroidInjector<LandlinesDirectoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandlinesDirectoryActivity> {}
  }
}
