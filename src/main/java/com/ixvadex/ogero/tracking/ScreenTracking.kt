package com.ixvadex.ogero.tracking

import androidx.fragment.app.Fragment
import com.ixvadex.ogero.features.main.WebViewActivity

/**
 * True when the page was opened with a title of its own (shown in the toolbar), which names the
 * screen better than the class does. The activity's own label, or no title, is not relevant.
 */
fun WebViewActivity.isTitleRelevant(): Boolean {
    val pageTitle = supportActionBar?.title
    return !pageTitle.isNullOrBlank() && pageTitle.toString() != title?.toString()
}

/**
 * True when the user sees the fragment: a pager also resumes its off-screen pages, which it marks
 * as not visible to the user, and a page of a hidden or off-screen fragment is not seen either.
 */
@Suppress("DEPRECATION")
val Fragment.needToTrack: Boolean
    get() = userVisibleHint && !isHidden && (parentFragment?.needToTrack ?: true)
