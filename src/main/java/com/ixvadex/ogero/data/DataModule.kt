/*
 * Dagger module that supplies app-wide singletons and pulls in ApiModule's bindings. It builds the
 * shared disk-cached OkHttpClient that ApiModule later derives its API client from. It also
 * provides preferences, a snake_case Gson, Firebase handles, the shared DataHolder and two
 * BehaviorRelays. Every provider is @Singleton, so one component hands out the same instance
 * everywhere.
 */
package com.ixvadex.ogero.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.data.api.ApiModule
import com.ixvadex.ogero.data.relay.LocationRelay
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module(includes = [ApiModule::class])
class DataModule {

    // 20 MB
    private val DISK_CACHE_SIZE = 20 * 1024 * 1024

    @Provides
    @Singleton
    internal fun providesSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    @Singleton
    internal fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(prefs)

    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * DISK_CACHE_SIZE is 20 * 1024 * 1024 = 20,971,520 bytes, kept under the app cache directory.
     * OkHttp evicts older entries beyond that size.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpCache(application: Application): Cache =
        Cache(application.cacheDir, DISK_CACHE_SIZE.toLong())

    @Provides
    @Singleton
    internal fun provideOkHttpClient(cache: Cache): OkHttpClient {
        // Every timeout is 60 seconds. ApiModule's newBuilder() copy keeps this cache and
        // connection pool.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .cache(cache)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    internal fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * BehaviorRelay replays its latest LocationRelay to each new subscriber and never terminates.
     */
    @Provides
    @Singleton
    internal fun providesLocationRelay(): BehaviorRelay<LocationRelay> = BehaviorRelay.create<LocationRelay>()

    /**
     * One mutable DataHolder is shared app-wide, so a field set by one injector is visible to all
     * others.
     */
    @Provides
    @Singleton
    internal fun providesDataHolder() = DataHolder()

    @Provides
    @Singleton
    @Named("tab_redirection")
    internal fun providesTabRedirectionRelay(): BehaviorRelay<TabRedirectionRelay> =
        BehaviorRelay.create<TabRedirectionRelay>()
}
