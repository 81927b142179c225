/*
 * Lets Dagger Android inject MainActivity by mapping its class to the factory of a subcomponent
 * built for each instance.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares MainActivity's subcomponent and binds its factory into the injector map under
 * MainActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.class)
public abstract class InjectorsModule_MainActivity$app_prodRelease {
  /**
   * Private to stop instantiation of a module with only abstract members.
   */
  private InjectorsModule_MainActivity$app_prodRelease() {}

  /**
   * A duplicate MainActivity key in another bound module would fail the build at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
