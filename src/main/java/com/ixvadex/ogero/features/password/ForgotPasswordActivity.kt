/*
 * Screen that asks for an email address and requests a password reset for it. Liv validates the
 * field live as non-empty and email-shaped, and the button submits only when the field is valid.
 * Submitting hides the keyboard and hands the text to the presenter. The presenter calls back
 * onEmailSent, which closes the screen, and its pause, resume and destroy follow the activity
 * lifecycle.
 */
package com.ixvadex.ogero.features.password

import android.os.Bundle
import android.view.View
import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.EmailRule
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.ValidationTime
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.util.hideKeyboard
import com.ixvadex.ogero.util.inputText
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordContract.View {
    private lateinit var liv: Liv
    @Inject
    internal lateinit var presenter: ForgotPasswordPresenter
    /**
     * The email field is looked up by the last_name_layout id.
     */
    private val emailLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.last_name_layout) }
    private val sendEmailButton: View by lazy { findViewById<View>(R.id.send_email) }
    private var emailSent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password, false, true, R.layout.toolbar_default)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This must run before any submit, because the presenter's view is lateinit and
        // resetPassword uses it at once.
        presenter.setView(this)
        setupLiv()
        sendEmailButton.setOnClickListener {
            liv.submitWhenValid()
        }
    }

    private fun setupLiv() {
        liv = Liv.Builder()
                .add(emailLayout,
                        ValidationTime.LIVE,
                        NotEmptyRule(),
                        EmailRule()
                )
                .submitAction {
                    reset()
                }
                .build()
        liv.start()
    }

    private fun reset() {
        hideKeyboard(this@ForgotPasswordActivity)
        emailSent = inputText(emailLayout)
        presenter.resetPassword(emailSent)
    }

    override fun onEmailSent() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        // Liv is released before the presenter disposes its use case and before the superclass
        // tears down.
        liv.onDestroy()
        presenter.destroy()
        super.onDestroy()
    }
}
