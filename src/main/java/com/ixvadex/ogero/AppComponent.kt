/*
 * Declares the singleton Dagger graph for App, built from four modules; its Factory takes the App
 * instance that App.applicationInjector passes in.
 */
package com.ixvadex.ogero

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ProductionDataModule::class, InjectorsModule::class, AndroidSupportInjectionModule::class])
interface AppComponent : AndroidInjector<App> {

    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<App>
}
