package com.ixvadex.ogero.util

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import io.reactivex.Observable

object SimpleDraweeViewUtil {

    /**
     * Downloads the image into Fresco's disk cache, so a SimpleDraweeView shows it at once later.
     * Emits the url and completes when the image is cached; a failed download is an error.
     * Disposing cancels the download.
     */
    fun preCache(url: String): Observable<String> = Observable.create { emitter ->
        val request = ImageRequest.fromUri(url)
        if (request == null) {
            emitter.onError(IllegalArgumentException("No image at \"$url\""))
            return@create
        }
        val dataSource = Fresco.getImagePipeline().prefetchToDiskCache(request, null)
        emitter.setCancellable { dataSource.close() }
        dataSource.subscribe(object : BaseDataSubscriber<Void>() {
            override fun onNewResultImpl(dataSource: DataSource<Void>) {
                if (dataSource.isFinished) {
                    emitter.onNext(url)
                    emitter.onComplete()
                }
            }

            override fun onFailureImpl(dataSource: DataSource<Void>) {
                emitter.tryOnError(dataSource.failureCause ?: IllegalStateException("Caching \"$url\" failed"))
            }

            override fun onCancellation(dataSource: DataSource<Void>) {
                emitter.tryOnError(IllegalStateException("Caching \"$url\" was cancelled"))
            }
        }, CallerThreadExecutor.getInstance())
    }
}
