/*
 * Adds WebViewActivity to Dagger Android injection by mapping its class to the factory of a
 * dedicated subcomponent.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.main.WebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares WebViewActivity's subcomponent and binds its factory into the injector map under
 * WebViewActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_WebViewActivity$app_prodRelease.WebViewActivitySubcomponent.class)
public abstract class InjectorsModule_WebViewActivity$app_prodRelease {
  /**
   * Private; no module object is ever needed.
   */
  private InjectorsModule_WebViewActivity$app_prodRelease() {}

  /**
   * The key is the exact class, so this entry does not serve subclasses, and a repeated key fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
