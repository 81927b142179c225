/*
 * Hosts a WebView that loads a URL taken from the fragment arguments, and can require the user to
 * be logged in before loading. newInstance packs the URL, login flag, analytics title and an
 * optional wide-viewport flag into a bundle, and onCreate reads them back. onActivityCreated
 * builds the redirection navigator first and then configures and loads the web view. Clicked links
 * go to the navigator first, and unhandled ones load in place. Downloads go out as an ACTION_VIEW
 * intent, and requests for a new window open WebViewActivity.
 */
package com.ixvadex.ogero.features.about

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.navigation.AppNavigator
import com.ixvadex.ogero.navigation.AppWebNavigator
import javax.inject.Inject
import javax.inject.Named

class WebViewFragment : BaseFragment() {

    @Inject
    lateinit var appNavigator: AppNavigator
    @field:[Inject Named("tab_redirection")]
    lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>
    @Inject
    lateinit var dataHolder: DataHolder

    private var startingUrl: String? = null
    private var navigator: AppWebNavigator? = null
    private var needLogin = false
    var analyticsTitle: String? = null
    /**
     * Null means no override, so the viewport stays at the true value set in setupWebView.
     */
    private var useWideViewPort: Boolean? = null

    /**
     * The view is looked up on every access, and requireView throws if it is read before
     * onCreateView or after the view is destroyed.
     */
    private val webView: WebView get() = requireView().findViewById(R.id.web_view)

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_NEED_LOGIN = "key_need_login"
        private const val KEY_ANALYTICS_TITLE = "key_analytics_title"
        private const val KEY_USE_WIDE_VIEW_PORT = "key_use_wide_view_port"

        fun newInstance(url: String, needLogin: Boolean = false, analyticsTitle: String? = null,
                        useWideViewPort: Boolean? = null): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            bundle.putBoolean(KEY_NEED_LOGIN, needLogin)
            bundle.putString(KEY_ANALYTICS_TITLE, analyticsTitle)
            // The key is left out when the value is null, so onCreate can tell "no preference"
            // apart from false.
            if (useWideViewPort != null)
                bundle.putBoolean(KEY_USE_WIDE_VIEW_PORT, useWideViewPort)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            startingUrl = it.getString(KEY_URL)
            needLogin = it.getBoolean(KEY_NEED_LOGIN, false)
            analyticsTitle = it.getString(KEY_ANALYTICS_TITLE)
            // The presence check keeps useWideViewPort null when no flag was given, because
            // getBoolean alone would return false.
            if (it.get(KEY_USE_WIDE_VIEW_PORT) != null) {
                useWideViewPort = it.getBoolean(KEY_USE_WIDE_VIEW_PORT, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return wrap(inflater.context, R.layout.layout_web_view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupNavigator()
        // When login is needed, setup happens only inside runIfLoggedIn's block.
        if (needLogin) {
            runIfLoggedIn {
                setupWebView()
            }
        } else {
            setupWebView()
        }
    }

    private fun setupNavigator() {
        // With no attached activity the navigator stays null, and then every URL counts as
        // unhandled in shouldOverrideUrlLoading.
        navigator = if (activity != null) {
            AppWebNavigator(tabRedirectionRelay, appNavigator, dataHolder)
        } else {
            null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.run {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // This runs after the defaults so an explicit flag wins: for example,
                // newInstance(url, useWideViewPort = false) ends with false.
                this@WebViewFragment.useWideViewPort?.let { this.useWideViewPort = it }
            }

            // Only the URL is used; the user agent, content disposition, MIME type and length are
            // ignored.
            setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // URLs the navigator doesn't handle keep loading inside this web view
                    if (navigator?.handleRedirection(url) != true && url != null && view != null) {
                        view.loadUrl(url)
                    }
                    // Returning true cancels the WebView's own load, so unhandled URLs load only
                    // through the explicit loadUrl, and a null url or view drops the navigation.
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each page start switches to the loading state and each finish back to
                    // content, so a page that never finishes keeps the loading state.
                    showInlineLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    showContent()
                    super.onPageFinished(view, url)
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    // For a link hit the hit-test extra holds the link URL, which opens in
                    // WebViewActivity with the same needLogin flag.
                    val details = view?.hitTestResult
                    details?.extra?.let { url ->
                        startActivity(WebViewActivity.newIntent(activity, url, needLogin))
                    }
                    // Returning false tells WebView that no window was created, so resultMsg is
                    // never sent and the page gets no child window.
                    return false
                }
            }
            // The page loads only after both clients are set, so even the first load triggers the
            // loading and content callbacks.
            loadUrl(startingUrl)
        }
    }
}
