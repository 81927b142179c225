/*
 * Picks which repository call produces a page of articles: a non-null url in NextUrlInfo fetches
 * that exact page, and a null one fetches the default first page. The two named schedulers are
 * handed straight to the UseCase base.
 */
package com.ixvadex.ogero.features.articles.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.data.repository.domain.DataRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetArticlesUseCase @Inject constructor(
    private val dataRepository: DataRepository,
    @Named("subscribe")
    subscribeScheduler: Scheduler,
    @Named("observe")
    observeScheduler: Scheduler
) : UseCase<Pair<List<Article>, String?>, GetArticlesUseCase.NextUrlInfo>(
    subscribeScheduler,
    observeScheduler
) {

    override fun buildUseCaseObservable(params: NextUrlInfo): Observable<Pair<List<Article>, String?>> {
        return if (params.url != null)
            dataRepository.getArticlesData(params.url)
        else
            dataRepository.getArticlesData()
    }

    data class NextUrlInfo(val url: String?)
}
