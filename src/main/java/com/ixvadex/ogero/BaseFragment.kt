/*
 * Gives fragments a shared way to show loading states, inline messages, progress dialogs and
 * snackbars, along with login and network guards and screen tracking. A subclass wraps its content
 * with wrap, which places it inside a LoadingLayout. The inline methods then switch that layout
 * between the content and its loading view. runIfLoggedIn and runIfHasInternetConnection check
 * whether that view is loading to choose between an inline message and a snackbar. Rx
 * subscriptions registered through addDisposable are cleared on detach, and resume may log a
 * screen-name event.
 */
package com.ixvadex.ogero

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.about.WebViewFragment
import com.ixvadex.ogero.tracking.needToTrack
import com.ixvadex.ogero.ui.blocks.LoadingLayout
import com.ixvadex.ogero.ui.blocks.LoadingView
import com.ixvadex.ogero.util.DialogUtils
import com.ixvadex.ogero.util.camelCaseSplit
import com.ixvadex.ogero.util.hasInternetConnection
import com.ixvadex.ogero.util.restartApp

import dagger.android.support.DaggerFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BaseFragment : DaggerFragment(), BaseView {

  @Inject
  lateinit var appExceptionFactory: AppExceptionFactory
  /**
   * Set only by wrap, and each wrap call replaces it, so the inline methods act on the most
   * recently wrapped content; they do nothing while it is null.
   */
  private var loadingLayout: LoadingLayout? = null
  /**
   * When set, this takes precedence over the wrapped layout's own loading view.
   */
  private var loadingView: LoadingView? = null
  @Inject
  lateinit var analytics: FirebaseAnalytics

  protected fun setLoadingView(loadingView: LoadingView?) {
    this.loadingView = loadingView
  }

  /**
   * The one set by setLoadingView, else the layout created by wrap's, so this is null until
   * either has run.
   */
  protected fun getLoadingView(): LoadingView? {
    return loadingView ?: loadingLayout?.loadingView
  }

  /**
   * Holds the last dialog shown so the next show or hide can dismiss it.
   */
  protected var progressDialog: ProgressDialog? = null
  /**
   * Created lazily on the first addDisposable call and reused after each clear.
   */
  private var rxDisposables: CompositeDisposable? = null

  @Inject
  lateinit var sessionRepository: SessionRepository

  fun wrap(context: Context, view: View): View {
    loadingLayout = LoadingLayout(context)
    loadingLayout?.let {
      // Index 0 puts the content before any child the layout may already hold.
      it.addView(view, 0)
      return it
    } ?: throw IllegalStateException("LoadingLayout was not created")
  }

  fun wrap(context: Context, @LayoutRes layoutResId: Int): View {
    // The LinearLayout is passed only so the inflater can build layout params; attachToRoot is
    // false, so the view stays unattached until wrap adds it.
    return wrap(context, LayoutInflater.from(context).inflate(layoutResId, LinearLayout(context), false))
  }

  protected fun addDisposable(disposable: Disposable) {
    if (rxDisposables == null)
      rxDisposables = CompositeDisposable()
    rxDisposables?.add(disposable)
  }

  /**
   * Cleared, not disposed, so subscriptions added after a later attach still run.
   */
  override fun onDetach() {
    super.onDetach()
    rxDisposables?.clear()
  }

  override fun showContent() {
    loadingLayout?.showContent()
    getLoadingView()?.loading(false)
  }

  override fun showInlineLoading() {
    loadingLayout?.showLoadingView()
    getLoadingView()?.loading(true)
  }

  /**
   * Each safe call in the chain returns the same loading view, so the spinner stops, the text is
   * set and the button is hidden in that order.
   */
  override fun showInlineMessage(message: String) {
    loadingLayout?.showLoadingView()
    getLoadingView()?.loading(false)?.message(message)?.displayButton(false)
  }

  override fun showInlineMessage(@StringRes messageRes: Int) {
    showInlineMessage(getString(messageRes))
  }

  override fun showInlineMessageWithAction(message: String, actionName: String, action: (() -> Unit)?) {
    loadingLayout?.showLoadingView()
    getLoadingView()?.loading(false)?.message(message)?.displayButton(true)?.buttonText(actionName)?.buttonClickListener(View.OnClickListener { action?.invoke() })
  }

  override fun showInlineMessageWithAction(message: String, @StringRes actionNameRes: Int, action: (() -> Unit)?) {
    showInlineMessageWithAction(message, getString(actionNameRes), action)
  }

  override fun showProgressDialog(message: String) {
    // Nothing is shown when detached; a dialog still shown is closed before the new one replaces
    // it, so hideProgressDialog leaves none behind.
    activity?.also {
      progressDialog?.dismiss()
      progressDialog = DialogUtils.showLoadingDialog(context = it, message = message)
    }
  }

  override fun showProgressDialog(messageRes: Int) {
    activity?.also {
      progressDialog?.dismiss()
      progressDialog = DialogUtils.showLoadingDialog(context = it, message = getString(messageRes))
    }
  }

  override fun hideProgressDialog() {
    // The reference is kept, so a later show dismisses this dialog again before replacing it.
    progressDialog?.dismiss()
  }

  override fun showMessage(message: String) {
    // Does nothing when the fragment has no view, for example before onCreateView or after the
    // view is destroyed.
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
  }

  override fun showMessage(@StringRes messageRes: Int) = showMessage(getString(messageRes))

  override fun showMessageWithAction(message: String, actionName: String, action: (() -> Unit)?) {
    view?.let {
      // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or replaced.
      Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE).setAction(actionName) { action?.invoke() }.show()
    }
  }

  override fun showMessageWithAction(message: String, @StringRes actionNameRes: Int, action: (() -> Unit)?) {
    showMessageWithAction(message, getString(actionNameRes), action)
  }

  protected fun runIfLoggedIn(action: () -> Unit) {
    // A token that is empty or only whitespace counts as logged out.
    if (sessionRepository.accessToken.isNotBlank())
      action.invoke()
    else {
      // An inline message appears only while the spinner is active, so it replaces the spinner. A
      // null loading view gives false, so the snackbar is used.
      if (getLoadingView()?.isLoading() == true) {
        showInlineMessageWithAction(getString(R.string.please_login), R.string.sign_in) {
          sessionRepository.invalidateSession()
          restartApp()
        }
      } else
        showMessage(R.string.please_login)
    }
  }

  fun runIfHasInternetConnection(action: () -> Unit) {
    if (activity?.hasInternetConnection == true)
      action.invoke()
    else {
      if (getLoadingView()?.isLoading() == true) {
        // Retry shows the spinner again before re-checking, so if it fails again the inline
        // message returns, and this repeats on each tap.
        showInlineMessageWithAction(getString(R.string.error_network), R.string.retry) {
          showInlineLoading()
          runIfHasInternetConnection(action)
        }
      } else
        showMessage(R.string.error_network)
    }
  }

  override fun onResume() {
    super.onResume()
    if (needToTrack)
      sendFirebaseAnalytics()
  }

  private fun sendFirebaseAnalytics() {
    activity?.let { analytics.logEvent(getScreenName(), null) }
  }

  protected fun getScreenName(): String {
    // A WebViewFragment with an analyticsTitle uses that title. Otherwise every occurrence of
    // "Fragment" is removed from the class name before it is split.
    return if (this is WebViewFragment && analyticsTitle != null)
      analyticsTitle!!
    else
      this::class.java.simpleName.replace("Fragment", "").camelCaseSplit()
  }
}
