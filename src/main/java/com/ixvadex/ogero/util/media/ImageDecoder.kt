package com.ixvadex.ogero.util.media

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Decodes an image Uri into a T off the main thread and reports to the callback on the main
 * thread: onStarted at once, then onFinished or onError. A new decode cancels the one running.
 */
abstract class ImageDecoder<T : Any>(
    protected val context: Context,
    private val callback: Callback<T>?
) {

    interface Callback<in T> {
        fun onStarted()
        fun onFinished(result: T)
        fun onError(t: Throwable)
    }

    private var disposable: Disposable? = null

    fun decode(uri: Uri) {
        disposable?.dispose()
        callback?.onStarted()
        disposable = Single.fromCallable { decodeImage(uri) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onFinished(it) }, { callback?.onError(it) })
    }

    /**
     * Runs off the main thread; throws when the Uri holds no readable image.
     */
    protected abstract fun decodeImage(uri: Uri): T
}
