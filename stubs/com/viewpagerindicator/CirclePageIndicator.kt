// Stand-in for com.viewpagerindicator:library's CirclePageIndicator (served only as an apklib on
// the old support library, with no classes). Written from the app's calls only: inflated from XML
// and given its ViewPager through setViewPager.
package com.viewpagerindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles, one per page of the given ViewPager, with the current page's circle filled.
 * Page 0 is on the start side: the left, or the right in a right-to-left layout.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    /** Distance between the centres of two neighbouring circles. */
    private val spacing = 3 * radius

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = STROKE_COLOR
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = FILL_COLOR
    }

    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    private val pageCount: Int
        get() = adapter?.count ?: 0

    /**
     * Shows the pages of [pager] and follows its page changes. May be called again, with the same
     * pager after its adapter was replaced, or with another pager.
     */
    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        adapter?.unregisterDataSetObserver(adapterObserver)

        viewPager = pager
        adapter = pager.adapter
        adapter?.registerDataSetObserver(adapterObserver)
        pager.addOnPageChangeListener(pageChangeListener)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val row = if (count > 0) (count - 1) * spacing + 2 * radius + strokePaint.strokeWidth else 0f
        val width = paddingLeft + paddingRight + Math.ceil(row.toDouble()).toInt()
        val height = paddingTop + paddingBottom + Math.ceil((2 * radius + strokePaint.strokeWidth).toDouble()).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return

        val contentWidth = width - paddingLeft - paddingRight
        val firstX = paddingLeft + (contentWidth - (count - 1) * spacing) / 2f
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL

        for (page in 0 until count) {
            val slot = if (rtl) count - 1 - page else page
            val centreX = firstX + slot * spacing
            if (page == currentPage.coerceIn(0, count - 1)) {
                canvas.drawCircle(centreX, centreY, radius, fillPaint)
            }
            canvas.drawCircle(centreX, centreY, radius, strokePaint)
        }
    }

    private companion object {
        const val FILL_COLOR = Color.WHITE
        const val STROKE_COLOR = 0xFFDDDDDD.toInt()
    }
}
