/*
 * Declares the feedback a screen can show, each message call taking either text or a string
 * resource. The action overloads default the label to R.string.retry and the action to null, and
 * the progress dialog defaults to R.string.loading_.
 */
package com.ixvadex.ogero

import androidx.annotation.StringRes

interface BaseView {
    fun showContent()
    fun showInlineLoading()
    fun showInlineMessage(message: String)
    fun showInlineMessage(@StringRes messageRes:Int)
    /**
     * Inline variants use the screen's own loading area, while the plain message variants are
     * transient.
     */
    fun showInlineMessageWithAction(message: String, actionName: String, action: (() -> Unit)? = null)
    fun showInlineMessageWithAction(message: String, @StringRes actionNameRes:Int = R.string.retry, action: (() -> Unit)? = null)
    fun showProgressDialog(message: String)
    fun showProgressDialog(@StringRes messageRes:Int = R.string.loading_)
    fun hideProgressDialog()
    fun showMessage(message: String)
    fun showMessage(@StringRes messageRes:Int)
    fun showMessageWithAction(message: String, actionName: String, action: (() -> Unit)? = null)
    fun showMessageWithAction(message: String, @StringRes actionNameRes:Int = R.string.retry, action: (() -> Unit)? = null)
}
