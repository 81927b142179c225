/*
 * Dagger module that assembles the Retrofit RestApi. The base HttpUrl, an @Expose-only Gson, a
 * cookie-free OkHttpClient derived from DataModule's shared client, and RxJava 2 adapters all feed
 * into one Retrofit instance, whose create() yields the RestApi implementation. Bindings qualified
 * @Named("Api") keep this Gson and client apart from DataModule's unqualified ones.
 */
package com.ixvadex.ogero.data.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * The non-null assertion throws when the module is constructed if BASE_URL stops parsing as an
     * HTTP(S) URL.
     * The system property "api.base.url", when set, replaces BASE_URL (e.g. the API stand-in's).
     */
    val PRODUCTION_API_URL: HttpUrl = HttpUrl.parse(System.getProperty("api.base.url", ApiContract.BASE_URL))!!

    @Provides
    @Singleton
    internal fun provideBaseUrl() =
        PRODUCTION_API_URL

    @Provides
    @Singleton
    @Named("Api")
    internal fun provideGson(): Gson {
        // Only fields marked @Expose are read or written; unannotated DTO fields keep their
        // defaults after parsing.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Provides
    @Singleton
    @Named("Api")
    internal fun provideCookieJar(context: Context): CookieJar {
        // Requests carry no cookies; calls in RestApi pass SessionID as explicit fields instead.
        return CookieJar.NO_COOKIES
    }

    @Provides
    @Singleton
    @Named("Api")
    internal fun provideApiClient(
        @Named("Api") cookieJar: CookieJar,
        client: OkHttpClient
    ): OkHttpClient {
        // newBuilder() shares the base client's cache and connection pool; the 60-second timeouts
        // match DataModule's.
        return client.newBuilder()
            .cookieJar(cookieJar)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(
        baseUrl: HttpUrl,
        @Named("Api") client: OkHttpClient,
        @Named("Api") gson: Gson
    ): Retrofit {
        // Relative paths such as API/Login.php resolve under the base URL, which ends in a slash
        // as Retrofit requires.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    internal fun provideRestApi(retrofit: Retrofit) =
        retrofit.create(RestApi::class.java)

}
