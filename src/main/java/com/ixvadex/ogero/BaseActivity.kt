/*
 * Base for the app's activities. It applies a stored or derived language before the context
 * attaches, and it wraps content views in optional loading and toolbar layouts. It implements
 * BaseView by routing messages to the inline loading view, snackbars, or a progress dialog. It
 * also gates actions on login and connectivity, collects Rx disposables that are disposed in
 * onDestroy, and logs a screen event on each resume.
 */
package com.ixvadex.ogero

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.tracking.isTitleRelevant
import com.ixvadex.ogero.ui.blocks.LoadingLayout
import com.ixvadex.ogero.ui.blocks.LoadingView
import com.ixvadex.ogero.ui.blocks.ToolbarLayout
import com.ixvadex.ogero.util.DialogUtils
import com.ixvadex.ogero.util.LanguageContextWrapper
import com.ixvadex.ogero.util.camelCaseSplit
import com.ixvadex.ogero.util.hasInternetConnection
import com.ixvadex.ogero.util.restartApp
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity(), BaseView {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var appExceptionFactory: AppExceptionFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Assigned only by wrap when wrapToolbar is true; until then toolbar is null.
     */
    private var toolbarLayout: ToolbarLayout? = null
    protected val toolbar: Toolbar?
        get() = toolbarLayout?.toolbar

    /**
     * Assigned only by wrap when wrapLoading is true; while it is null, the inline show methods
     * below do nothing.
     */
    private var loadingLayout: LoadingLayout? = null
    protected val loadingView: LoadingView?
        get() = loadingLayout?.loadingView

    protected var progressDialog: ProgressDialog? = null
    /**
     * Created lazily by addDisposable and disposed in onDestroy; RxJava disposes anything added to
     * an already disposed CompositeDisposable at once.
     */
    private var rxDisposables: CompositeDisposable? = null

    override fun attachBaseContext(newBase: Context) {
        // This runs before the activity is injected, so the field above is not yet set and the
        // App's repository is used instead. If the context is not an App, language stays null and
        // "en" is used.
        val sessionRepository = (newBase.applicationContext as? App)?.sessionRepository

        var language = sessionRepository?.language
        // Example: with nothing stored, a device language of "fr" is stored if language_values
        // contains "fr", otherwise "en" is stored.
        if (language.isNullOrEmpty()) {
            val languageArray = newBase.resources.getStringArray(R.array.language_values)
            sessionRepository?.language =
                Locale.getDefault().language.takeIf {
                    languageArray.contains(
                        it
                    )
                } ?: "en"
            // Re-read from the repository; with no repository it stays null and the Locale below
            // falls back to "en".
            language = sessionRepository?.language
        }
        super.attachBaseContext(
            LanguageContextWrapper.wrap(newBase, Locale(language ?: "en"))
        )
    }

    /**
     * Copies the base resources configuration, which carries the wrapped locale, onto the override
     * but restores the override's own uiMode, so the requested night mode is not lost.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.apply {
            val uiMode = uiMode
            setTo(baseContext.resources.configuration)
            this.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun setContentView(
        view: View,
        wrapLoading: Boolean = false,
        wrapToolbar: Boolean = true,
        @LayoutRes toolbarLayoutId: Int = R.layout.blocks_toolbar_default
    ) {
        setContentView(
            wrap(
                view = view,
                wrapLoading = wrapLoading,
                wrapToolbar = wrapToolbar,
                toolbarLayoutId = toolbarLayoutId,
                toolbarId = R.id.toolbar
            )
        )
    }

    fun setContentView(
        @LayoutRes layoutResId: Int,
        wrapLoading: Boolean = false,
        wrapToolbar: Boolean = true,
        @LayoutRes toolbarLayoutId: Int = R.layout.blocks_toolbar_default
    ) {
        // Inflated with a null parent, so the layout_ attributes of the root are ignored; wrap
        // supplies MATCH_PARENT when a toolbar is added.
        val view = layoutInflater.inflate(layoutResId, null)
        setContentView(
            wrap(
                view = view,
                wrapLoading = wrapLoading,
                wrapToolbar = wrapToolbar,
                toolbarLayoutId = toolbarLayoutId,
                toolbarId = R.id.toolbar
            )
        )
    }

    /**
     * Unlike the named-argument overloads, whose wrapLoading default is false, the plain framework
     * call gets both the loading and the toolbar wrappers.
     */
    override fun setContentView(layoutResID: Int) {
        setContentView(
            layoutResId = layoutResID,
            wrapLoading = true,
            wrapToolbar = true,
            toolbarLayoutId = R.layout.blocks_toolbar_default
        )
    }

    /**
     * Nesting is ToolbarLayout outside, LoadingLayout inside, then the view. Each call replaces
     * the stored layouts. setSupportActionBar runs only after toolbarLayout is assigned, because
     * the toolbar getter reads it.
     */
    fun wrap(
        view: View,
        wrapLoading: Boolean,
        wrapToolbar: Boolean,
        @LayoutRes toolbarLayoutId: Int,
        @IdRes toolbarId: Int
    ): View {
        var resultView = view
        if (wrapLoading) {
            loadingLayout = LoadingLayout(this)
            loadingLayout!!.addView(resultView, 0)
            resultView = loadingLayout!!
        }
        if (wrapToolbar) {
            this.toolbarLayout = ToolbarLayout(this, toolbarLayoutId, toolbarId)
            this.toolbarLayout!!.addView(resultView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            resultView = this.toolbarLayout!!
            setSupportActionBar(toolbar)
        }
        return resultView
    }

    /**
     * The home/up button finishes this activity rather than navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    protected fun addDisposable(disposable: Disposable) {
        if (rxDisposables == null) {
            rxDisposables = CompositeDisposable()
        }
        rxDisposables?.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        rxDisposables?.dispose()
    }

    override fun showContent() {
        loadingLayout?.showContent()
        loadingView?.loading(false)
    }

    override fun showInlineLoading() {
        loadingLayout?.showLoadingView()
        loadingView?.loading(true)
    }

    override fun showInlineMessage(message: String) {
        loadingLayout?.showLoadingView()
        loadingView?.loading(false)?.message(message)?.displayButton(false)
    }

    override fun showInlineMessage(@StringRes messageRes: Int) {
        showInlineMessage(getString(messageRes))
    }

    /**
     * If action is null, the button is still shown, but tapping it does nothing.
     */
    override fun showInlineMessageWithAction(message: String, actionName: String, action: (() -> Unit)?) {
        loadingLayout?.showLoadingView()
        loadingView?.loading(false)
            ?.message(message)
            ?.displayButton(true)
            ?.buttonText(actionName)
            ?.buttonClickListener { action?.invoke() }
    }

    override fun showInlineMessageWithAction(message: String, @StringRes actionNameRes: Int, action: (() -> Unit)?) {
        showInlineMessageWithAction(message, getString(actionNameRes), action)
    }

    /**
     * The previous dialog is dismissed before its reference is replaced, so only one stays on
     * screen.
     */
    override fun showProgressDialog(message: String) {
        progressDialog?.dismiss()
        progressDialog = DialogUtils.showLoadingDialog(this, message)
    }

    override fun showProgressDialog(@StringRes messageRes: Int) {
        progressDialog?.dismiss()
        progressDialog = DialogUtils.showLoadingDialog(this, getString(messageRes))
    }

    /**
     * The reference is kept after dismissing, so a later show call dismisses it again harmlessly
     * before replacing it.
     */
    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Anchored to the window's content view; the action variant uses LENGTH_INDEFINITE and stays
     * until dismissed or the action is tapped.
     */
    override fun showMessage(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(@StringRes messageRes: Int) {
        showMessage(getString(messageRes))
    }

    override fun showMessageWithAction(message: String, actionName: String, action: (() -> Unit)?) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionName) { action?.invoke() }
            .show()
    }

    override fun showMessageWithAction(message: String, @StringRes actionNameRes: Int, action: (() -> Unit)?) {
        showMessageWithAction(message, getString(actionNameRes), action)
    }

    /**
     * A blank token counts as logged out. If the inline loader is currently showing, it is
     * replaced by a sign-in prompt; otherwise a snackbar is shown. With no loading view,
     * isLoading() yields null, which is not true, so the snackbar path is taken.
     */
    protected fun runIfLoggedIn(action: () -> Unit) {
        if (sessionRepository.accessToken.isNotBlank()) {
            action()
        } else {
            if (loadingView?.isLoading() == true)
                showInlineMessageWithAction(
                    message = getString(R.string.please_login),
                    actionNameRes = R.string.sign_in
                ) {
                    // Sign-in drops the session and restarts the app instead of returning here.
                    sessionRepository.invalidateSession()
                    restartApp()
                }
            else showMessage(R.string.please_login)

        }
    }

    protected fun runIfHasInternetConnection(action: () -> Unit) {
        if (hasInternetConnection) {
            action()
        } else {
            // Same split as runIfLoggedIn: inline prompt when the loader is visible, otherwise a
            // snackbar.
            if (loadingView?.isLoading() == true)
                showInlineMessageWithAction(
                    message = getString(R.string.error_network),
                    actionNameRes = R.string.retry
                ) {
                    // Retry shows the loader again before rechecking, so a still-offline retry
                    // takes the inline branch and shows the prompt again; the action runs only
                    // once a connection is found.
                    showInlineLoading()
                    runIfHasInternetConnection(action)
                }
            else showMessage(R.string.error_network)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        sendFirebaseAnalytics()
    }

    private fun sendFirebaseAnalytics() {
        // The event name is the screen name, and no parameters are attached.
        analytics.logEvent(
            this.getScreenName(), null
        )
    }

    /**
     * The name is the class name with every "Activity" removed, then split by camelCaseSplit. A
     * WebViewActivity with a relevant title uses that title instead, or "" if the title is null.
     */
    protected fun getScreenName(): String {
        // Uses the runtime subclass name. For example, "MainActivity" becomes "Main" before
        // camelCaseSplit. The non-WebView branch and the irrelevant-title branch compute the same
        // fallback.
        return if (this is WebViewActivity) {
            if (this.isTitleRelevant()) {
                this.supportActionBar?.title?.toString() ?: ""
            } else {
                this.javaClass.simpleName
                    .replace("Activity", "")
                    .camelCaseSplit()
            }
        } else {
            this.javaClass.simpleName
                .replace("Activity", "")
                .camelCaseSplit()
        }


    }

    protected fun getActivity(): BaseActivity = this
}
