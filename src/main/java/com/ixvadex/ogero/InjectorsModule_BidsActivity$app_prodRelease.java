/*
 * Makes BidsActivity injectable: its subcomponent's Factory is bound into the dagger.android
 * injector map under BidsActivity.class, so a lookup by class reaches this activity's injector.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.bids.BidsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent.class)
public abstract class InjectorsModule_BidsActivity$app_prodRelease {
  private InjectorsModule_BidsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BidsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BidsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BidsActivitySubcomponent extends AndroidInjector<BidsActivity> {
    /**
     * The factory's create takes the BidsActivity instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BidsActivity> {}
  }
}
