/*
 * Registers a subcomponent for AboutActivity with the dagger.android injector map: the @Binds
 * method puts the subcomponent's Factory into a map keyed by AboutActivity.class, where a
 * DispatchingAndroidInjector can look up how to inject that activity.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.about.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AboutActivity$app_prodRelease.AboutActivitySubcomponent.class)
public abstract class InjectorsModule_AboutActivity$app_prodRelease {
  private InjectorsModule_AboutActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
