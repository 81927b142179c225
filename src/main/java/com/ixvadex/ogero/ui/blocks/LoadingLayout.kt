package com.ixvadex.ogero.ui.blocks

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Holds content and a [LoadingView] on top of it, and shows one of the two. Every child other
 * than the loading view is content: views added in code (at index 0) as well as the children
 * declared inside it in XML. The content shows first.
 */
class LoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val loadingView = LoadingView(context)

    var isContentShowing = true
        private set

    init {
        loadingView.visibility = View.GONE
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun showContent() {
        isContentShowing = true
        loadingView.visibility = View.GONE
        setContentVisibility(View.VISIBLE)
    }

    /**
     * The loading view starts with its progress indicator; callers that show a message call
     * loading(false) on it afterwards. Content is made invisible, not gone, so it keeps its size.
     */
    fun showLoadingView() {
        isContentShowing = false
        setContentVisibility(View.INVISIBLE)
        loadingView.visibility = View.VISIBLE
        loadingView.loading(true)
    }

    private fun setContentVisibility(visibility: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== loadingView) child.visibility = visibility
        }
    }
}
