/*
 * Pairs the article list view with its presenter: the view calls getData on start and on refresh
 * and getMoreData near the list's end, and its own methods take results and loading state.
 */
package com.ixvadex.ogero.features.articles

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView
import com.ixvadex.ogero.data.entity.Article

class ArticlesContract {
    interface View : BaseView {
        fun setupData(data: List<Article>)
        fun addData(data: List<Article>)
        fun showRefreshing()
        fun hideRefreshing()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun stopLoadMore()
    }

    interface Presenter : BasePresenter {
        fun getData()
        fun getMoreData()
    }
}
