/*
 * Shows the home tab: a banner carousel on top and, below it, either a WebView with the signed-in
 * dashboard or a section with login and sign-up buttons. The presenter drives the screen through
 * the HomeContract.View callbacks: it gets the view in onActivityCreated and is resumed, paused
 * and destroyed with the fragment. Every view is looked up again on each access, so the helpers
 * only work while the view exists. The tab redirection relay is watched only between onResume and
 * onPause, and a refresh signal there re-runs the enrollment check.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.banner.BannerFragmentPagerAdapter
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.navigation.AppNavigator
import com.ixvadex.ogero.navigation.AppWebNavigator
import com.ixvadex.ogero.ui.blocks.LoadingLayout
import com.ixvadex.ogero.ui.rtlviewpager.RTLBannerViewPager
import com.ixvadex.ogero.util.hasInternetConnection
import com.ixvadex.ogero.util.restartApp
import com.viewpagerindicator.CirclePageIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class HomeFragment : BaseFragment(), HomeContract.View {

    @Inject lateinit var presenter: HomePresenter
    @Inject @field:Named("tab_redirection") lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var dataHolder: DataHolder

    /**
     * Set only while attached to an activity; when null, every link the WebView opens is loaded in
     * place.
     */
    private var navigator: AppWebNavigator? = null

    private var relayDisposable: Disposable? = null
    /**
     * Set by showLoggedIn and read in onPageFinished, so a page that finishes loading makes the
     * web area visible only when the signed-in view is meant to be shown.
     */
    private var showWebView: Boolean = false

    /**
     * Looked up in the current view on each use, so a recreated view is the one acted on;
     * requireView throws while there is no view.
     */
    private val notLoggedInSection get() = requireView().findViewById<ViewGroup>(R.id.not_logged_in_section)
    /**
     * Null while there is no view.
     */
    private val webViewLoadingLayout get() = view?.findViewById<LoadingLayout>(R.id.webview_loading_layout)
    private val webView get() = requireView().findViewById<WebView>(R.id.web_view)
    private val bannerLoadingLayout get() = requireView().findViewById<LoadingLayout>(R.id.banner_loading_layout)
    private val bannerViewPager get() = requireView().findViewById<RTLBannerViewPager>(R.id.banner_view_pager)
    private val pageIndicator get() = requireView().findViewById<CirclePageIndicator>(R.id.circle_page_indicator)
    private val landlinesDirectoryView get() = requireView().findViewById<View>(R.id.landlines_directory)
    private val loginButton get() = requireView().findViewById<View>(R.id.login_button)
    private val signUpButton get() = requireView().findViewById<View>(R.id.sign_up_button)
    private val RESULT_ENROLL = 100
    private val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment has no activity no view is created.
        return activity?.let { wrap(it, R.layout.fragment_home) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view must be attached before checkIfEnrolled, because the presenter answers through
        // the show callbacks below.
        presenter.setView(this)

        navigator = if (activity != null) AppWebNavigator(tabRedirectionRelay, appNavigator, dataHolder) else null
        presenter.checkIfEnrolled()

        landlinesDirectoryView.setOnClickListener {
            startActivity(Intent(activity, LandlinesDirectoryActivity::class.java))
        }

        loginButton.setOnClickListener { onLogin() }
        signUpButton.setOnClickListener { onSignUp() }

    }

    override fun setupBanner(images: List<String>) {
        bannerViewPager.adapter = BannerFragmentPagerAdapter(images, childFragmentManager)
        bannerViewPager.setupScrolling(handler)
        pageIndicator.setViewPager(bannerViewPager)
    }

    override fun showBannerLoading() {
        bannerLoadingLayout.showLoadingView()
        // The web area is hidden while the banner loads, but only if its own content is not yet
        // showing; the comparison with false also skips this when there is no view.
        if (webViewLoadingLayout?.isContentShowing == false) {
            webViewLoadingLayout?.visibility = View.INVISIBLE
        }
    }

    override fun showBannerMessageWithAction(message: String, @StringRes actionNameRes: Int, action: (() -> Unit)?) {
        bannerLoadingLayout.showLoadingView()
        // showLoadingView comes first so the loading view is on screen, then it is turned into a
        // message with a button: the spinner is off and a tap runs the action if one was given.
        bannerLoadingLayout.loadingView
                .loading(false)
                .message(message)
                .displayButton(true)
                .buttonText(getString(actionNameRes))
                .buttonClickListener(View.OnClickListener { action?.invoke() })
    }

    override fun showBannerContent(isLoggedIn: Boolean) {
        bannerLoadingLayout.showContent()
        // Undoes the hiding done in showBannerLoading, but only for a signed-in user, since the
        // web area stays gone otherwise.
        if (isLoggedIn) webViewLoadingLayout?.visibility = View.VISIBLE
    }

    override fun showNotEnrolled() {
        // The signed-in view is shown whether or not the user is enrolled.
        showLoggedIn(true)
    }

    override fun showEnrolled() {
        showLoggedIn(true)
    }

    override fun showNotLoggedIn() {
        showLoggedIn(false)
    }

    /**
     * Shows exactly one of the web area and the not-logged-in section; true also sets up the
     * WebView and loads the home page again.
     */
    private fun showLoggedIn(show: Boolean) {
        showWebView = show
        if (show) {
            webViewLoadingLayout?.visibility = View.VISIBLE
            setupWebView()
            notLoggedInSection.visibility = View.GONE
        } else {
            webViewLoadingLayout?.visibility = View.GONE
            notLoggedInSection.visibility = View.VISIBLE
        }
    }

    private fun setupWebView() {

        with(webView) {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportZoom(false)
                setSupportMultipleWindows(true)
                domStorageEnabled = true
            }


            // Downloads are not saved here; their URL is opened through ACTION_VIEW.
            setDownloadListener(DownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            })
            webViewClient = object : WebViewClient() {

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // If the navigator handles the URL, nothing more happens; if it does not, or
                    // there is no navigator, the URL is loaded into this same WebView. Returning
                    // true keeps the WebView from acting on the URL itself.
                    if (navigator?.handleRedirection(url, false) != true) {
                        if (url != null && view != null) view.loadUrl(url)
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each page start, including redirects loaded above, puts the loading view
                    // back.
                    webViewLoadingLayout?.showLoadingView()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Offline, the web area is hidden rather than showing a failed page. If there
                    // is no activity the comparison is false and the content is shown.
                    if (activity?.hasInternetConnection == false) {
                        webViewLoadingLayout?.visibility = View.INVISIBLE
                    } else {
                        webViewLoadingLayout?.showContent()
                        if (showWebView)
                            webViewLoadingLayout?.visibility = View.VISIBLE
                    }

                    super.onPageFinished(view, url)
                }
            }

            webChromeClient = object : WebChromeClient() {

                // Only fires because multiple windows are enabled above. The link under the touch
                // opens in WebViewActivity, with the session only when it is on the dashboard's own
                // site. Returning false means no new window is created, so resultMsg is never sent.
                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    val newUrl = view?.hitTestResult?.extra
                    if (newUrl != null)
                        startActivity(WebViewActivity.newIntent(activity, newUrl,
                                Uri.parse(newUrl).host.equals(Uri.parse(dataHolder.homeLink.orEmpty()).host, true)))
                    return false
                }
            }

            loadUrl(dataHolder.homeLink)
        }
    }

    private fun onLogin() {
        if (activity != null) {
            // onLogin and onSignUp differ only in redirectToRegister, which is true for sign-up.
            // Both set the flags before restartApp so LoginActivity sees them.
            dataHolder.loggingInFromApp = false
            dataHolder.redirectToRegister = false
            restartApp(LoginActivity::class.java)
        }
    }

    private fun onSignUp() {
        if (activity != null) {
            dataHolder.loggingInFromApp = false
            dataHolder.redirectToRegister = true
            restartApp(LoginActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_ENROLL) {
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on each resume means a refresh signal sent while the fragment was paused is
        // replayed and handled now.
        presenter.resume()
        subscribeToTabRedirectionRelay()
    }

    override fun onPause() {
        presenter.pause()
        // Disposing here stops relay items from reaching the presenter after it has been paused.
        relayDisposable?.dispose()
        super.onPause()
    }

    override fun onDestroyView() {
        // Loading is stopped first, so no page keeps loading into a WebView whose view is being
        // torn down.
        webView.stopLoading()
        presenter.destroy()
        bannerViewPager.destroy()
        super.onDestroyView()
    }

    private fun subscribeToTabRedirectionRelay() {
        // The relay keeps its latest value and replays it on each subscribe, so a refresh id is
        // cleared once handled; else it would re-run the enrollment check on every resume. An
        // error becomes an item whose id fails the check below.
        relayDisposable = tabRedirectionRelay.onErrorReturn { TabRedirectionRelay("") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { relay ->
                    if (relay.id == TabRedirectionRelay.REFRESH_HOME_LOGIN) {
                        // The enrollment check re-runs, and its answer comes back through
                        // showEnrolled, showNotEnrolled or showNotLoggedIn.
                        presenter.checkIfEnrolled()
                        tabRedirectionRelay.accept(TabRedirectionRelay(""))
                    }
                }

    }
}
