/*
 * Lets Dagger Android inject WebViewFragment via a subcomponent whose factory sits in the shared
 * map under the fragment's class.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.about.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares WebViewFragment's subcomponent and binds its factory into the injector map under
 * WebViewFragment.class.
 */
@dagger.Module(subcomponents = InjectorsModule_WebViewFragment$app_prodRelease.WebViewFragmentSubcomponent.class)
public abstract class InjectorsModule_WebViewFragment$app_prodRelease {
  /**
   * Private because every member is abstract and the module is never constructed.
   */
  private InjectorsModule_WebViewFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Implemented by Dagger; create binds the given fragment into a new subcomponent that then
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
