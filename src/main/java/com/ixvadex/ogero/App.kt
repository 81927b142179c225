/*
 * Starts app-wide services when the process starts: after super.onCreate(), it configures Fresco,
 * then OneSignal push, then the notification channels. Fresco reads the lateinit okHttpClient, so
 * injection must be complete by then, or that read throws. The injector that fills these fields is
 * the Dagger component built in applicationInjector from this same App instance.
 */
package com.ixvadex.ogero

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.MemoryChunkType
import com.onesignal.OneSignal
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.notification.NotificationOpenedHandler
import com.ixvadex.ogero.notification.NotificationsManager
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject
import okhttp3.OkHttpClient

open class App : MultiDexDaggerApplication() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var sessionRepository: SessionRepository

    override fun onCreate() {
        super.onCreate()
        setupFrescoWithOkHttp()
        setupOneSignal()
        NotificationsManager.createNotificationChannels(this)
    }

    /**
     * Fresco loads images through the app's shared OkHttpClient. Downsampling decodes large images
     * at a reduced size. Buffer memory chunks need no native library.
     */
    private fun setupFrescoWithOkHttp() {
        Fresco.initialize(
            this,
            OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient)
                .setDownsampleEnabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build()
        )
    }

    private fun setupOneSignal() {
        // While the app is in the foreground, incoming pushes are still shown as system
        // notifications. Taps on them go to NotificationOpenedHandler. The device is unsubscribed
        // when the user turns notifications off.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationOpenedHandler(NotificationOpenedHandler(this))
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }

    /**
     * The generated component is created from this App, which AppModule then hands out as both
     * Application and Context.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

}
