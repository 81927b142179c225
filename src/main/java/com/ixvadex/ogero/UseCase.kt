/*
 * Base for Rx use cases. Subclasses build an Observable from params; execute subscribes it on one
 * scheduler and delivers results on another. Every subscription joins one CompositeDisposable, so
 * a single dispose cancels all of them.
 */
package com.ixvadex.ogero

import androidx.core.util.Preconditions
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

abstract class UseCase<T, in Params>(
        private val subscribeScheduler: Scheduler,
        private val observeScheduler: Scheduler,
) {
    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: Params): Observable<T>

    fun execute(params: Params, observer: DisposableObserver<T>) {
        Preconditions.checkNotNull(observer)
        val disposable = buildUseCaseObservable(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(observer)
        addDisposable(disposable)
    }

    /**
     * After this, the CompositeDisposable disposes any later addition at once, so a later execute
     * gets cancelled immediately.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun addDisposable(disposable: Disposable) {
        Preconditions.checkNotNull(disposable)
        Preconditions.checkNotNull(disposables)
        disposables.add(disposable)
    }

}
