/*
 * Shows one web page inside the app, set up from the extras that newIntent builds. onCreate reads
 * those extras into fields, creates the redirect navigator, then configures and loads the WebView,
 * waiting on runIfLoggedIn first when login is needed. Each link the page follows is offered to
 * the navigator first, and only links it declines load in this same view. A link that opens a new
 * window starts another instance of this screen, and the share menu appears only when a share link
 * was passed.
 */
package com.ixvadex.ogero.features.main

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.navigation.AppNavigator
import com.ixvadex.ogero.navigation.AppWebNavigator
import com.ixvadex.ogero.util.getLinkForSharing
import com.ixvadex.ogero.util.share
import javax.inject.Inject
import javax.inject.Named

class WebViewActivity : BaseActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    @field:Named("tab_redirection")
    lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>

    private val webView by lazy { findViewById<WebView>(R.id.web_view) }
    private var navigator: AppWebNavigator? = null
    /**
     * Replaced in setupWebView by the URL actually loaded, which carries the session token when
     * needLogin is set.
     */
    private var startingUrl: String? = null
    private var needLogin = false
    private var shareLink: String? = null
    /**
     * Stays null unless the intent carried the extra, so the WebView keeps its own default
     * viewport setting in that case.
     */
    private var useWideViewPort: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_web_view, true, true, R.layout.toolbar_default)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent?.let { intent ->
            intent.getStringExtra(KEY_TITLE)?.let {
                supportActionBar?.title = it
            }
        }
        intent?.let { intent ->
            intent.apply {
                startingUrl = getStringExtra(KEY_URL)
                needLogin = getBooleanExtra(KEY_NEED_LOGIN, false)
                shareLink = getStringExtra(KEY_SHARE_LINK)
                // hasExtra keeps "not passed" (null) apart from an explicit false.
                if (this.hasExtra(KEY_USE_WIDE_VIEW_PORT)) {
                    useWideViewPort = getBooleanExtra(KEY_USE_WIDE_VIEW_PORT, false)
                }
            }
        }
        // The navigator is built before any page loads, so the first link the page follows can
        // already be redirected.
        setupNavigator()

        if (needLogin) {
            // setupWebView runs only inside the block given to runIfLoggedIn, so nothing loads
            // until that block runs.
            runIfLoggedIn {
                setupWebView()
            }
        } else {
            setupWebView()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (shareLink != null) {
            menuInflater.inflate(R.menu.menu_share, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                shareLink?.let { shareLink ->
                    share(this@WebViewActivity, getString(R.string.share), getString(R.string.app_name), getLinkForSharing(shareLink))
                }
                // Returns true even if shareLink is null, though in that case the share menu was
                // never inflated.
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupNavigator() {
        navigator = AppWebNavigator(tabRedirectionRelay, appNavigator, dataHolder)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportZoom(false)
                setSupportMultipleWindows(true)
                domStorageEnabled = true
                this@WebViewActivity.useWideViewPort?.let {
                    useWideViewPort = it
                }
            }
            // Hands each download URL to whatever app handles ACTION_VIEW; the other listener
            // arguments are unused.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and up, a secure page may never load insecure http subresources.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = object : WebViewClient() {
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = true.also {
                    if (navigator?.handleRedirection(url) != true) {
                        url?.let { view?.loadUrl(url) }
                    }
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
                        true.also {
                            val url = request?.url?.toString()
                            if (navigator?.handleRedirection(url) != true) {
                                url?.let { view?.loadUrl(url) }
                            }
                        }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each page start switches the screen to inline loading, and onPageFinished
                    // switches it back to the content.
                    showInlineLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    showContent()
                    super.onPageFinished(view, url)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                ): Boolean {
                    // The session goes only to a window on this page's own site.
                    view?.hitTestResult?.extra?.let {
                        startActivity(newIntent(this@WebViewActivity, it,
                                needLogin && Uri.parse(it).host.equals(Uri.parse(startingUrl).host, true)))
                    }
                    return false
                }
            }
            // Pages that need a logged-in user get the session's access token in the URL
            startingUrl = if (needLogin) "$startingUrl&SessionID=${sessionRepository.accessToken}" else startingUrl
            // Loads startingUrl as rewritten above, with the token appended only when login is
            // needed.
            loadUrl(startingUrl)
        }
    }

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_TITLE = "key_title"
        private const val KEY_NEED_LOGIN = "key_need_login"
        private const val KEY_SHARE_LINK = "key_share_link"
        private const val KEY_USE_WIDE_VIEW_PORT = "key_use_wide_view_port"

        /**
         * Builds the intent that onCreate reads back. The keys must match the ones used in
         * onCreate.
         */
        fun newIntent(
                context: Context?,
                url: String,
                needLogin: Boolean = false,
                title: String? = "",
                shareLink: String? = null,
                useWideViewPort: Boolean? = null
        ) =
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra(KEY_URL, url)
                    putExtra(KEY_NEED_LOGIN, needLogin)
                    // With the default empty title, onCreate still finds a non-null extra and sets
                    // an empty toolbar title.
                    putExtra(KEY_TITLE, title)
                    putExtra(KEY_SHARE_LINK, shareLink)
                    // Only put when non-null, so onCreate's hasExtra check can tell "unset" apart
                    // from false.
                    useWideViewPort?.let {
                        putExtra(KEY_USE_WIDE_VIEW_PORT, it)
                    }
                }
    }
}
