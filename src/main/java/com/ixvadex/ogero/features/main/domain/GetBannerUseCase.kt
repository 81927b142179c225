/*
 * Loads banner image URLs from the data repository, flattens the returned list, passes each URL
 * through SimpleDraweeViewUtil.preCache one at a time in order, and collects the results into one
 * list emitted once.
 */
package com.ixvadex.ogero.features.main.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.DataRepository
import com.ixvadex.ogero.util.SimpleDraweeViewUtil
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetBannerUseCase @Inject constructor(
        private val dataRepository: DataRepository,
        @Named("subscribe")
        subscribeScheduler: Scheduler,
        @Named("observe")
        observeScheduler: Scheduler
) : UseCase<List<String>, Unit>(subscribeScheduler, observeScheduler) {
    /**
     * An error at any step ends the stream with a final empty string, so the list holds the
     * earlier results plus "".
     */
    public override fun buildUseCaseObservable(params: Unit): Observable<List<String>> =
            dataRepository.getBanner().concatMapIterable {
                it
            }.concatMap {
                SimpleDraweeViewUtil.preCache(it)
            }.onErrorReturn {
                ""
            }.toList().toObservable()
}
