/*
 * Adds ReportToOgeroActivity to Dagger Android's class-keyed injector factory map so a
 * subcomponent built for each instance can inject it.
 */
package com.ixvadex.ogero;

import com.ixvadex.ogero.features.report.ReportToOgeroActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This declares ReportToOgeroActivity's subcomponent and binds its factory into the injector map
 * under ReportToOgeroActivity.class.
 */
@dagger.Module(subcomponents = InjectorsModule_ReportToOgeroActivity$app_prodRelease.ReportToOgeroActivitySubcomponent.class)
public abstract class InjectorsModule_ReportToOgeroActivity$app_prodRelease {
  /**
   * Never instantiated; every member is abstract.
   */
  private InjectorsModule_ReportToOgeroActivity$app_prodRelease() {}

  /**
   * Dagger supplies the body; the concrete factory type is exposed as AndroidInjector.Factory<?>,
   * and a duplicate key for this class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportToOgeroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportToOgeroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReportToOgeroActivitySubcomponent extends AndroidInjector<ReportToOgeroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportToOgeroActivity> {}
  }
}
