/*
 * Shows a paged, pull-to-refresh list of articles driven by ArticlesPresenter through the
 * ArticlesContract view methods. onCreate binds the view to the presenter and requests the first
 * page. The first setupData call builds the adapter, refresh listener, paging scroll listener and
 * call button, and later calls replace the list in place. addData appends pages, and stopLoadMore
 * detaches the scroll listener until the next setupData re-attaches it. Lifecycle callbacks are
 * forwarded to the presenter's pause, resume and destroy.
 */
package com.ixvadex.ogero.features.articles

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.util.dial
import javax.inject.Inject

class ArticlesActivity : BaseActivity(), ArticlesContract.View {

    @Inject
    lateinit var presenter: ArticlesPresenter

    private var adapter: ArticlesAdapter? = null

    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val callButton by lazy { findViewById<View>(R.id.call_button) }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_articles, true, true, R.layout.toolbar_call)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.our_latest_articles)

        presenter.setView(this)

        presenter.getData()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    // endregion

    // region presenter contract
    override fun setupData(data: List<Article>) {
        // The adapter is null only before the first page arrives, so that call builds the whole
        // UI; later calls replace the adapter's contents.
        adapter?.setAll(data) ?: run {
            setupUI(data)
        }
        // A refreshed first page pages again, even after the last page removed the listener.
        scrollListener?.also { recyclerView.removeOnScrollListener(it); recyclerView.addOnScrollListener(it) }
    }

    override fun addData(data: List<Article>) {
        adapter?.addAll(data)
    }

    override fun showRefreshing() {
        swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        swipeRefresh.isRefreshing = false
    }

    /**
     * Loading more reuses the swipe-refresh spinner rather than a separate indicator.
     */
    override fun showLoadingMore() {
        swipeRefresh.isRefreshing = true
    }

    override fun hideLoadingMore() {
        swipeRefresh.isRefreshing = false
    }

    override fun stopLoadMore() {
        // With the listener gone, scrolling no longer triggers getMoreData.
        scrollListener?.also { recyclerView.removeOnScrollListener(it) }
    }

    // endregion

    // region ui
    private fun setupUI(data: List<Article>) {
        setupRecyclerView(data)

        swipeRefresh.setOnRefreshListener {
            presenter.getData()
        }

        // The returned listener is kept so stopLoadMore and setupData can detach or re-attach it.
        scrollListener = recyclerView.setupPaging {
            presenter.getMoreData()
        }

        callButton.setOnClickListener {
            dial(R.string.main_contact_number)
        }
    }

    private fun setupRecyclerView(data: List<Article>) = recyclerView.apply {
        layoutManager = LinearLayoutManager(this@ArticlesActivity)
        // The adapter gets its own mutable copy of the list; the click handler ignores the two
        // view arguments, and a row whose article has no url does nothing when clicked.
        this@ArticlesActivity.adapter = ArticlesAdapter(data.toMutableList()) { article, _, _ ->

            if (article.url != null) {
                startActivity(
                    WebViewActivity.newIntent(
                        this@ArticlesActivity,
                        url = article.url,
                        title = getString(R.string.our_latest_articles),
                        shareLink = article.url
                    )
                )
            }
        }
        adapter = this@ArticlesActivity.adapter
    }
    // endregion

    private fun RecyclerView.setupPaging(onBottomReached: () -> Unit): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // The cast throws unless a LinearLayoutManager is already set, so setupPaging has to
            // run after setupRecyclerView.
            private val layoutManager = this@setupPaging.layoutManager as LinearLayoutManager
            private var totalItemCount = 0
            private var firstVisibleItem = 0
            private var visibleItemCount = 0
            private var previousTotal = 0
            private val visibleThreshold = 5

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = recyclerView.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (totalItemCount > previousTotal) {
                    previousTotal = totalItemCount
                }

                // Fires when the end of the list is within five items of the visible range.
                // Example: 20 items, 6 visible, first visible at 9 gives 20 - 6 = 14 <= 9 + 5 =
                // 14, so onBottomReached runs, and it runs again on each further scroll while this
                // holds.
                if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    onBottomReached()
                }
            }
        }.also { addOnScrollListener(it) }
}
