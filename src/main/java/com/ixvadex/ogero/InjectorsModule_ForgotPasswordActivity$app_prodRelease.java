/*
 * Registers ForgotPasswordActivity with the dagger.android injector map:
 * bindAndroidInjectorFactory binds the nested subcomponent's Factory under the key
 * ForgotPasswordActivity.class, and the subcomponent, an AndroidInjector for that activity,
 * performs its member injection.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.password.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.class)
public abstract class InjectorsModule_ForgotPasswordActivity$app_prodRelease {
  private InjectorsModule_ForgotPasswordActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
