/*
 * Forwards HttpLoggingInterceptor lines to Timber at verbose level, tagged OkHttp.
 */
package com.ixvadex.ogero.data.api

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

private object OkHttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Timber.tag("OkHttp").v(message)
    }
}
