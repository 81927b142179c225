/*
 * Registers LoginActivity with Dagger Android so a subcomponent created per activity instance can
 * inject its fields.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares LoginActivity's subcomponent and binds its factory into the injector map under
 * LoginActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.class)
public abstract class InjectorsModule_LoginActivity$app_prodRelease {
  /**
   * Private and unused, as every member is abstract.
   */
  private InjectorsModule_LoginActivity$app_prodRelease() {}

  /**
   * Lookup matches the exact runtime class, so only LoginActivity itself, not a subclass, resolves
   * to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
