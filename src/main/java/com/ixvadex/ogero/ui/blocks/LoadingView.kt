package com.ixvadex.ogero.ui.blocks

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

/**
 * A centred progress indicator, a message and a button, built in code. Every setter returns the
 * view so the calls chain. Nothing is visible until loading(true) or message(...) is called.
 */
class LoadingView(context: Context) : LinearLayout(context) {

    private val progressBar = ProgressBar(context)
    private val messageView = AppCompatTextView(context)
    private val button = AppCompatButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)

        messageView.gravity = Gravity.CENTER
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })

        progressBar.visibility = View.GONE
        messageView.visibility = View.GONE
        button.visibility = View.GONE
    }

    /**
     * true shows only the progress indicator (an earlier message and button go away); false hides
     * the indicator and leaves the message and button as they are.
     */
    fun loading(loading: Boolean): LoadingView {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            messageView.visibility = View.GONE
            button.visibility = View.GONE
        }
        return this
    }

    fun message(message: String): LoadingView {
        messageView.text = message
        messageView.visibility = View.VISIBLE
        return this
    }

    fun displayButton(display: Boolean): LoadingView {
        button.visibility = if (display) View.VISIBLE else View.GONE
        return this
    }

    fun buttonText(text: String): LoadingView {
        button.text = text
        return this
    }

    fun buttonClickListener(listener: View.OnClickListener): LoadingView {
        button.setOnClickListener(listener)
        return this
    }

    /**
     * True while this view is shown with its progress indicator; a hidden loading view is not
     * loading.
     */
    fun isLoading(): Boolean = visibility == View.VISIBLE && progressBar.visibility == View.VISIBLE

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
