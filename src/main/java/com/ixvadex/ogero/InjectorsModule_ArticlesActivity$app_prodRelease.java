/*
 * Makes ArticlesActivity injectable through dagger.android: the nested subcomponent's Factory is
 * bound into the injector map under ArticlesActivity.class, so a lookup by that class finds a
 * factory for the activity's injector.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.articles.ArticlesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ArticlesActivity$app_prodRelease.ArticlesActivitySubcomponent.class)
public abstract class InjectorsModule_ArticlesActivity$app_prodRelease {
  private InjectorsModule_ArticlesActivity$app_prodRelease() {}

  /**
   * A second binding for the same ClassKey in one component would be a duplicate map key error at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticlesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticlesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ArticlesActivitySubcomponent extends AndroidInjector<ArticlesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesActivity> {}
  }
}
