/*
 * Lets Dagger Android inject PushActivity by registering its subcomponent factory under the
 * activity's class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.launch.PushActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares PushActivity's subcomponent and binds its factory into the injector map under
 * PushActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.class)
public abstract class InjectorsModule_PushActivity$app_prodRelease {
  /**
   * Private; the module has only abstract members and is never constructed.
   */
  private InjectorsModule_PushActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PushActivitySubcomponent extends AndroidInjector<PushActivity> {
    /**
     * Dagger generates this factory; create takes the activity instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushActivity> {}
  }
}
