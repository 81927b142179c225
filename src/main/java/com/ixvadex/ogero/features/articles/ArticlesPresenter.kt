/*
 * Drives the article list screen: getData asks GetArticlesUseCase for the first page and
 * getMoreData for the following ones. Each result is a pair of articles and the link to the next
 * page. The presenter keeps that link in nextUrl between calls, so getMoreData relies on a getData
 * success having stored it first. A null link tells the view to stop asking for more. setView must
 * be called before either load, since view is lateinit, and destroy disposes the use case's work.
 */
package com.ixvadex.ogero.features.articles

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.articles.domain.GetArticlesUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class ArticlesPresenter @Inject constructor(
    private val getArticlesUseCase: GetArticlesUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : ArticlesContract.Presenter {
    private lateinit var view: ArticlesContract.View
    /**
     * Next-page link from the latest response; it is null both before the first page arrives and
     * after the last page.
     */
    private var nextUrl: String? = null
    /**
     * The inline loader is only shown until the first page succeeds. Later refreshes rely on the
     * refresh indicator, which onNext and onError hide.
     */
    private var firstTime = true
    /** Set while a next page is on its way, since each scroll event near the end asks for one. */
    private var loadingMore = false
    fun setView(articlesView: ArticlesContract.View) {
        view = articlesView
    }

    /**
     * Always asks for the first page with a null url, so a refresh replaces the list through
     * setupData instead of appending to it.
     */
    override fun getData() {
        if (firstTime) {
            view.showInlineLoading()
        }
        getArticlesUseCase.execute(
            GetArticlesUseCase.NextUrlInfo(null),
            object : DefaultObserver<Pair<List<Article>, String?>>(
                appExceptionFactory, appNavigator
            ) {
                override fun onError(e: AppException) {
                    view.hideRefreshing()
                    // The retry action calls getData again, which shows the inline loader once
                    // more while firstTime is still true.
                    view.showInlineMessageWithAction(e.userMessage) {
                        getData()
                    }
                }

                override fun onNext(t: Pair<List<Article>, String?>) {
                    view.setupData(t.first)
                    nextUrl = t.second
                    if (nextUrl == null) {
                        view.stopLoadMore()
                    }
                    view.hideRefreshing()
                    view.showContent()
                    firstTime = false
                }
            }
        )
    }

    override fun getMoreData() {
        if (loadingMore) return
        loadingMore = true
        view.showLoadingMore()
        getArticlesUseCase.execute(
            GetArticlesUseCase.NextUrlInfo(url = nextUrl),
            object : DefaultObserver<Pair<List<Article>, String?>>(
                appExceptionFactory, appNavigator
            ) {
                override fun onError(e: AppException) {
                    // Cleared on both outcomes, so a failed page can be asked for again on the
                    // next scroll.
                    loadingMore = false
                    view.hideLoadingMore()
                    view.showMessage(e.userMessage)
                }

                override fun onNext(t: Pair<List<Article>, String?>) {
                    loadingMore = false
                    view.hideLoadingMore()
                    view.addData(t.first)
                    nextUrl = t.second
                    if (nextUrl == null) {
                        view.stopLoadMore()
                    }
                }
            }
        )
    }

    override fun resume() {}

    override fun pause() {
    }

    override fun destroy() {
        getArticlesUseCase.dispose()

    }

}
