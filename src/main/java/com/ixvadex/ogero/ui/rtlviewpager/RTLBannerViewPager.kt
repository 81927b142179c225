package com.ixvadex.ogero.ui.rtlviewpager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A banner ViewPager whose pages follow the layout direction. Right to left, the pager is drawn
 * mirrored and each page mirrored back: the first page is the rightmost one, the next page comes
 * from the left, touches follow the mirror, and positions (currentItem, page listeners, a page
 * indicator) keep the adapter's order. setupScrolling moves to the next banner every few seconds.
 */
class RTLBannerViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollHandler: Handler? = null

    private val scrollRunnable = Runnable {
        val count = adapter?.count ?: 0
        if (count > 1) {
            // Selecting the page schedules the next move through the page listener.
            currentItem = (currentItem + 1) % count
        } else {
            scheduleNextScroll()
        }
    }

    init {
        // A page reached by a swipe gets a full interval before the next automatic move.
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                scheduleNextScroll()
            }
        })
    }

    /**
     * The direction is read here, when the banner gets its pages.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        setMirrored(isRtl())
        super.setAdapter(adapter)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        child.scaleX = scaleX
        super.addView(child, index, params)
    }

    /**
     * Starts moving to the next banner every [SCROLL_INTERVAL_MS] through the given handler,
     * back to the first after the last; a second call replaces the first.
     */
    fun setupScrolling(handler: Handler) {
        scrollHandler?.removeCallbacks(scrollRunnable)
        scrollHandler = handler
        scheduleNextScroll()
    }

    /**
     * Stops the automatic scrolling.
     */
    fun destroy() {
        scrollHandler?.removeCallbacks(scrollRunnable)
        scrollHandler = null
    }

    private fun scheduleNextScroll() {
        scrollHandler?.apply {
            removeCallbacks(scrollRunnable)
            postDelayed(scrollRunnable, SCROLL_INTERVAL_MS)
        }
    }

    private fun setMirrored(mirrored: Boolean) {
        scaleX = if (mirrored) -1f else 1f
        for (i in 0 until childCount) getChildAt(i).scaleX = scaleX
    }

    private fun isRtl(): Boolean {
        val direction = if (isLayoutDirectionResolved) layoutDirection else resources.configuration.layoutDirection
        return direction == View.LAYOUT_DIRECTION_RTL
    }

    companion object {
        private const val SCROLL_INTERVAL_MS = 4000L
    }
}
