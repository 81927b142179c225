package com.ixvadex.ogero

import apistub.ApiServer
import com.facebook.soloader.SoLoader
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * The host's part of a start on Robolectric, which a device does by itself: the API stand-in on
 * 127.0.0.1 with the app pointed at it, Fresco's SoLoader in test mode (Robolectric gives the app no
 * native library dir) before App.onCreate, and the manifest's Firebase provider after it.
 * robolectric.properties names this class as the application.
 */
class TestApp : App() {

    override fun onCreate() {
        System.setProperty("api.base.url", api.baseUrl)
        SoLoader.setInTestMode()
        super.onCreate()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.ixvadex.ogero.firebaseinitprovider")
    }

    companion object {
        /** One stand-in per sandbox: its data carries over from test to test. */
        val api: ApiServer by lazy { ApiServer().apply { start() } }
    }
}
