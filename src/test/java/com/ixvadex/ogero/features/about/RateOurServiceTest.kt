/*
 * Submits the rating form of RateOurServiceActivity twice. The first time it is empty: both
 * required fields show errors and nothing reaches the server. The second time it is filled in: the
 * rating is stored on the test API server and a success snackbar appears. The shared TestApp.api
 * keeps testimonials from earlier tests, so this test compares the count and finds its own entry
 * by a unique name.
 */
package com.ixvadex.ogero.features.about

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RateOurServiceTest {

    @Test
    fun ratingNeedsNameAndDetailsThenReachesServerAndThanks() {
        val activity = Robolectric.buildActivity(RateOurServiceActivity::class.java).setup().get()
        // The server may already hold testimonials from other tests, so only the change in count
        // matters.
        val before = TestApp.api.testimonials.size
        activity.findViewById<View>(R.id.feedback).performClick()
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.full_name).error)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.details).error)
        // Validation stopped the request, so the count is unchanged.
        assertEquals(before, TestApp.api.testimonials.size)

        // A random name makes the single{} lookup below unambiguous even if earlier tests also
        // rated.
        val name = "Rater ${UUID.randomUUID()}"
        activity.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        activity.findViewById<TextInputLayout>(R.id.full_name).editText!!.setText(name)
        activity.findViewById<TextInputLayout>(R.id.details).editText!!.setText("Quick and friendly help.")
        activity.findViewById<View>(R.id.feedback).performClick()

        // The request finishes off the main thread. waitFor idles the main looper until the
        // snackbar view exists.
        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.rate_success),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        val saved = TestApp.api.testimonials.single { it.fullName == name }
        // The rating bar's 4f arrives on the server as the integer rating 4.
        assertEquals(4, saved.rating)
        assertEquals("Quick and friendly help.", saved.review)
    }
}
