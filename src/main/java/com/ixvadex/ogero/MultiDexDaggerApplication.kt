/*
 * Application base that installs MultiDex on top of dagger-android's DaggerApplication.
 */
package com.ixvadex.ogero

import android.content.Context
import androidx.annotation.CallSuper
import androidx.multidex.MultiDex
import dagger.android.support.DaggerApplication

abstract class MultiDexDaggerApplication : DaggerApplication() {

    @CallSuper
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so the base context exists, and before onCreate, where injection
        // happens.
        MultiDex.install(this)
    }
}
