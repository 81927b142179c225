/*
 * Shows a rating form with a star bar, a full-name field and a details field, and sends them to
 * the injected presenter when the feedback view is tapped. Both text fields are checked live for
 * being non-empty, and the form is only submitted once they pass. The presenter reports back
 * through showRateSuccess or the base view's messages. Pause, resume and destroy are forwarded to
 * the presenter. The validator is created in onCreate and released in onDestroy.
 */
package com.ixvadex.ogero.features.about

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.ValidationTime
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.util.dial
import com.ixvadex.ogero.util.inputText
import javax.inject.Inject

class RateOurServiceActivity : BaseActivity(), RateOurServiceContract.View {

    @Inject
    lateinit var presenter: RateOurServicePresenter

    private val ratingBar: RatingBar by lazy { findViewById<RatingBar>(R.id.rating_bar) }
    private val fullNameLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.full_name) }
    private val detailsLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.details) }

    private val callButton: View by lazy { findViewById<View>(R.id.call_button) }
    private val feedbackView: View by lazy { findViewById<View>(R.id.feedback) }

    private lateinit var liv: Liv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_rate_our_service, false, true, R.layout.toolbar_call)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.rate_our_service)
        // The presenter's view is lateinit, so it must be attached before any submission can reach
        // rateService.
        presenter.setView(this)
        setupLiv()

        callButton.setOnClickListener { dial(R.string.main_contact_number) }
        // The tap only starts validation; rate() runs through the submitAction registered in
        // setupLiv.
        feedbackView.setOnClickListener { liv.submitWhenValid() }
    }

    private fun setupLiv() {
        // A single rule instance is shared by both fields.
        val rule = NotEmptyRule()
        liv = Liv.Builder()
                .add(fullNameLayout, ValidationTime.LIVE, rule)
                .add(detailsLayout, ValidationTime.LIVE, rule)
                .submitAction { rate() }
                .build()
        liv.start()
    }

    private fun rate() {
        // Only the text fields are validated, so a bar left untouched is sent as a rating of 0.0.
        presenter.rateService(ratingBar.rating,
                inputText(fullNameLayout),
                inputText(detailsLayout))
    }

    override fun showRateSuccess() {
        showMessage(R.string.rate_success)
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        // The presenter disposes its use case before the validator is released; liv is lateinit,
        // so this relies on onCreate having run setupLiv.
        presenter.destroy()
        liv.onDestroy()
        super.onDestroy()
    }
}
