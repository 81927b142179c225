/*
 * Supplies the App as both Application and Context, plus two named RxJava schedulers, and includes
 * DataModule's bindings in the same graph.
 */
package com.ixvadex.ogero

import android.app.Application
import android.content.Context
import com.ixvadex.ogero.data.DataModule
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [DataModule::class])
class AppModule {

    @Provides
    @Singleton
    internal fun provideApplication(app: App): Application = app

    @Provides
    @Singleton
    internal fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    @Named("subscribe")
    internal fun provideSubscribeSceduler(): Scheduler = Schedulers.newThread()

    @Provides
    @Singleton
    @Named("observe")
    internal fun provideObserveScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
