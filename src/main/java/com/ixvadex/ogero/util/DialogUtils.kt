package com.ixvadex.ogero.util

import android.app.ProgressDialog
import android.content.Context

object DialogUtils {

    /**
     * Shows a spinner dialog with the message that the user cannot cancel; the caller dismisses it.
     */
    @Suppress("DEPRECATION")
    fun showLoadingDialog(context: Context, message: String): ProgressDialog =
        ProgressDialog(context).apply {
            setMessage(message)
            isIndeterminate = true
            setCancelable(false)
            show()
        }
}
