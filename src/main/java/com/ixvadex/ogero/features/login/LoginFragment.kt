/*
 * Shows a username and password sign-in form, checks as the user types that neither field is
 * empty, and passes valid input to the injected presenter. The presenter then calls back into this
 * view to show progress, an error, a verification prompt, or to move on to the main screen. The
 * fromApp flag travels in the arguments bundle built by newInstance. In navigateToMainScreen it
 * chooses between restarting the app and replacing the host activity. The presenter gets this view
 * in onActivityCreated, and the pause, resume and destroy lifecycle calls are forwarded to it.
 */
package com.ixvadex.ogero.features.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.MessageType
import com.benitobertoli.liv.validator.ValidationTime
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.password.ForgotPasswordActivity
import com.ixvadex.ogero.util.hideKeyboard
import com.ixvadex.ogero.util.inputText
import com.ixvadex.ogero.util.restartApp
import javax.inject.Inject

class LoginFragment : BaseFragment(), LoginContract.View, Liv.Action {

    @Inject
    lateinit var presenter: LoginPresenter
    @Inject
    lateinit var dataHolder: DataHolder

    /**
     * Each lazy lookup calls requireView, so it must first be read after onCreateView has returned
     * a view. That happens in onActivityCreated.
     */
    private val usernameLayout by lazy { requireView().findViewById<TextInputLayout>(R.id.username_layout) }
    private val passwordLayout by lazy { requireView().findViewById<TextInputLayout>(R.id.password_layout) }
    private val loginButton by lazy { requireView().findViewById<View>(R.id.login_button) }
    private val forgotPasswordView by lazy { requireView().findViewById<View>(R.id.forgot_password) }
    /**
     * Stays false unless the arguments bundle carries true under KEY_FROM_APP.
     */
    private var fromApp = false
    private lateinit var liv: Liv
    /**
     * A single rule instance is shared by both input layouts.
     */
    private lateinit var notEmptyRule: NotEmptyRule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without arguments, or without the key, falls back to false.
        fromApp = arguments?.getBoolean(KEY_FROM_APP, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before the click listeners are attached, so any login the user starts already has a
        // view to report to.
        presenter.setView(this)
        setupInputValidation()
        // Passing null removes any tint from the password visibility toggle icon.
        passwordLayout.setPasswordVisibilityToggleTintList(null)
        // A tap only reaches performAction when every registered field passes its rule.
        loginButton.setOnClickListener { liv.submitWhenValid() }
        forgotPasswordView.setOnClickListener { onForgotPassword() }
    }

    private fun setupInputValidation() {
        notEmptyRule = NotEmptyRule(getString(R.string.mandatory_field))
        // Both fields are checked live with the non-empty rule. submitAction(this) makes
        // performAction the callback for a valid submit.
        liv = Liv.Builder()
                .add(usernameLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                .add(passwordLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                .submitAction(this)
                .build()
        liv.start()
    }

    override fun performAction() {
        // Called when the liv.submitWhenValid() resolves to true
        // (the form is valid)
        hideKeyboard()
        // The text is read from the input layouts at submit time, after validation has passed.
        presenter.login(inputText(usernameLayout), inputText(passwordLayout))
    }

    override fun navigateToMainScreen() {
        // If the fragment is detached from its activity, nothing happens.
        activity?.let {
            // When fromApp is true, the flag is stored for the restarted MainActivity. Otherwise
            // MainActivity is started and the current activity is finished.
            if (fromApp) {
                dataHolder.loggingInFromApp = true
                restartApp(MainActivity::class.java)
            } else {
                dataHolder.loggingInFromApp = false
                startActivity(Intent(it, MainActivity::class.java))
                it.finish()
            }
        }
    }

    /**
     * The presenter calls close right after navigateToMainScreen, so in the non-fromApp branch the
     * activity is already finishing.
     */
    override fun close() {
        activity?.finish()
    }

    /**
     * Resend passes the username field's current text to the presenter as the email to verify.
     */
    override fun showVerificationNeeded() {
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.verification_needed)
                    .setMessage(R.string.verification_needed_message)
                    .setPositiveButton(R.string.resend) { _, _ ->
                        presenter.resendVerification(inputText(usernameLayout))
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
        }
    }

    /**
     * Shown when the presenter reports that the resend succeeded.
     */
    override fun showVerificationEmailSent() {
        showMessage(R.string.verification_email_sent_success_message)
    }

    /**
     * The presenter is paused before the superclass handles onPause.
     */
    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        // Disposes both of the presenter's use cases when the view is torn down.
        presenter.destroy()
        super.onDestroyView()
    }

    private fun onForgotPassword() {
        startActivity(Intent(activity, ForgotPasswordActivity::class.java))
    }

    companion object {
        private const val KEY_FROM_APP = "from_app"

        /**
         * Builds the only kind of arguments that onCreate reads: a bundle holding the fromApp
         * flag.
         */
        fun newInstance(fromApp: Boolean) = LoginFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_FROM_APP, fromApp)
            }
        }
    }
}
